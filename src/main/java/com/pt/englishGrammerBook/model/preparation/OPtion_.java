/*
 * Holds the same five Hindi strings as OPtion, four choices and a right answer, under the same
 * JSON keys; Hindi_ uses it where Hindi uses OPtion. Gson fills the fields by key. Parcel
 * transport writes them in field order, and createFromParcel reads them back in that same order.
 * Serializable lets a Hindi_ graph be serialized as a whole.
 */
package com.pt.englishGrammerBook.model.preparation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OPtion_ implements Serializable, Parcelable
{

    @SerializedName("hindi_option1")
    @Expose
    private String hindiOption1;
    /**
     * The plural "options" from the second choice on is part of the JSON keys and must stay as it
     * is.
     */
    @SerializedName("hindi_options2")
    @Expose
    private String hindiOptions2;
    @SerializedName("hindi_options3")
    @Expose
    private String hindiOptions3;
    @SerializedName("hindi_options4")
    @Expose
    private String hindiOptions4;
    @SerializedName("hindi_rightans")
    @Expose
    private String hindiRightans;
    /**
     * Declared after the fields, but as a static field it plays no part in Gson parsing or Parcel
     * order; it only fixes the Java serialization version.
     */
    private final static long serialVersionUID = -6089065606212323387L;
    public final static Creator<OPtion_> CREATOR = new Creator<OPtion_>() {

        @SuppressWarnings({
                "unchecked"
        })
        public OPtion_ createFromParcel(Parcel in) {
            OPtion_ instance = new OPtion_();
            // Each readValue takes the next item, so the five reads must keep writeToParcel's
            // order; a null that was written comes back as null.
            instance.hindiOption1 = ((String) in.readValue((String.class.getClassLoader())));
            instance.hindiOptions2 = ((String) in.readValue((String.class.getClassLoader())));
            instance.hindiOptions3 = ((String) in.readValue((String.class.getClassLoader())));
            instance.hindiOptions4 = ((String) in.readValue((String.class.getClassLoader())));
            instance.hindiRightans = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        public OPtion_[] newArray(int size) {
            return (new OPtion_[size]);
        }

    };

    public String getHindiOption1() {
        return hindiOption1;
    }

    public void setHindiOption1(String hindiOption1) {
        this.hindiOption1 = hindiOption1;
    }

    public String getHindiOptions2() {
        return hindiOptions2;
    }

    public void setHindiOptions2(String hindiOptions2) {
        this.hindiOptions2 = hindiOptions2;
    }

    public String getHindiOptions3() {
        return hindiOptions3;
    }

    public void setHindiOptions3(String hindiOptions3) {
        this.hindiOptions3 = hindiOptions3;
    }

    public String getHindiOptions4() {
        return hindiOptions4;
    }

    public void setHindiOptions4(String hindiOptions4) {
        this.hindiOptions4 = hindiOptions4;
    }

    public String getHindiRightans() {
        return hindiRightans;
    }

    public void setHindiRightans(String hindiRightans) {
        this.hindiRightans = hindiRightans;
    }

    @Override
    public int describeContents() {
        // Zero because only strings are written, and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(hindiOption1);
        parcel.writeValue(hindiOptions2);
        parcel.writeValue(hindiOptions3);
        parcel.writeValue(hindiOptions4);
        parcel.writeValue(hindiRightans);
    }
}
