/*
 * Holds one exam section, its name and its question list, which Gson fills from the "name" and
 * "Qution" keys, and which travels between components as a Parcelable or Serializable.
 * writeToParcel writes the name and then the whole question list, and CREATOR reads them back in
 * that order into a new instance.
 */
package com.pt.englishGrammerBook.model.exam;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One named section of an online exam with its questions.
 */
public class Category implements Serializable, Parcelable
{

    private final static long serialVersionUID = -6340715890689939509L;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("Qution")
    @Expose
    private List<Qution> qution = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<Qution> getQution() {
        return qution;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeList(qution);
    }

    public final static Parcelable.Creator<Category> CREATOR = new Creator<Category>() {

        @SuppressWarnings({
            "unchecked"
        })
        public Category createFromParcel(Parcel in) {
            Category instance = new Category();
            // Same order as writeToParcel.
            instance.name = ((String) in.readValue((String.class.getClassLoader())));
            in.readList(instance.qution, (Qution.class.getClassLoader()));
            return instance;
        }

        public Category[] newArray(int size) {
            return (new Category[size]);
        }

    };

}
