/*
 * Describes one quiz: its id, topic name, total mark and allowed time as strings, plus the list of
 * Qustion entries it contains. Gson fills it from JSON, and Parcel or Java serialization carries
 * it between components. writeToParcel emits the four strings and then the list, and
 * createFromParcel reads them in that order, appending the questions to the instance's own empty
 * list.
 */
package com.pt.englishGrammerBook.model.preparation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Quize implements Serializable, Parcelable
{

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("quiz_topic_name ")
    @Expose
    private String quizTopicName;
    /**
     * Marks and time are stored as the raw JSON strings; any numeric use must parse them
     * elsewhere.
     */
    @SerializedName("total_mark")
    @Expose
    private String totalMark;
    @SerializedName("timeToattampt")
    @Expose
    private String timeToattampt;
    /**
     * Starts as an empty list, so a response without a Qustion key gives an empty quiz instead of
     * null.
     */
    @SerializedName("Qustion")
    @Expose
    private List<Qustion> qustion = new ArrayList<Qustion>();
    private final static long serialVersionUID = 3661657795198557539L;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuizTopicName() {
        return quizTopicName;
    }

    public void setQuizTopicName(String quizTopicName) {
        this.quizTopicName = quizTopicName;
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

    public List<Qustion> getQustion() {
        return qustion;
    }

    public void setQustion(List<Qustion> qustion) {
        this.qustion = qustion;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(quizTopicName);
        dest.writeValue(totalMark);
        dest.writeValue(timeToattampt);
        dest.writeList(qustion);
    }

    public int describeContents() {
        return 0;
    }

    @SuppressWarnings({"unchecked"})
    public final static Parcelable.Creator<Quize> CREATOR = new Creator<Quize>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Quize createFromParcel(Parcel in) {
            Quize instance = new Quize();
            instance.id = ((String) in.readValue((String.class.getClassLoader())));
            instance.quizTopicName = ((String) in.readValue((String.class.getClassLoader())));
            instance.totalMark = ((String) in.readValue((String.class.getClassLoader())));
            instance.timeToattampt = ((String) in.readValue((String.class.getClassLoader())));
            // The list must be read last, after the four strings, because writeToParcel writes it
            // last; readList adds to the existing empty list instead of replacing it.
            in.readList(instance.qustion, (Qustion.class.getClassLoader()));
            return instance;
        }

        public Quize[] newArray(int size) {
            return (new Quize[size]);
        }

    }
    ;

}
