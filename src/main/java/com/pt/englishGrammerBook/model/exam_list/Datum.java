/*
 * Models one online exam group: its id and name strings plus the ExamType entries listed under
 * "exam_type". Gson fills the fields from JSON. For Android hand-offs it parcels id, name and then
 * the list, and the creator reads them back in that order into a fresh instance.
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
 * One online exam group; its id is sent as super_id.
 */
public class Datum implements Serializable, Parcelable
{

    /**
     * Fixes the Serializable stream version; changing it makes older serialized groups unreadable.
     */
    private final static long serialVersionUID = -2390077747544346917L;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("exam_type")
    @Expose
    private List<ExamType> examType = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ExamType> getExamType() {
        return examType;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(name);
        // The list goes last, so createFromParcel must read it after both strings.
        dest.writeList(examType);
    }

    public final static Parcelable.Creator<Datum> CREATOR = new Creator<Datum>() {

        @SuppressWarnings({
            "unchecked"
        })
        public Datum createFromParcel(Parcel in) {
            Datum instance = new Datum();
            // Same order as writeToParcel.
            instance.id = ((String) in.readValue((String.class.getClassLoader())));
            instance.name = ((String) in.readValue((String.class.getClassLoader())));
            // Entries are rebuilt with ExamType's class loader and appended to the empty list.
            in.readList(instance.examType, (ExamType.class.getClassLoader()));
            return instance;
        }

        public Datum[] newArray(int size) {
            return (new Datum[size]);
        }

    };

}
