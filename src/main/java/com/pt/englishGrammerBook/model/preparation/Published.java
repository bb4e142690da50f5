/*
 * Carries a publication's title, month and price as plain strings from JSON through Gson, and
 * across components via Parcel or Java serialization. The three values are written and read in the
 * same title, month, price order, which the parcel format relies on.
 */
package com.pt.englishGrammerBook.model.preparation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Published implements Serializable , Parcelable
{

    @SerializedName("publish_title")
    @Expose
    private String publishTitle;
    @SerializedName("publish_month")
    @Expose
    private String publishMonth;
    /**
     * Price is kept as the raw JSON string; no parsing or currency handling happens here.
     */
    @SerializedName("publish_price")
    @Expose
    private String publishPrice;
    private final static long serialVersionUID = 7703453816522092412L;

    public String getPublishTitle() {
        return publishTitle;
    }

    public void setPublishTitle(String publishTitle) {
        this.publishTitle = publishTitle;
    }

    public String getPublishMonth() {
        return publishMonth;
    }

    public void setPublishMonth(String publishMonth) {
        this.publishMonth = publishMonth;
    }

    public String getPublishPrice() {
        return publishPrice;
    }

    public void setPublishPrice(String publishPrice) {
        this.publishPrice = publishPrice;
    }

    /**
     * Null fields survive the round trip because writeValue marks them with a null type tag.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(publishTitle);
        dest.writeValue(publishMonth);
        dest.writeValue(publishPrice);
    }

    public int describeContents() {
        return 0;
    }

    @SuppressWarnings({"unchecked"})
    public final static Parcelable.Creator<Published> CREATOR = new Creator<Published>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Published createFromParcel(Parcel in) {
            // Reads back in the order writeToParcel wrote; swapping two lines here would silently
            // swap title and month, since both are strings.
            Published instance = new Published();
            instance.publishTitle = ((String) in.readValue((String.class.getClassLoader())));
            instance.publishMonth = ((String) in.readValue((String.class.getClassLoader())));
            instance.publishPrice = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        public Published[] newArray(int size) {
            return (new Published[size]);
        }

    }
    ;

}
