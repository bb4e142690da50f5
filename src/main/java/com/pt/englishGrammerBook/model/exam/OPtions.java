/*
 * English counterpart of the Hindi answer-set model: four answer choices and the right answer for
 * one question, filled by Gson from "english_..." JSON keys and written to a Parcel as five tagged
 * strings. The reader in CREATOR and writeToParcel must keep the same field order.
 */
package com.pt.englishGrammerBook.model.exam;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OPtions  implements Serializable,Parcelable
{

    private final static long serialVersionUID = -4917297229562076878L;
    @SerializedName("english_option1")
    @Expose
    private String englishOption1;
    @SerializedName("english_option2")
    @Expose
    private String englishOption2;
    @SerializedName("english_option3")
    @Expose
    private String englishOption3;
    /**
     * The JSON key for the fourth choice is "english_options4", unlike the other three, so the
     * input must use that spelling or this field stays null after parsing.
     */
    @SerializedName("english_options4")
    @Expose
    private String englishOptions4;
    /**
     * Held as free text; nothing in this class ties it to one of the four option fields, so
     * callers decide how it is matched.
     */
    @SerializedName("english_right_ans")
    @Expose
    private String englishRightAns;

    /**
     * 
     * @return
     *     The englishOption1
     */
    public String getEnglishOption1() {
        return englishOption1;
    }

    /**
     * 
     * @param englishOption1
     *     The english_option1
     */
    public void setEnglishOption1(String englishOption1) {
        this.englishOption1 = englishOption1;
    }

    /**
     * 
     * @return
     *     The englishOption2
     */
    public String getEnglishOption2() {
        return englishOption2;
    }

    /**
     * 
     * @param englishOption2
     *     The english_option2
     */
    public void setEnglishOption2(String englishOption2) {
        this.englishOption2 = englishOption2;
    }

    /**
     * 
     * @return
     *     The englishOption3
     */
    public String getEnglishOption3() {
        return englishOption3;
    }

    /**
     * 
     * @param englishOption3
     *     The english_option3
     */
    public void setEnglishOption3(String englishOption3) {
        this.englishOption3 = englishOption3;
    }

    /**
     * 
     * @return
     *     The englishOptions4
     */
    public String getEnglishOptions4() {
        return englishOptions4;
    }

    /**
     * 
     * @param englishOptions4
     *     The english_options4
     */
    public void setEnglishOptions4(String englishOptions4) {
        this.englishOptions4 = englishOptions4;
    }

    /**
     * 
     * @return
     *     The englishRightAns
     */
    public String getEnglishRightAns() {
        return englishRightAns;
    }

    /**
     * 
     * @param englishRightAns
     *     The english_right_ans
     */
    public void setEnglishRightAns(String englishRightAns) {
        this.englishRightAns = englishRightAns;
    }

    public static final Parcelable.Creator<OPtions> CREATOR = new Creator<OPtions>() {


        @SuppressWarnings({
                "unchecked"
        })
        public OPtions createFromParcel(Parcel in) {
            OPtions instance = new OPtions();
            // Reads in write order, options one to four and then the right answer; if the two
            // methods drift apart, a value lands in the wrong field with no error, since every
            // slot is a string.
            instance.englishOption1 = ((String) in.readValue((String.class.getClassLoader())));
            instance.englishOption2 = ((String) in.readValue((String.class.getClassLoader())));
            instance.englishOption3 = ((String) in.readValue((String.class.getClassLoader())));
            instance.englishOptions4 = ((String) in.readValue((String.class.getClassLoader())));
            instance.englishRightAns = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        public OPtions[] newArray(int size) {
            return (new OPtions[size]);
        }

    }
            ;

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, letting readValue restore nulls for options
        // the JSON left out.
        dest.writeValue(englishOption1);
        dest.writeValue(englishOption2);
        dest.writeValue(englishOption3);
        dest.writeValue(englishOptions4);
        dest.writeValue(englishRightAns);

    }
}
