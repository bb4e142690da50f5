/*
 * Holds two lists that Gson reads from JSON under the keys "slider_image" and "data". The same
 * lists can be passed between Android components as a Parcelable or a Java Serializable.
 * writeToParcel writes the slider list and then the data list, and CREATOR reads them back in that
 * order into a new instance.
 */
package com.pt.englishGrammerBook.model.home_cat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeCategory implements Serializable, Parcelable
{

    private static final long serialVersionUID = 4989603919457377861L;
    public static final Creator<HomeCategory> CREATOR = new Creator<HomeCategory>() {

        @SuppressWarnings({
                "unchecked"
        })
        public HomeCategory createFromParcel(Parcel in) {
            HomeCategory instance = new HomeCategory();
            // readList appends to the list that the new instance already holds, so the ArrayList
            // initializers below must stay, and the reads must keep writeToParcel's order.
            in.readList(instance.sliderImage, SliderImage.class.getClassLoader());
            in.readList(instance.data, Datum.class.getClassLoader());
            return instance;
        }

        public HomeCategory[] newArray(int size) {
            return (new HomeCategory[size]);
        }

    };
    @SerializedName("slider_image")
    @Expose
    private List<SliderImage> sliderImage = new ArrayList<>();
    @SerializedName("data")
    @Expose
    private List<Datum> data = new ArrayList<>();

    public List<SliderImage> getSliderImage() {
        return sliderImage;
    }

    public void setSliderImage(List<SliderImage> sliderImage) {
        this.sliderImage = sliderImage;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(sliderImage);
        parcel.writeList(data);
    }
}
