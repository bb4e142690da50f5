/*
 * Holds one section of a test: its type, total mark and time limit as strings, and a list of Quiz
 * entries under the Quiz key. Gson fills it from JSON, and it moves between components as a Parcel
 * or through Java serialization. The parcel layout is three tagged strings followed by the list,
 * and both writeToParcel and createFromParcel follow that order.
 */
package com.pt.englishGrammerBook.model.preparation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TestDatum implements Serializable, Parcelable
{

    @SerializedName("test_type ")
    @Expose
    private String testType;
    @SerializedName("Total_Mark")
    @Expose
    private String totalMark;
    @SerializedName("timeToattampt")
    @Expose
    private String timeToattampt;
    /**
     * Empty by default so a missing Quiz key yields no quizzes rather than null, and so
     * createFromParcel has a list to append into.
     */
    @SerializedName("Quiz")
    @Expose
    private List<Quiz> quiz = new ArrayList<Quiz>();
    private final static long serialVersionUID = 2087109977523989237L;

    public String getTestType() {
        return testType;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    public String getTotalMark() {
        return totalMark;
    }

    public void setTotalMark(String totalMark) {
        this.totalMark = totalMark;
    }

    public String getTimeToattampt() {
        return timeToattampt;
    }

    public void setTimeToattampt(String timeToattampt) {
        this.timeToattampt = timeToattampt;
    }

    public List<Quiz> getQuiz() {
        return quiz;
    }

    public void setQuiz(List<Quiz> quiz) {
        this.quiz = quiz;
    }

    /**
     * Order matters: readers consume positions, not names, so any new field must be added at the
     * same place in both this method and createFromParcel.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(testType);
        dest.writeValue(totalMark);
        dest.writeValue(timeToattampt);
        dest.writeList(quiz);
    }

    public int describeContents() {
        return 0;
    }

    @SuppressWarnings({"unchecked"})
    public final static Parcelable.Creator<TestDatum> CREATOR = new Creator<TestDatum>() {


        @SuppressWarnings({
            "unchecked"
        })
        public TestDatum createFromParcel(Parcel in) {
            TestDatum instance = new TestDatum();
            instance.testType = ((String) in.readValue((String.class.getClassLoader())));
            instance.totalMark = ((String) in.readValue((String.class.getClassLoader())));
            instance.timeToattampt = ((String) in.readValue((String.class.getClassLoader())));
            in.readList(instance.quiz, (Quiz.class.getClassLoader()));
            return instance;
        }

        public TestDatum[] newArray(int size) {
            return (new TestDatum[size]);
        }

    }
    ;

}
