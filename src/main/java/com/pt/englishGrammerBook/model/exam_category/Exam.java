/*
 * Models one selectable exam as an id and a name, both kept as the strings the JSON gives. Gson
 * fills it, and it is carried between screens as Serializable or Parcelable. The parcel holds id
 * then name, and the creator reads them back in that order.
 */
package com.pt.englishGrammerBook.model.exam_category;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One selectable exam; its id is sent back in subCat_Id.
 */
public class Exam implements Serializable, Parcelable
{

    /**
     * Fixes the Serializable stream version; a new value makes previously serialized instances
     * unreadable.
     */
    private final static long serialVersionUID = -5434953807250586456L;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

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
        // Written as tagged values, so a missing id or name comes back as null rather than
        // failing.
        dest.writeValue(id);
        dest.writeValue(name);
    }

    public final static Parcelable.Creator<Exam> CREATOR = new Creator<Exam>() {

        @SuppressWarnings({
            "unchecked"
        })
        public Exam createFromParcel(Parcel in) {
            Exam instance = new Exam();
            // Same order as writeToParcel.
            instance.id = ((String) in.readValue((String.class.getClassLoader())));
            instance.name = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        // Called by Android when it needs an array of this type to fill from a parcel; the entries
        // start null.
        public Exam[] newArray(int size) {
            return (new Exam[size]);
        }

    };

}
