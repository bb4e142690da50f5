/*
 * Maps one result from JSON through Gson's name annotations and passes it between components as a
 * Parcelable or through Java serialization. writeToParcel writes the four strings with writeValue,
 * and CREATOR reads them back into a new instance in the same order. There are only getters, so
 * the fields are set by Gson or by the creator.
 */
package com.pt.englishGrammerBook.model.all_results;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One submitted result: exam name, date, status and mark.
 */
public class Exam implements Serializable, Parcelable
{

    /**
     * Pinned so that Java serialization does not compute a different id when unrelated members
     * change.
     */
    private final static long serialVersionUID = 1795843157835680430L;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("mark")
    @Expose
    private String mark;

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public String getMark() {
        return mark;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must also be read in createFromParcel at the same position, because the
     * parcel holds the values without names.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeValue(date);
        dest.writeValue(status);
        dest.writeValue(mark);
    }

    public final static Parcelable.Creator<Exam> CREATOR = new Creator<Exam>() {

        @SuppressWarnings({
            "unchecked"
        })
        public Exam createFromParcel(Parcel in) {
            Exam instance = new Exam();
            // Same order as writeToParcel.
            instance.name = ((String) in.readValue((String.class.getClassLoader())));
            instance.date = ((String) in.readValue((String.class.getClassLoader())));
            instance.status = ((String) in.readValue((String.class.getClassLoader())));
            instance.mark = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        public Exam[] newArray(int size) {
            return (new Exam[size]);
        }

    };

}
