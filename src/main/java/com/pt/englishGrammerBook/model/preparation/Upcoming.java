/*
 * Carries an upcoming publication's title, month and price as strings from JSON through Gson, and
 * across components via Parcel or Java serialization. It mirrors Published with different JSON
 * keys, and its parcel layout is the three strings in title, month, price order.
 */
package com.pt.englishGrammerBook.model.preparation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Upcoming implements Serializable , Parcelable
{

    /**
     * The key is spelled upcoming_tittle and must match the incoming JSON key exactly, or Gson
     * leaves this field null.
     */
    @SerializedName("upcoming_tittle")
    @Expose
    private String upcomingTittle;
    @SerializedName("upcoming_month")
    @Expose
    private String upcomingMonth;
    @SerializedName("upcoming_price")
    @Expose
    private String upcomingPrice;
    private final static long serialVersionUID = 926706154757686487L;

    public String getUpcomingTittle() {
        return upcomingTittle;
    }

    public void setUpcomingTittle(String upcomingTittle) {
        this.upcomingTittle = upcomingTittle;
    }

    public String getUpcomingMonth() {
        return upcomingMonth;
    }

    public void setUpcomingMonth(String upcomingMonth) {
        this.upcomingMonth = upcomingMonth;
    }

    public String getUpcomingPrice() {
        return upcomingPrice;
    }

    public void setUpcomingPrice(String upcomingPrice) {
        this.upcomingPrice = upcomingPrice;
    }

    /**
     * Each writeValue call stores a type tag before the string, which lets nulls round-trip.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(upcomingTittle);
        dest.writeValue(upcomingMonth);
        dest.writeValue(upcomingPrice);
    }

    public int describeContents() {
        return 0;
    }

    @SuppressWarnings({"unchecked"})
    public final static Parcelable.Creator<Upcoming> CREATOR = new Creator<Upcoming>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Upcoming createFromParcel(Parcel in) {
            // Assigns fields in the exact order writeToParcel wrote them, since the parcel carries
            // no names.
            Upcoming instance = new Upcoming();
            instance.upcomingTittle = ((String) in.readValue((String.class.getClassLoader())));
            instance.upcomingMonth = ((String) in.readValue((String.class.getClassLoader())));
            instance.upcomingPrice = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        public Upcoming[] newArray(int size) {
            return (new Upcoming[size]);
        }

    }
    ;

}
