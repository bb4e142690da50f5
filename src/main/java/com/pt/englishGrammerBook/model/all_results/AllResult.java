/*
 * Holds the list of Category entries that Gson fills from the "Category" JSON key, and moves that
 * list between Android components as a Parcel through writeToParcel and CREATOR.
 */
package com.pt.englishGrammerBook.model.all_results;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AllResult implements Serializable,Parcelable
{

    private final static long serialVersionUID = -7614813252475269404L;
    /**
     * Starts as an empty list, so a parsed object with no "Category" key still returns a non-null
     * list unless setCategory passes null.
     */
    @SerializedName("Category")
    @Expose
    private List<Category> category = new ArrayList<Category>();

    /**
     * 
     * @return
     *     The category
     */
    public List<Category> getCategory() {
        return category;
    }

    /**
     * 
     * @param category
     *     The Category
     */
    public void setCategory(List<Category> category) {
        this.category = category;
    }

    public static final Creator<AllResult> CREATOR = new Creator<AllResult>() {


        @SuppressWarnings({
                "unchecked"
        })
        public AllResult createFromParcel(Parcel in) {
            AllResult instance = new AllResult();
            // readList appends into the fresh empty list and uses Category's class loader to
            // rebuild each element that writeList wrote.
            in.readList(instance.category, (Category.class.getClassLoader()));
            return instance;
        }

        public AllResult[] newArray(int size) {
            return (new AllResult[size]);
        }

    }
            ;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(category);

    }
}
