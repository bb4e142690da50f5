/*
 * Carries two lists parsed by Gson, the strings under "selected_exam" and the ExamCategory entries
 * under "examCategory", and flattens both into a Parcel one after the other. The read side must
 * take them in the same order, strings first.
 */
package com.pt.englishGrammerBook.model.exam_category;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExamCategories implements Serializable,Parcelable
{
    private final static long serialVersionUID = -3748197840616848996L;
    /**
     * Both lists start empty, so the getters return a non-null list after parsing JSON that lacks
     * the key, unless a setter passes null.
     */
    @SerializedName("selected_exam")
    @Expose
    private List<String> selectedExam = new ArrayList<String>();
    @SerializedName("examCategory")
    @Expose
    private List<ExamCategory> examCategory = new ArrayList<ExamCategory>();

    /**
     * 
     * @return
     *     The selectedExam
     */
    public List<String> getSelectedExam() {
        return selectedExam;
    }

    /**
     * 
     * @param selectedExam
     *     The selected_exam
     */
    public void setSelectedExam(List<String> selectedExam) {
        this.selectedExam = selectedExam;
    }

    /**
     * 
     * @return
     *     The examCategory
     */
    public List<ExamCategory> getExamCategory() {
        return examCategory;
    }

    /**
     * 
     * @param examCategory
     *     The examCategory
     */
    public void setExamCategory(List<ExamCategory> examCategory) {
        this.examCategory = examCategory;
    }

    public static final Parcelable.Creator<ExamCategories> CREATOR = new Creator<ExamCategories>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ExamCategories createFromParcel(Parcel in) {
            ExamCategories instance = new ExamCategories();
            // readList appends to the empty lists created at construction; the String class loader
            // is enough for strings, while ExamCategory elements need their own loader to be
            // rebuilt.
            in.readList(instance.selectedExam, (java.lang.String.class.getClassLoader()));
            in.readList(instance.examCategory, (ExamCategory.class.getClassLoader()));
            return instance;
        }

        public ExamCategories[] newArray(int size) {
            return (new ExamCategories[size]);
        }

    }
            ;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here fixes the Parcel layout: selectedExam first, then examCategory.
        dest.writeList(selectedExam);
        dest.writeList(examCategory);

    }
}
