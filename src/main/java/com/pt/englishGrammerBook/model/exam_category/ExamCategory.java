/*
 * Models one exam category: a name and its list of Exam entries. Gson fills the list from "exams";
 * when that key is absent, the list stays the empty one the field starts with. In a parcel the
 * name goes first, then the list, and the creator reads them back in the same order.
 */
package com.pt.englishGrammerBook.model.exam_category;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One exam category with its exams; ExamCategories holds these under "examCategory".
 */
public class ExamCategory implements Serializable, Parcelable
{

    /**
     * Fixes the Serializable stream version; changing it breaks reading instances serialized
     * before.
     */
    private final static long serialVersionUID = -3745194776411539854L;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("exams")
    @Expose
    private List<Exam> exams = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<Exam> getExams() {
        return exams;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        // writeList stores the size and then each Exam as a tagged value, so the Exam class loader
        // is needed when reading.
        dest.writeList(exams);
    }

    public final static Parcelable.Creator<ExamCategory> CREATOR = new Creator<ExamCategory>() {

        @SuppressWarnings({
            "unchecked"
        })
        public ExamCategory createFromParcel(Parcel in) {
            ExamCategory instance = new ExamCategory();
            // Same order as writeToParcel.
            instance.name = ((String) in.readValue((String.class.getClassLoader())));
            // readList adds to the list rather than replacing it; the list is empty here, so the
            // result matches what was written.
            in.readList(instance.exams, (Exam.class.getClassLoader()));
            return instance;
        }

        public ExamCategory[] newArray(int size) {
            return (new ExamCategory[size]);
        }

    };

}
