/*
 * Holds a text value tagged with its language. Gson maps it from JSON, and it implements
 * Parcelable so Android components can pass it between them.
 */
package com.dornerio.tbapp.models.ixbeVex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Description_ implements Parcelable {

    @Expose
    @SerializedName("language")
    private String language;
    @Expose
    @SerializedName("value")
    private String value;
    private final static long serialVersionUID = -8828130701180116322L;

    /**
     * Reads the two strings in the order writeToParcel writes them, language first and then value;
     * changing either order would swap the fields. writeString and readString carry null, so a
     * null field survives the round trip.
     */
    public Description_(Parcel in) {
        language = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(language);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<Description_> CREATOR = new Creator<Description_>() {
        @Override
        public Description_ createFromParcel(Parcel in) {
            return new Description_(in);
        }

        @Override
        public Description_[] newArray(int size) {
            return new Description_[size];
        }
    };

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
