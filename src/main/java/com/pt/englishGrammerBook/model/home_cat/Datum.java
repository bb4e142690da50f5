/*
 * Models one home category: its id, its label from "category", and the Subcategory list under
 * "subcategory". Gson fills it from JSON. As a Parcelable it writes id, category, then the list;
 * createFromParcel reads those three in the same order into a new instance whose list starts
 * empty.
 */
package com.pt.englishGrammerBook.model.home_cat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One home category with its subcategories; HomeCategory holds these under "data".
 */
public class Datum implements Serializable, Parcelable
{

    /**
     * Fixes the Serializable stream version; changing it makes older serialized categories
     * unreadable.
     */
    private final static long serialVersionUID = 2238062900868613530L;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("subcategory")
    @Expose
    private List<Subcategory> subcategory = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public List<Subcategory> getSubcategory() {
        return subcategory;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(category);
        // Writes the size, then every Subcategory as a tagged value.
        dest.writeList(subcategory);
    }

    public final static Parcelable.Creator<Datum> CREATOR = new Creator<Datum>() {

        @SuppressWarnings({
            "unchecked"
        })
        public Datum createFromParcel(Parcel in) {
            Datum instance = new Datum();
            // Same order as writeToParcel.
            instance.id = ((String) in.readValue((String.class.getClassLoader())));
            instance.category = ((String) in.readValue((String.class.getClassLoader())));
            // Uses Subcategory's class loader so the tagged entries can be rebuilt.
            in.readList(instance.subcategory, (Subcategory.class.getClassLoader()));
            return instance;
        }

        public Datum[] newArray(int size) {
            return (new Datum[size]);
        }

    };

}
