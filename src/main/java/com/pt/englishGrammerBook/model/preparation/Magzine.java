/*
 * Groups two lists that Gson parses from the capitalised keys "Published" and "Upcoming". Each
 * list starts empty, so a missing key gives an empty list. writeToParcel writes the published list
 * before the upcoming list, and CREATOR fills a new instance's lists in that same order; swapping
 * either side would put each list's items into the other.
 */
package com.pt.englishGrammerBook.model.preparation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Magzine implements Serializable, Parcelable
{
    private static final long serialVersionUID = 7705355249529612576L;
    @SerializedName("Published")
    @Expose
    private List<Published> published = new ArrayList<>();
    @SerializedName("Upcoming")
    @Expose
    private List<Upcoming> upcoming = new ArrayList<>();
    public static final Creator<Magzine> CREATOR = new Creator<Magzine>() {

        @SuppressWarnings({
                "unchecked"
        })
        public Magzine createFromParcel(Parcel in) {
            Magzine instance = new Magzine();
            // readList adds to the instance's existing list rather than replacing it, which is why
            // the fields are initialised.
            in.readList(instance.published, (Published.class.getClassLoader()));
            in.readList(instance.upcoming, (Upcoming.class.getClassLoader()));
            return instance;
        }

        public Magzine[] newArray(int size) {
            return (new Magzine[size]);
        }

    };

    public List<Published> getPublished() {
        return published;
    }

    public void setPublished(List<Published> published) {
        this.published = published;
    }

    /**
     * Returns the live list, so callers see this object's contents and can change them.
     */
    public List<Upcoming> getUpcoming() {
        return upcoming;
    }

    public void setUpcoming(List<Upcoming> upcoming) {
        this.upcoming = upcoming;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(published);
        parcel.writeList(upcoming);
    }
}
