/*
 * Models one subcategory as id and name strings, filled by Gson from "id" and "name". It can be
 * passed as Serializable or Parcelable; the parcel holds id then name, and the creator reads them
 * back in that order.
 */
package com.pt.englishGrammerBook.model.home_cat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One subcategory of a home category; its id is sent as parent_id.
 */
public class Subcategory implements Serializable, Parcelable
{

    /**
     * Fixes the Serializable stream version; changing it breaks previously serialized
     * subcategories.
     */
    private final static long serialVersionUID = -4979395096616187362L;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Returns the id as the raw JSON string; nothing is parsed here, so a caller that needs a
     * number must parse it.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Name follows id; the creator relies on this order.
        dest.writeValue(id);
        dest.writeValue(name);
    }

    public final static Parcelable.Creator<Subcategory> CREATOR = new Creator<Subcategory>() {

        @SuppressWarnings({
            "unchecked"
        })
        public Subcategory createFromParcel(Parcel in) {
            Subcategory instance = new Subcategory();
            // Same order as writeToParcel.
            instance.id = ((String) in.readValue((String.class.getClassLoader())));
            instance.name = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        // Called by Android to allocate an array of this type while reading a parcel; the entries
        // start null.
        public Subcategory[] newArray(int size) {
            return (new Subcategory[size]);
        }

    };

}
