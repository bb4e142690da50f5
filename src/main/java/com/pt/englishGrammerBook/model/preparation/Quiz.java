/*
 * Pairs an English_ and a Hindi_ object under the JSON keys English and Hindi, and moves the pair
 * across components via Parcel or Java serialization. Both are written with writeValue and read
 * back in English-then-Hindi order.
 */
package com.pt.englishGrammerBook.model.preparation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Quiz implements Serializable, Parcelable
{

    @SerializedName("English")
    @Expose
    private English_ english;
    @SerializedName("Hindi")
    @Expose
    private Hindi_ hindi;
    private final static long serialVersionUID = 7978759762159002753L;

    public English_ getEnglish() {
        return english;
    }

    public void setEnglish(English_ english) {
        this.english = english;
    }

    public Hindi_ getHindi() {
        return hindi;
    }

    public void setHindi(Hindi_ hindi) {
        this.hindi = hindi;
    }

    /**
     * writeValue picks its encoding from the runtime type of each object, so English_ and Hindi_
     * must be types Parcel can write; a null object is written as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(english);
        dest.writeValue(hindi);
    }

    public int describeContents() {
        return 0;
    }

    @SuppressWarnings({"unchecked"})
    public final static Parcelable.Creator<Quiz> CREATOR = new Creator<Quiz>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Quiz createFromParcel(Parcel in) {
            Quiz instance = new Quiz();
            instance.english = ((English_) in.readValue((English_.class.getClassLoader())));
            instance.hindi = ((Hindi_) in.readValue((Hindi_.class.getClassLoader())));
            return instance;
        }

        public Quiz[] newArray(int size) {
            return (new Quiz[size]);
        }

    }
    ;

}
