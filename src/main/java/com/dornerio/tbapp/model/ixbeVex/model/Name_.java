/*
 * Carries one localized name as a language and value string pair. Gson fills it from the
 * "language" and "value" JSON keys, and it moves between Android components as a Parcelable, with
 * the Parcel constructor reading the two strings in the order writeToParcel writes them.
 */
package com.dornerio.tbapp.model.ixbeVex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Name_ implements Parcelable{

    private static final long serialVersionUID = -2319707913735397726L;

    public static final Creator<Name_> CREATOR = new Creator<Name_>() {
        @Override
        public Name_ createFromParcel(Parcel parcel) {
            return new Name_(parcel);
        }

        @Override
        public Name_[] newArray(int size) {
            return new Name_[size];
        }
    };

    @SerializedName("language")
    @Expose
    private String language;

    @SerializedName("value")
    @Expose
    private String value;



    /**
     * Reads language before value to match writeToParcel; swapping either side would put each
     * string into the other field.
     */
    protected Name_(Parcel in) {
        language = in.readString();
        value = in.readString();
    }

    public String getLanguage() {
        return this.language;
    }

    public String getValue() {
        return this.value;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.language);
        parcel.writeString(this.value);
    }
}
