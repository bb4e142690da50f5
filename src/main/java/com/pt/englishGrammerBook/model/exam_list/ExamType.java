/*
 * Models one exam within a group as its id and name strings, read by Gson from "id" and "name". It
 * is parcelled in the order id, name, and the creator reads the two values back in that same
 * order. Adding a field therefore means adding it at the same position in both methods.
 */
package com.pt.englishGrammerBook.model.exam_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One exam of a group; its id is sent as exam_id.
 */
public class ExamType implements Serializable, Parcelable
{

    /**
     * Fixes the Serializable stream version; changing it breaks previously serialized exams.
     */
    private final static long serialVersionUID = -8746534746180604102L;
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
        // Tagged values keep nulls: an exam without a name comes back with a null name.
        dest.writeValue(id);
        dest.writeValue(name);
    }

    public final static Parcelable.Creator<ExamType> CREATOR = new Creator<ExamType>() {

        @SuppressWarnings({
            "unchecked"
        })
        public ExamType createFromParcel(Parcel in) {
            ExamType instance = new ExamType();
            // Same order as writeToParcel.
            instance.id = ((String) in.readValue((String.class.getClassLoader())));
            instance.name = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        // Called by Android to allocate an array of this type while reading a parcel; the entries
        // start null.
        public ExamType[] newArray(int size) {
            return (new ExamType[size]);
        }

    };

}
