/*
 * Models one topic parsed by Gson: an id, a title under "topic_title" and a list of ConceptsDatum
 * entries under the capitalised key "Concepts_data". The fields go through a Parcel as id, then
 * title, then list. A Parcel stores no field names, so createFromParcel must read them in exactly
 * that order.
 */
package com.pt.englishGrammerBook.model.preparation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Concept implements Serializable, Parcelable
{

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("topic_title")
    @Expose
    private String topicTitle;
    @SerializedName("Concepts_data")
    @Expose
    private List<ConceptsDatum> conceptsData = new ArrayList<>();
    private final static long serialVersionUID = -7756667371222698325L;
    public static final Creator<Concept> CREATOR = new Creator<Concept>() {

        @SuppressWarnings({
                "unchecked"
        })
        public Concept createFromParcel(Parcel in) {
            Concept instance = new Concept();
            // readValue returns null when writeValue was given a null id, so a missing id stays
            // null after the round trip.
            instance.id = ((String) in.readValue((String.class.getClassLoader())));
            instance.topicTitle = ((String) in.readValue((String.class.getClassLoader())));
            in.readList(instance.conceptsData, (ConceptsDatum.class.getClassLoader()));
            return instance;
        }

        public Concept[] newArray(int size) {
            return (new Concept[size]);
        }

    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    /**
     * Returns the list itself, not a copy, so a caller's edits change this topic.
     */
    public List<ConceptsDatum> getConceptsData() {
        return conceptsData;
    }

    public void setConceptsData(List<ConceptsDatum> conceptsData) {
        this.conceptsData = conceptsData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(id);
        parcel.writeValue(topicTitle);
        parcel.writeList(conceptsData);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
