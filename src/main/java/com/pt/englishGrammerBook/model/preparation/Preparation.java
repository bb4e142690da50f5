/*
 * Top-level container that groups six lists of study content, keyed in JSON as Capsule, Concept,
 * Video, Magzine, Quize and Test, and passes them between components as one Parcel or Serializable
 * object. Each list starts empty, and Gson runs the implicit no-argument constructor, so a JSON
 * response missing a key still yields an empty list rather than null. writeToParcel writes the
 * lists in a fixed order, and createFromParcel reads them back in that same order into the
 * instance's own lists.
 */
package com.pt.englishGrammerBook.model.preparation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Preparation implements Serializable,Parcelable
{

    @SerializedName("Capsule")
    @Expose
    private List<Capsule> capsule = new ArrayList<Capsule>();
    @SerializedName("Concept")
    @Expose
    private List<Concept> concept = new ArrayList<Concept>();
    @SerializedName("Video")
    @Expose
    private List<Video> video = new ArrayList<Video>();
    @SerializedName("Magzine")
    @Expose
    private List<Magzine> magzine = new ArrayList<Magzine>();
    @SerializedName("Quize")
    @Expose
    private List<Quize> quize = new ArrayList<Quize>();
    @SerializedName("Test")
    @Expose
    private List<Test> test = new ArrayList<Test>();
    private final static long serialVersionUID = 8150923125072691071L;

    /**
     * Returns the live list, not a copy, so callers that add or remove items change this object
     * directly.
     */
    public List<Capsule> getCapsule() {
        return capsule;
    }

    public void setCapsule(List<Capsule> capsule) {
        this.capsule = capsule;
    }

    public List<Concept> getConcept() {
        return concept;
    }

    public void setConcept(List<Concept> concept) {
        this.concept = concept;
    }

    public List<Video> getVideo() {
        return video;
    }

    public void setVideo(List<Video> video) {
        this.video = video;
    }

    public List<Magzine> getMagzine() {
        return magzine;
    }

    public void setMagzine(List<Magzine> magzine) {
        this.magzine = magzine;
    }

    public List<Quize> getQuize() {
        return quize;
    }

    public void setQuize(List<Quize> quize) {
        this.quize = quize;
    }

    public List<Test> getTest() {
        return test;
    }

    public void setTest(List<Test> test) {
        this.test = test;
    }

    /**
     * writeList records each element with its type tag, so every element must be a type Parcel can
     * write, such as a Parcelable or Serializable.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(capsule);
        dest.writeList(concept);
        dest.writeList(video);
        dest.writeList(magzine);
        dest.writeList(quize);
        dest.writeList(test);
    }

    public int describeContents() {
        return 0;
    }

    @SuppressWarnings({"unchecked"})
    public final static Parcelable.Creator<Preparation> CREATOR = new Creator<Preparation>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Preparation createFromParcel(Parcel in) {
            Preparation instance = new Preparation();
            // readList appends to the list passed in, which is why it is given the fresh
            // instance's empty lists; the class loader lets Parcel find the element class when it
            // rebuilds each item.
            in.readList(instance.capsule, (Capsule.class.getClassLoader()));
            in.readList(instance.concept, (Concept.class.getClassLoader()));
            in.readList(instance.video, (Video.class.getClassLoader()));
            in.readList(instance.magzine, (Magzine.class.getClassLoader()));
            in.readList(instance.quize, (Quize.class.getClassLoader()));
            in.readList(instance.test, (Test.class.getClassLoader()));
            return instance;
        }

        public Preparation[] newArray(int size) {
            return (new Preparation[size]);
        }

    }
    ;

}
