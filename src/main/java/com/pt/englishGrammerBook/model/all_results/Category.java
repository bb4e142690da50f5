/*
 * Holds one result category as Gson reads it from the "super_id_Name" and "exam" keys, and lets it
 * pass between Android components either through Java serialization or as a Parcelable.
 * writeToParcel and CREATOR must stay in step: the fields are written and read back in the same
 * order.
 */
package com.pt.englishGrammerBook.model.all_results;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Category implements Serializable, Parcelable {

    /**
     * Fixed so that serialized Category data stays readable after compatible changes to the class.
     */
    private final static long serialVersionUID = 7348966199631403023L;
    @Expose
    @SerializedName("super_id_Name")
    private String superIdName;
    @Expose
    @SerializedName("exam")
    private Exam exam;


    public String getSuperIdName() {
        return superIdName;
    }

    public void setSuperIdName(String superIdName) {
        this.superIdName = superIdName;
    }

    public Exam getExam() {
        return exam;
    }

    public void setExam(Exam exam) {
        this.exam = exam;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null name or exam survives the round
        // trip; the order here must match createFromParcel.
        dest.writeValue(superIdName);
        dest.writeValue(exam);
    }

    public Category() {
    }

    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {

        @Override
        public Category createFromParcel(Parcel source) {
            Category instance = new Category();
            instance.superIdName = (String) source.readValue((String.class.getClassLoader()));
            instance.exam = (Exam) source.readValue((Exam.class.getClassLoader()));
            return instance;
        }

        @Override
        public Category[] newArray(int size) {
            return (new Category[size]);
        }


    };
}
