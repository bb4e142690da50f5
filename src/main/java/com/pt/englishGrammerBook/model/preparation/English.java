/*
 * Pairs an English title with an OPtions object, which Gson parses from the keys "title_english"
 * and "OPtions". Parcelling writes the title and then the OPtions object. The nested object is
 * written by its own writeToParcel and rebuilt by its CREATOR, which is found through the OPtions
 * class loader.
 */
package com.pt.englishGrammerBook.model.preparation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class English implements Serializable, Parcelable {

    private static final long serialVersionUID = 7037299155152779593L;
    @SerializedName("title_english")
    @Expose
    private String titleEnglish;
    /**
     * The JSON key keeps its unusual capitalisation and must match the server's key exactly, or
     * Gson leaves this field null.
     */
    @SerializedName("OPtions")
    @Expose
    private OPtions oPtions;
    public final static Parcelable.Creator<English> CREATOR = new Creator<English>() {

        @SuppressWarnings({
                "unchecked"
        })
        public English createFromParcel(Parcel in) {
            English instance = new English();
            instance.titleEnglish = ((String) in.readValue((String.class.getClassLoader())));
            // The cast holds because readValue rebuilds the object with OPtions.CREATOR; a null
            // written here comes back as null.
            instance.oPtions = ((OPtions) in.readValue((OPtions.class.getClassLoader())));
            return instance;
        }

        public English[] newArray(int size) {
            return (new English[size]);
        }

    };

    public String getTitleEnglish() {
        return titleEnglish;
    }

    public void setTitleEnglish(String titleEnglish) {
        this.titleEnglish = titleEnglish;
    }

    public OPtions getOPtions() {
        return oPtions;
    }

    public void setOPtions(OPtions oPtions) {
        this.oPtions = oPtions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(titleEnglish);
        parcel.writeValue(oPtions);
    }
}
