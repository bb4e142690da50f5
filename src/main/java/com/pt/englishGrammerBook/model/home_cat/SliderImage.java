/*
 * Holds the image string of one home slider entry, read by Gson from "image" and parcelled as a
 * single tagged value.
 */
package com.pt.englishGrammerBook.model.home_cat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One slider image of the home screen: a URL or a path under the base URL.
 */
public class SliderImage implements Serializable, Parcelable
{

    /**
     * Fixes the Serializable stream version for slider entries.
     */
    private final static long serialVersionUID = 2363069184718889500L;
    @SerializedName("image")
    @Expose
    private String image;

    public String getImage() {
        return image;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // This is the only value in the parcel, so the creator reads exactly one.
        dest.writeValue(image);
    }

    public final static Parcelable.Creator<SliderImage> CREATOR = new Creator<SliderImage>() {

        @SuppressWarnings({
            "unchecked"
        })
        public SliderImage createFromParcel(Parcel in) {
            SliderImage instance = new SliderImage();
            // Same order as writeToParcel.
            instance.image = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        // Called by Android to allocate an array of slider entries while reading a parcel.
        public SliderImage[] newArray(int size) {
            return (new SliderImage[size]);
        }

    };

}
