/*
 * Same layout as Hindi, but it holds an OPtion_ rather than an OPtion: a "title_hindi" string and
 * an "OPtion" object mapped by Gson. Parcelling writes the title and then the nested object
 * through that object's own writeToParcel. CREATOR reads both back in the same order.
 */
package com.pt.englishGrammerBook.model.preparation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Hindi_ implements Serializable, Parcelable
{

    @SerializedName("title_hindi")
    @Expose
    private String titleHindi;
    @SerializedName("OPtion")
    @Expose
    private OPtion_ oPtion;
    /**
     * Version id for Java serialization of this class. The nested OPtion_ is also Serializable, so
     * the whole object graph can be serialized together.
     */
    private final static long serialVersionUID = 6732722901000638096L;
    public final static Creator<Hindi_> CREATOR = new Creator<Hindi_>() {

        @SuppressWarnings({
                "unchecked"
        })
        public Hindi_ createFromParcel(Parcel in) {
            Hindi_ instance = new Hindi_();
            instance.titleHindi = ((String) in.readValue((String.class.getClassLoader())));
            // A null written for oPtion comes back as null; otherwise OPtion_.CREATOR, found
            // through this class loader, rebuilds the object.
            instance.oPtion = ((OPtion_) in.readValue((OPtion_.class.getClassLoader())));
            return instance;
        }

        public Hindi_[] newArray(int size) {
            return (new Hindi_[size]);
        }

    };

    public String getTitleHindi() {
        return titleHindi;
    }

    public void setTitleHindi(String titleHindi) {
        this.titleHindi = titleHindi;
    }

    public OPtion_ getOPtion() {
        return oPtion;
    }

    public void setOPtion(OPtion_ oPtion) {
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
