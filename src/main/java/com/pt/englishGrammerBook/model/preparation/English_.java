/*
 * Same shape as English, but it nests OPtions_ instead of OPtions: a title from "title_english"
 * and an options object from "OPtions", both read by Gson. Parcelling writes the title and then
 * the nested object, which writeValue stores through OPtions_'s own writeToParcel.
 * createFromParcel reads them back in that order.
 */
package com.pt.englishGrammerBook.model.preparation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class English_ implements Serializable, Parcelable
{

    /**
     * Explicit version id that keeps Java serialization compatible while the fields stay the same;
     * change it only when copies serialized earlier should be rejected.
     */
    private final static long serialVersionUID = 8400219380799659676L;
    @SerializedName("title_english")
    @Expose
    private String titleEnglish;
    @SerializedName("OPtions")
    @Expose
    private OPtions_ oPtions;
    public final static Creator<English_> CREATOR = new Creator<English_>() {

        @SuppressWarnings({
                "unchecked"
        })
        public English_ createFromParcel(Parcel in) {
            English_ instance = new English_();
            instance.titleEnglish = ((String) in.readValue((String.class.getClassLoader())));
            // Uses OPtions_'s class loader so that the Parcel can find its CREATOR; a null written
            // for oPtions comes back as null.
            instance.oPtions = ((OPtions_) in.readValue((OPtions_.class.getClassLoader())));
            return instance;
        }

        public English_[] newArray(int size) {
            return (new English_[size]);
        }

    };

    public String getTitleEnglish() {
        return titleEnglish;
    }

    public void setTitleEnglish(String titleEnglish) {
        this.titleEnglish = titleEnglish;
    }

    public OPtions_ getOPtions() {
        return oPtions;
    }

    public void setOPtions(OPtions_ oPtions) {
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
