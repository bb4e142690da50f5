/*
 * Pairs an English question title with its OPtions answer set, read by Gson from "title_english"
 * and "OPtions", and carried in a Parcel field by field.
 */
package com.pt.englishGrammerBook.model.exam;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class English implements Serializable,Parcelable
{

    private final static long serialVersionUID = -8813783058900895423L;
    @SerializedName("title_english")
    @Expose
    private String titleEnglish;
    /**
     * The nested object is itself Parcelable, so writeValue stores it with its class name and
     * readValue rebuilds it through OPtions.CREATOR.
     */
    @SerializedName("OPtions")
    @Expose
    private OPtions oPtions;

    /**
     * 
     * @return
     *     The titleEnglish
     */
    public String getTitleEnglish() {
        return titleEnglish;
    }

    /**
     * 
     * @param titleEnglish
     *     The title_english
     */
    public void setTitleEnglish(String titleEnglish) {
        this.titleEnglish = titleEnglish;
    }

    /**
     * 
     * @return
     *     The oPtions
     */
    public OPtions getOPtions() {
        return oPtions;
    }

    /**
     * 
     * @param oPtions
     *     The OPtions
     */
    public void setOPtions(OPtions oPtions) {
        this.oPtions = oPtions;
    }

    public static final Parcelable.Creator<English> CREATOR = new Creator<English>() {


        @SuppressWarnings({
                "unchecked"
        })
        public English createFromParcel(Parcel in) {
            English instance = new English();
            // Fields are read in the same order writeToParcel writes them, title first and then
            // options; swapping either side would put the wrong value in a field or fail the cast.
            instance.titleEnglish = ((String) in.readValue((String.class.getClassLoader())));
            instance.oPtions = ((OPtions) in.readValue((OPtions.class.getClassLoader())));
            return instance;
        }

        public English[] newArray(int size) {
            return (new English[size]);
        }

    }
            ;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null title or null options survive the
        // round trip as null.
        dest.writeValue(titleEnglish);
        dest.writeValue(oPtions);

    }
}
