/*
 * Holds one exam question as an English part and a Hindi part. Gson fills them from the keys
 * "English" and "Hindi". The question can be passed between Android components as a Serializable
 * or as a Parcelable, whose creator reads the two parts back in the order they were written.
 */
package com.pt.englishGrammerBook.model.exam;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One online exam question holding English and Hindi parts.
 */
public class Qution implements Serializable, Parcelable
{

    /**
     * Fixes the Serializable stream version; changing it makes instances serialized under the old
     * value fail to deserialize.
     */
    private final static long serialVersionUID = -8639816628752968850L;
    @SerializedName("English")
    @Expose
    private English english;
    @SerializedName("Hindi")
    @Expose
    private Hindi hindi;

    public English getEnglish() {
        return english;
    }

    public Hindi getHindi() {
        return hindi;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each part with its type, so a null part is written as a null tag and
        // read back as null.
        dest.writeValue(english);
        dest.writeValue(hindi);
    }

    public final static Parcelable.Creator<Qution> CREATOR = new Creator<Qution>() {

        @SuppressWarnings({
            "unchecked"
        })
        public Qution createFromParcel(Parcel in) {
            // Fields are assigned directly, as the class offers no setters.
            Qution instance = new Qution();
            // Same order as writeToParcel.
            instance.english = ((English) in.readValue((English.class.getClassLoader())));
            instance.hindi = ((Hindi) in.readValue((Hindi.class.getClassLoader())));
            return instance;
        }

        public Qution[] newArray(int size) {
            return (new Qution[size]);
        }

    };

}
