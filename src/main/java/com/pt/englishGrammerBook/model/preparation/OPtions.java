/*
 * Holds the English set of options: four choices and the right answer, as Strings. Gson maps them
 * from "english_option1", from "english_options2" to "english_options4", and from
 * "english_right_ans". The object travels nested inside English. English's writeValue call runs
 * this writeToParcel, and English's readValue call rebuilds it through CREATOR, which reads the
 * five strings in the order they were written.
 */
package com.pt.englishGrammerBook.model.preparation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OPtions implements Serializable, Parcelable
{

    /**
     * Fixes the Java serialization version, so a serialized English holding these options can
     * still be read back after compatible class changes.
     */
    private final static long serialVersionUID = -5189236379158253461L;
    @SerializedName("english_option1")
    @Expose
    private String englishOption1;
    @SerializedName("english_options2")
    @Expose
    private String englishOptions2;
    @SerializedName("english_options3")
    @Expose
    private String englishOptions3;
    @SerializedName("english_options4")
    @Expose
    private String englishOptions4;
    /**
     * Unlike the Hindi key "hindi_rightans", this key has an underscore between right and ans;
     * each key must match its JSON exactly.
     */
    @SerializedName("english_right_ans")
    @Expose
    private String englishRightAns;
    public final static Creator<OPtions> CREATOR = new Creator<OPtions>() {

        @SuppressWarnings({
                "unchecked"
        })
        public OPtions createFromParcel(Parcel in) {
            OPtions instance = new OPtions();
            // One readValue for each writeValue, in the same order; any reordering would swap
            // choices or move the right answer into a choice field.
            instance.englishOption1 = ((String) in.readValue((String.class.getClassLoader())));
            instance.englishOptions2 = ((String) in.readValue((String.class.getClassLoader())));
            instance.englishOptions3 = ((String) in.readValue((String.class.getClassLoader())));
            instance.englishOptions4 = ((String) in.readValue((String.class.getClassLoader())));
            instance.englishRightAns = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        public OPtions[] newArray(int size) {
            return (new OPtions[size]);
        }

    };

    public String getEnglishOption1() {
        return englishOption1;
    }

    public void setEnglishOption1(String englishOption1) {
        this.englishOption1 = englishOption1;
    }

    public String getEnglishOptions2() {
        return englishOptions2;
    }

    public void setEnglishOptions2(String englishOptions2) {
        this.englishOptions2 = englishOptions2;
    }

    public String getEnglishOptions3() {
        return englishOptions3;
    }

    public void setEnglishOptions3(String englishOptions3) {
        this.englishOptions3 = englishOptions3;
    }

    public String getEnglishOptions4() {
        return englishOptions4;
    }

    public void setEnglishOptions4(String englishOptions4) {
        this.englishOptions4 = englishOptions4;
    }

    public String getEnglishRightAns() {
        return englishRightAns;
    }

    public void setEnglishRightAns(String englishRightAns) {
        this.englishRightAns = englishRightAns;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(englishOption1);
        parcel.writeValue(englishOptions2);
        parcel.writeValue(englishOptions3);
        parcel.writeValue(englishOptions4);
        parcel.writeValue(englishRightAns);
    }
}
