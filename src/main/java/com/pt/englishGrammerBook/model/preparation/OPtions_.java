/*
 * Holds one multiple-choice item's four answer texts and the text of the right answer. Gson fills
 * it from the JSON keys named in the annotations, and it is carried between Android components
 * either by Java serialization or as a Parcel. writeToParcel and the CREATOR handle the same five
 * values in the same order. The parcel holds no field names, so it depends on that order alone.
 */
package com.pt.englishGrammerBook.model.preparation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OPtions_ implements Serializable, Parcelable
{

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
    @SerializedName("english_right_ans")
    @Expose
    private String englishRightAns;
    /**
     * Pins the Java serialization stream version; changing it makes instances serialized before
     * the change fail to deserialize.
     */
    private final static long serialVersionUID = -60440799772575646L;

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

    /**
     * writeValue puts a type tag before each value, so a null string is written and later read
     * back as null rather than failing.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(englishOption1);
        dest.writeValue(englishOptions2);
        dest.writeValue(englishOptions3);
        dest.writeValue(englishOptions4);
        dest.writeValue(englishRightAns);
    }

    public int describeContents() {
        return 0;
    }

    @SuppressWarnings({"unchecked"})
    public final static Parcelable.Creator<OPtions_> CREATOR = new Creator<OPtions_>() {


        @SuppressWarnings({
            "unchecked"
        })
        public OPtions_ createFromParcel(Parcel in) {
            // Fields are assigned directly on a fresh instance; each readValue must consume the
            // values in writeToParcel's order, or answer texts would land in the wrong option.
            OPtions_ instance = new OPtions_();
            instance.englishOption1 = ((String) in.readValue((String.class.getClassLoader())));
            instance.englishOptions2 = ((String) in.readValue((String.class.getClassLoader())));
            instance.englishOptions3 = ((String) in.readValue((String.class.getClassLoader())));
            instance.englishOptions4 = ((String) in.readValue((String.class.getClassLoader())));
            instance.englishRightAns = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        public OPtions_[] newArray(int size) {
            return (new OPtions_[size]);
        }

    }
    ;

}
