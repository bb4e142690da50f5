/*
 * Wraps the job categories found under "data" in a JSON reply. It can be handed on as a
 * Serializable or as a Parcelable that holds only that list.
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
 * Reply of viewjobpost.php: the job categories under "data".
 */
public class JobModel implements Serializable, Parcelable
{

    /**
     * Fixes the Serializable stream version for this reply type.
     */
    private final static long serialVersionUID = -438162126552492197L;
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
        // Writes the size and then each Datum as a tagged value.
        dest.writeList(data);
    }

    public final static Parcelable.Creator<JobModel> CREATOR = new Creator<JobModel>() {

        @SuppressWarnings({
            "unchecked"
        })
        public JobModel createFromParcel(Parcel in) {
            JobModel instance = new JobModel();
            // Same order as writeToParcel.
            in.readList(instance.data, (Datum.class.getClassLoader()));
            return instance;
        }

        public JobModel[] newArray(int size) {
            return (new JobModel[size]);
        }

    };

}
