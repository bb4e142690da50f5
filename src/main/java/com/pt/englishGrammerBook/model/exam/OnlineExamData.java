/*
 * Carries one online exam as read from the server: its ids, group name, exam name, total mark,
 * allowed time and its question categories. Gson fills the fields through the serialized-name
 * annotations. As a Parcelable, writeToParcel and CREATOR move the six strings with writeValue and
 * the category list with writeList, always in the same order. All values stay strings, so callers
 * must parse id, superId, totalMark and the time themselves.
 */
package com.pt.englishGrammerBook.model.exam;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of online_exam.php: one online exam and its question categories.
 * id, super_id and total_mark are int-strings; timeToattampt is "HH:mm:ss.SSS".
 */
public class OnlineExamData implements Serializable, Parcelable
{

    private final static long serialVersionUID = 2046425777208080429L;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("super_id")
    @Expose
    private String superId;
    @SerializedName("supername")
    @Expose
    private String supername;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("total_mark")
    @Expose
    private String totalMark;
    @SerializedName("timeToattampt")
    @Expose
    private String timeToattampt;
    @SerializedName("Category")
    @Expose
    private List<Category> category = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getSuperId() {
        return superId;
    }

    public String getSupername() {
        return supername;
    }

    public String getName() {
        return name;
    }

    public String getTotalMark() {
        return totalMark;
    }

    public String getTimeToattampt() {
        return timeToattampt;
    }

    public List<Category> getCategory() {
        return category;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(superId);
        dest.writeValue(supername);
        dest.writeValue(name);
        dest.writeValue(totalMark);
        dest.writeValue(timeToattampt);
        // writeList stores each Category through its own Parcelable form, so each Category's write
        // order must also keep matching its creator.
        dest.writeList(category);
    }

    public final static Parcelable.Creator<OnlineExamData> CREATOR = new Creator<OnlineExamData>() {

        @SuppressWarnings({
            "unchecked"
        })
        public OnlineExamData createFromParcel(Parcel in) {
            OnlineExamData instance = new OnlineExamData();
            // Same order as writeToParcel.
            instance.id = ((String) in.readValue((String.class.getClassLoader())));
            instance.superId = ((String) in.readValue((String.class.getClassLoader())));
            instance.supername = ((String) in.readValue((String.class.getClassLoader())));
            instance.name = ((String) in.readValue((String.class.getClassLoader())));
            instance.totalMark = ((String) in.readValue((String.class.getClassLoader())));
            instance.timeToattampt = ((String) in.readValue((String.class.getClassLoader())));
            // Category's class loader is used to resolve the class names stored with each list
            // element.
            in.readList(instance.category, (Category.class.getClassLoader()));
            return instance;
        }

        public OnlineExamData[] newArray(int size) {
            return (new OnlineExamData[size]);
        }

    };

}
