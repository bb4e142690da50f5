/*
 * Holds one question as an English and a Hindi object, keyed in JSON as English and Hindi. Parcel
 * and Java serialization carry both, written and read in English-then-Hindi order.
 */
package com.pt.englishGrammerBook.model.preparation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Qustion implements Serializable, Parcelable
{

    @SerializedName("English")
    @Expose
    private English english;
    @SerializedName("Hindi")
    @Expose
    private Hindi hindi;
    /**
     * Fixes the Java serialization version; instances serialized under another value cannot be
     * read back.
     */
    private final static long serialVersionUID = 994839484133393069L;

    public English getEnglish() {
        return english;
    }

    public void setEnglish(English english) {
        this.english = english;
    }

    public Hindi getHindi() {
        return hindi;
    }

    public void setHindi(Hindi hindi) {
        this.hindi = hindi;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(english);
        dest.writeValue(hindi);
    }

    public int describeContents() {
        return 0;
    }

    @SuppressWarnings({"unchecked"})
    public final static Parcelable.Creator<Qustion> CREATOR = new Creator<Qustion>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Qustion createFromParcel(Parcel in) {
            Qustion instance = new Qustion();
            // The casts succeed only if the parcel holds English and Hindi objects in that order,
            // as writeToParcel produced them; a null written there reads back as null.
            instance.english = ((English) in.readValue((English.class.getClassLoader())));
            instance.hindi = ((Hindi) in.readValue((Hindi.class.getClassLoader())));
            return instance;
        }

        public Qustion[] newArray(int size) {
            return (new Qustion[size]);
        }

    }
    ;

}
