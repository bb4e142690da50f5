/*
 * Models one capsule item: id, a title, a creation time, an image, and an English and a Hindi
 * title and description, all kept as the strings the JSON gives. Nothing is parsed here; the time
 * and HTML stay raw text for callers to handle. As a Parcelable it writes the eight values in a
 * fixed order that createFromParcel repeats, so a new field must go at the same position in both.
 */
package com.pt.englishGrammerBook.model.preparation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One capsule (short news item); Preparation holds a list of these under "Capsule".
 * create_time is "yyyy-MM-dd HH:mm:ss"; the descriptions are HTML.
 */
public class Capsule implements Serializable, Parcelable
{

    /**
     * Fixes the Serializable stream version; changing it makes older serialized capsules
     * unreadable.
     */
    private final static long serialVersionUID = -6130262261202449526L;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Kept as text; because the format is fixed-width and year-first, comparing these strings
     * orders capsules by time.
     */
    @SerializedName("create_time")
    @Expose
    private String createTime;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("english_tittle")
    @Expose
    private String englishTittle;
    @SerializedName("hindi_tittle")
    @Expose
    private String hindiTittle;
    @SerializedName("english_decription")
    @Expose
    private String englishDecription;
    @SerializedName("hindi_decription")
    @Expose
    private String hindiDecription;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImage() {
        return image;
    }

    public String getEnglishTittle() {
        return englishTittle;
    }

    public String getHindiTittle() {
        return hindiTittle;
    }

    public String getEnglishDecription() {
        return englishDecription;
    }

    public String getHindiDecription() {
        return hindiDecription;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Eight values in this order; a null field is written as a null tag and read back as null.
        dest.writeValue(id);
        dest.writeValue(title);
        dest.writeValue(createTime);
        dest.writeValue(image);
        dest.writeValue(englishTittle);
        dest.writeValue(hindiTittle);
        dest.writeValue(englishDecription);
        dest.writeValue(hindiDecription);
    }

    public final static Parcelable.Creator<Capsule> CREATOR = new Creator<Capsule>() {

        @SuppressWarnings({
            "unchecked"
        })
        public Capsule createFromParcel(Parcel in) {
            Capsule instance = new Capsule();
            // Same order as writeToParcel.
            instance.id = ((String) in.readValue((String.class.getClassLoader())));
            instance.title = ((String) in.readValue((String.class.getClassLoader())));
            instance.createTime = ((String) in.readValue((String.class.getClassLoader())));
            instance.image = ((String) in.readValue((String.class.getClassLoader())));
            instance.englishTittle = ((String) in.readValue((String.class.getClassLoader())));
            instance.hindiTittle = ((String) in.readValue((String.class.getClassLoader())));
            instance.englishDecription = ((String) in.readValue((String.class.getClassLoader())));
            instance.hindiDecription = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        // Called by Android to allocate an array of capsules while reading a parcel.
        public Capsule[] newArray(int size) {
            return (new Capsule[size]);
        }

    };

}
