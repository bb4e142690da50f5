/*
 * Holds two lists of strings under the JSON keys English and Hindi, and parcels them as two lists
 * in English-then-Hindi order. Both lists start empty, so Gson leaves them empty when a key is
 * absent, and createFromParcel appends into them.
 */
package com.pt.englishGrammerBook.model.preparation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Video implements Serializable, Parcelable
{

    @SerializedName("English")
    @Expose
    private List<String> english = new ArrayList<String>();
    @SerializedName("Hindi")
    @Expose
    private List<String> hindi = new ArrayList<String>();
    private final static long serialVersionUID = 8352119105633633651L;

    public List<String> getEnglish() {
        return english;
    }

    public void setEnglish(List<String> english) {
        this.english = english;
    }

    public List<String> getHindi() {
        return hindi;
    }

    public void setHindi(List<String> hindi) {
        this.hindi = hindi;
    }

    /**
     * writeList stores each string with its own type tag, so null entries inside a list are kept.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(english);
        dest.writeList(hindi);
    }

    public int describeContents() {
        return 0;
    }

    @SuppressWarnings({"unchecked"})
    public final static Parcelable.Creator<Video> CREATOR = new Creator<Video>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Video createFromParcel(Parcel in) {
            Video instance = new Video();
            // readList adds to the list that already exists; reading hindi second matches the
            // write order.
            in.readList(instance.english, (String.class.getClassLoader()));
            in.readList(instance.hindi, (String.class.getClassLoader()));
            return instance;
        }

        public Video[] newArray(int size) {
            return (new Video[size]);
        }

    }
    ;

}
