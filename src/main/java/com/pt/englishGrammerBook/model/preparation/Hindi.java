/*
 * Pairs a Hindi title from "title_hindi" with an OPtion object from "OPtion", both parsed by Gson.
 * For Parcel transport the title is written first and the OPtion second, through its own
 * Parcelable code. createFromParcel reads them back in that order into a new Hindi.
 */
package com.pt.englishGrammerBook.model.preparation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Hindi implements Serializable, Parcelable
{
    private static final long serialVersionUID = 1570755342628549520L;
    @SerializedName("title_hindi")
    @Expose
    private String titleHindi;
    /**
     * The key here is the singular "OPtion", unlike "OPtions" in English; it must match the JSON
     * exactly.
     */
    @SerializedName("OPtion")
    @Expose
    private OPtion oPtion;
    public static final Creator<Hindi> CREATOR = new Creator<Hindi>() {

        @SuppressWarnings({
                "unchecked"
        })
        public Hindi createFromParcel(Parcel in) {
            Hindi instance = new Hindi();
            instance.titleHindi = ((String) in.readValue((String.class.getClassLoader())));
            // The OPtion class loader lets readValue find OPtion.CREATOR to rebuild the nested
            // object.
            instance.oPtion = ((OPtion) in.readValue((OPtion.class.getClassLoader())));
            return instance;
        }

        public Hindi[] newArray(int size) {
            return (new Hindi[size]);
        }

    };

    public String getTitleHindi() {
        return titleHindi;
    }

    public void setTitleHindi(String titleHindi) {
        this.titleHindi = titleHindi;
    }

    public OPtion getOPtion() {
        return oPtion;
    }

    public void setOPtion(OPtion oPtion) {
        this.oPtion = oPtion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(titleHindi);
        parcel.writeValue(oPtion);
    }
}
