/*
 * Holds four Hindi answer choices and the right answer as Strings. Gson maps them from keys that
 * are not uniform: "hindi_option1" is singular, the next three run from "hindi_options2" to
 * "hindi_options4", and the answer is "hindi_rightans". writeToParcel writes the five strings in
 * field order, and createFromParcel reads them back in that same order into a new instance. The
 * class is also Serializable, so it can be carried inside a serialized Hindi.
 */
package com.pt.englishGrammerBook.model.preparation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OPtion implements Serializable, Parcelable
{

    /**
     * Fixed serialization version; changing it makes instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = 7152459228977602155L;
    @SerializedName("hindi_option1")
    @Expose
    private String hindiOption1;
    /**
     * The key is spelled differently from the field above; renaming it to match would stop Gson
     * from filling this field from current JSON.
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
    /**
     * Stored as a String like the choices; nothing here checks that it equals one of the four
     * options.
     */
    @SerializedName("hindi_rightans")
    @Expose
    private String hindiRightans;
    public static final Creator<OPtion> CREATOR = new Creator<OPtion>() {

        @SuppressWarnings({
                "unchecked"
        })
        public OPtion createFromParcel(Parcel in) {
            OPtion instance = new OPtion();
            // The order here must mirror writeToParcel, one readValue for each writeValue, or each
            // string lands in the wrong field.
            instance.hindiOption1 = ((String) in.readValue((String.class.getClassLoader())));
            instance.hindiOptions2 = ((String) in.readValue((String.class.getClassLoader())));
            instance.hindiOptions3 = ((String) in.readValue((String.class.getClassLoader())));
            instance.hindiOptions4 = ((String) in.readValue((String.class.getClassLoader())));
            instance.hindiRightans = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        public OPtion[] newArray(int size) {
            return (new OPtion[size]);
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
