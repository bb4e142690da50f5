/*
 * Carries one concept entry from JSON as five Strings: an id, a concept title, a "view" string,
 * and description text in English and in Hindi. Gson fills the fields by their @SerializedName
 * keys. For hand-off between Android components, writeToParcel writes the five values in a fixed
 * order and CREATOR builds a new instance by reading them back in that same order. Java
 * serialization is also supported, with a fixed serialVersionUID.
 */
package com.pt.englishGrammerBook.model.preparation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConceptsDatum implements Serializable, Parcelable {
    /**
     * Fixed version id for Java serialization; changing it makes copies serialized earlier fail to
     * load with an InvalidClassException.
     */
    private static final long serialVersionUID = -3896788397526346051L;

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("concept_title")
    @Expose
    private String conceptTitle;
    @SerializedName("view")
    @Expose
    private String view;
    @SerializedName("english_description")
    @Expose
    private String englishDescription;
    @SerializedName("hindi_description")
    @Expose
    private String hindiDescription;
    public final static Parcelable.Creator<ConceptsDatum> CREATOR = new Creator<ConceptsDatum>() {

        @SuppressWarnings({
                "unchecked"
        })
        public ConceptsDatum createFromParcel(Parcel in) {
            // Each readValue takes the next value in the stream. A new field must be added at the
            // same position here and in writeToParcel, because any mismatch shifts every later
            // field.
            ConceptsDatum instance = new ConceptsDatum();
            instance.id = ((String) in.readValue((String.class.getClassLoader())));
            instance.conceptTitle = ((String) in.readValue((String.class.getClassLoader())));
            instance.view = ((String) in.readValue((String.class.getClassLoader())));
            instance.englishDescription = ((String) in.readValue((String.class.getClassLoader())));
            instance.hindiDescription = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        public ConceptsDatum[] newArray(int size) {
            return (new ConceptsDatum[size]);
        }

    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConceptTitle() {
        return conceptTitle;
    }

    public void setConceptTitle(String conceptTitle) {
        this.conceptTitle = conceptTitle;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public String getEnglishDescription() {
        return englishDescription;
    }

    public void setEnglishDescription(String englishDescription) {
        this.englishDescription = englishDescription;
    }

    public String getHindiDescription() {
        return hindiDescription;
    }

    public void setHindiDescription(String hindiDescription) {
        this.hindiDescription = hindiDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue stores a type tag with each String, so a null field is written and read back
        // as null.
        parcel.writeValue(id);
        parcel.writeValue(conceptTitle);
        parcel.writeValue(view);
        parcel.writeValue(englishDescription);
        parcel.writeValue(hindiDescription);
    }
}
