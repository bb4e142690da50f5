/*
 * Mirror of the English question model for Hindi: a title from "title_hindi" plus an OPtion answer
 * set from "OPtion", parsed by Gson and passed between components as a Parcel.
 */
package com.pt.englishGrammerBook.model.exam;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Hindi implements Serializable,Parcelable
{

    private final static long serialVersionUID = 120061492664935753L;
    @SerializedName("title_hindi")
    @Expose
    private String titleHindi;
    /**
     * OPtion is Parcelable, so writeValue writes it with its class name and readValue needs
     * OPtion's class loader to find its CREATOR.
     */
    @SerializedName("OPtion")
    @Expose
    private OPtion oPtion;

    /**
     * 
     * @return
     *     The titleHindi
     */
    public String getTitleHindi() {
        return titleHindi;
    }

    /**
     * 
     * @param titleHindi
     *     The title_hindi
     */
    public void setTitleHindi(String titleHindi) {
        this.titleHindi = titleHindi;
    }

    /**
     * 
     * @return
     *     The oPtion
     */
    public OPtion getOPtion() {
        return oPtion;
    }

    /**
     * 
     * @param oPtion
     *     The OPtion
     */
    public void setOPtion(OPtion oPtion) {
        this.oPtion = oPtion;
    }

    public static final Parcelable.Creator<Hindi> CREATOR = new Creator<Hindi>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Hindi createFromParcel(Parcel in) {
            Hindi instance = new Hindi();
            // Reads the title and then the answer set, the exact order writeToParcel writes them;
            // the casts fail if the order on either side changes.
            instance.titleHindi = ((String) in.readValue((String.class.getClassLoader())));
            instance.oPtion = ((OPtion) in.readValue((OPtion.class.getClassLoader())));
            return instance;
        }

        public Hindi[] newArray(int size) {
            return (new Hindi[size]);
        }

    }
            ;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null title or answer set is written as a null tag and comes back as null.
        dest.writeValue(titleHindi);
        dest.writeValue(oPtion);

    }
}
