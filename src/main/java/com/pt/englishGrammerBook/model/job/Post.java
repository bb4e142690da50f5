/*
 * Models one job post as title, description and file strings under the JSON keys "tilte",
 * "description" and "file". As a Parcelable it writes the three values in that order, and the
 * creator reads them back in the same order.
 */
package com.pt.englishGrammerBook.model.job;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One job post; "tilte" is spelled as the getter.
 */
public class Post implements Serializable, Parcelable
{

    /**
     * Fixes the Serializable stream version for job posts.
     */
    private final static long serialVersionUID = -2886486476456206748L;
    /**
     * The key must match the reply's spelling exactly; spelling it any other way would leave the
     * field null.
     */
    @SerializedName("tilte")
    @Expose
    private String tilte;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("file")
    @Expose
    private String file;

    public String getTilte() {
        return tilte;
    }

    public String getDescription() {
        return description;
    }

    public String getFile() {
        return file;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Tagged values keep nulls, so a post without a file comes back with a null file.
        dest.writeValue(tilte);
        dest.writeValue(description);
        dest.writeValue(file);
    }

    public final static Parcelable.Creator<Post> CREATOR = new Creator<Post>() {

        @SuppressWarnings({
            "unchecked"
        })
        public Post createFromParcel(Parcel in) {
            Post instance = new Post();
            // Same order as writeToParcel.
            instance.tilte = ((String) in.readValue((String.class.getClassLoader())));
            instance.description = ((String) in.readValue((String.class.getClassLoader())));
            instance.file = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        // Called by Android to allocate an array of posts while reading a parcel.
        public Post[] newArray(int size) {
            return (new Post[size]);
        }

    };

}
