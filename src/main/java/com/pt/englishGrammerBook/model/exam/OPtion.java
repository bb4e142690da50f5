/*
 * Holds the four Hindi answer choices and the right answer for one question, each a string filled
 * by Gson from its "hindi_..." JSON key. The values travel as five tagged strings in a Parcel, and
 * createFromParcel must read them in the same order writeToParcel writes them. Nothing here checks
 * that the right answer equals one of the four choices; any such comparison is left to callers.
 */
package com.pt.englishGrammerBook.model.exam;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OPtion implements Serializable,Parcelable
{

    private final static long serialVersionUID = -3543886078620604609L;
    @SerializedName("hindi_option1")
    @Expose
    private String hindiOption1;
    @SerializedName("hindi_option2")
    @Expose
    private String hindiOption2;
    @SerializedName("hindi_option3")
    @Expose
    private String hindiOption3;
    @SerializedName("hindi_option4")
    @Expose
    private String hindiOption4;
    /**
     * Kept as a string, not an option number, so it carries whatever text the "hindi_right_ans"
     * value holds; nothing ties it to a particular option field.
     */
    @SerializedName("hindi_right_ans")
    @Expose
    private String hindiRightAns;

    /**
     * 
     * @return
     *     The hindiOption1
     */
    public String getHindiOption1() {
        return hindiOption1;
    }

    /**
     * 
     * @param hindiOption1
     *     The hindi_option1
     */
    public void setHindiOption1(String hindiOption1) {
        this.hindiOption1 = hindiOption1;
    }

    /**
     * 
     * @return
     *     The hindiOption2
     */
    public String getHindiOption2() {
        return hindiOption2;
    }

    /**
     * 
     * @param hindiOption2
     *     The hindi_option2
     */
    public void setHindiOption2(String hindiOption2) {
        this.hindiOption2 = hindiOption2;
    }

    /**
     * 
     * @return
     *     The hindiOption3
     */
    public String getHindiOption3() {
        return hindiOption3;
    }

    /**
     * 
     * @param hindiOption3
     *     The hindi_option3
     */
    public void setHindiOption3(String hindiOption3) {
        this.hindiOption3 = hindiOption3;
    }

    /**
     * 
     * @return
     *     The hindiOption4
     */
    public String getHindiOption4() {
        return hindiOption4;
    }

    /**
     * 
     * @param hindiOption4
     *     The hindi_option4
     */
    public void setHindiOption4(String hindiOption4) {
        this.hindiOption4 = hindiOption4;
    }

    /**
     * 
     * @return
     *     The hindiRightAns
     */
    public String getHindiRightAns() {
        return hindiRightAns;
    }

    /**
     * 
     * @param hindiRightAns
     *     The hindi_right_ans
     */
    public void setHindiRightAns(String hindiRightAns) {
        this.hindiRightAns = hindiRightAns;
    }

    public static final Parcelable.Creator<OPtion> CREATOR = new Creator<OPtion>() {


        @SuppressWarnings({
                "unchecked"
        })
        public OPtion createFromParcel(Parcel in) {
            OPtion instance = new OPtion();
            // Five readValue calls in write order: options one to four, then the right answer. A
            // new field has to go in at the same position in both methods, or every later string
            // shifts into the wrong field.
            instance.hindiOption1 = ((String) in.readValue((String.class.getClassLoader())));
            instance.hindiOption2 = ((String) in.readValue((String.class.getClassLoader())));
            instance.hindiOption3 = ((String) in.readValue((String.class.getClassLoader())));
            instance.hindiOption4 = ((String) in.readValue((String.class.getClassLoader())));
            instance.hindiRightAns = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        public OPtion[] newArray(int size) {
            return (new OPtion[size]);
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
        // Each writeValue writes a type tag before the string, which is why the reader uses
        // readValue rather than readString; null strings come back as null.
        dest.writeValue(hindiOption1);
        dest.writeValue(hindiOption2);
        dest.writeValue(hindiOption3);
        dest.writeValue(hindiOption4);
        dest.writeValue(hindiRightAns);

    }
}
