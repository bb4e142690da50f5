/*
 * Describes one test topic by id, topic id and topic name, with a list of TestDatum entries under
 * the Test_Data key. Gson builds it from JSON, and it travels between components via Parcel or
 * Java serialization. The three strings are parcelled first and the list last, and
 * createFromParcel mirrors that order exactly.
 */
package com.pt.englishGrammerBook.model.preparation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Test implements Serializable, Parcelable
{

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("test_topic_id ")
    @Expose
    private String testTopicId;
    @SerializedName("test_topic_name")
    @Expose
    private String testTopicName;
    /**
     * Initialised empty so Gson leaves an empty list, not null, when the key is missing from the
     * response; the Parcel reader also relies on this list already existing.
     */
    @SerializedName("Test_Data")
    @Expose
    private List<TestDatum> testData = new ArrayList<TestDatum>();
    private final static long serialVersionUID = 3255861120585429542L;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTestTopicId() {
        return testTopicId;
    }

    public void setTestTopicId(String testTopicId) {
        this.testTopicId = testTopicId;
    }

    public String getTestTopicName() {
        return testTopicName;
    }

    public void setTestTopicName(String testTopicName) {
        this.testTopicName = testTopicName;
    }

    /**
     * Returns the backing list itself; changes made through it are parcelled and serialized with
     * this object.
     */
    public List<TestDatum> getTestData() {
        return testData;
    }

    public void setTestData(List<TestDatum> testData) {
        this.testData = testData;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(testTopicId);
        dest.writeValue(testTopicName);
        dest.writeList(testData);
    }

    public int describeContents() {
        return 0;
    }

    @SuppressWarnings({"unchecked"})
    public final static Parcelable.Creator<Test> CREATOR = new Creator<Test>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Test createFromParcel(Parcel in) {
            Test instance = new Test();
            instance.id = ((String) in.readValue((String.class.getClassLoader())));
            instance.testTopicId = ((String) in.readValue((String.class.getClassLoader())));
            instance.testTopicName = ((String) in.readValue((String.class.getClassLoader())));
            // readList fills the instance's existing list, using TestDatum's class loader to
            // recreate each element.
            in.readList(instance.testData, (TestDatum.class.getClassLoader()));
            return instance;
        }

        public Test[] newArray(int size) {
            return (new Test[size]);
        }

    }
    ;

}
