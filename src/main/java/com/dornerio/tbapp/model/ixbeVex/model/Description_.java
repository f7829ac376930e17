/*
 * Holds a language string and its text value, filled by Gson and moved between Android components
 * as a Parcelable through CREATOR.
 */
package com.dornerio.tbapp.model.ixbeVex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Description_ implements Parcelable {

    @SerializedName("language")
    @Expose
    private String language;

    @SerializedName("value")
    @Expose
    private String value;

    private final static long serialVersionUID = -8828130701180116322L;

    /**
     * Reads language then value, the order in which writeToParcel writes them. Swapping the order
     * on one side only would put each string into the other field.
     */
    protected Description_(Parcel in) {
        this.language = in.readString();
        this.value = in.readString();
    }

    public String getLanguage() {
        return language;
    }

    public String getValue() {
        return value;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setValue(String value) {
        this.value = value;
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
}
