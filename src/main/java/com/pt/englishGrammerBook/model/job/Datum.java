/*
 * Models one job category: its label from "category" and the Post entries under "post". Gson fills
 * both. As a Parcelable it writes the label and then the list, and the creator reads them back in
 * that order into a new instance.
 */
package com.pt.englishGrammerBook.model.job;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One job category with its posts.
 */
public class Datum implements Serializable, Parcelable
{

    /**
     * Fixes the Serializable stream version for job categories.
     */
    private final static long serialVersionUID = 5286366020862758219L;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("post")
    @Expose
    private List<Post> post = new ArrayList<>();

    public String getCategory() {
        return category;
    }

    public List<Post> getPost() {
        return post;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The category goes first, then the posts; the creator depends on this order.
        dest.writeValue(category);
        dest.writeList(post);
    }

    public final static Parcelable.Creator<Datum> CREATOR = new Creator<Datum>() {

        @SuppressWarnings({
            "unchecked"
        })
        public Datum createFromParcel(Parcel in) {
            Datum instance = new Datum();
            // Same order as writeToParcel.
            instance.category = ((String) in.readValue((String.class.getClassLoader())));
            // Appends the posts, rebuilt with Post's class loader, to the empty list.
            in.readList(instance.post, (Post.class.getClassLoader()));
            return instance;
        }

        public Datum[] newArray(int size) {
            return (new Datum[size]);
        }

    };

}
