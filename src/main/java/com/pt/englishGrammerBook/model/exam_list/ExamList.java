/*
 * Wraps the list of online exam groups found under "data" in a JSON reply. It can travel as a
 * Serializable or as a Parcelable that holds just that list.
 */
package com.pt.englishGrammerBook.model.exam_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of exam_type.php: the online exam groups under "data".
 */
public class ExamList implements Serializable, Parcelable
{

    /**
     * Fixes the Serializable stream version for this reply type.
     */
    private final static long serialVersionUID = -3649379833247206846L;
    @SerializedName("data")
    @Expose
    private List<Datum> data = new ArrayList<>();

    public List<Datum> getData() {
        return data;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Each Datum is written as a tagged value; an empty list writes only its size.
        dest.writeList(data);
    }

    public final static Parcelable.Creator<ExamList> CREATOR = new Creator<ExamList>() {

        @SuppressWarnings({
            "unchecked"
        })
        public ExamList createFromParcel(Parcel in) {
            ExamList instance = new ExamList();
            // Same order as writeToParcel.
            in.readList(instance.data, (Datum.class.getClassLoader()));
            return instance;
        }

        public ExamList[] newArray(int size) {
            return (new ExamList[size]);
        }

    };

}
