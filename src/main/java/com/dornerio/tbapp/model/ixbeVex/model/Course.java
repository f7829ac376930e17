/*
 * Gson fills a Course from the JSON keys "id" and "name", and Android can carry it between
 * components as a Parcelable. writeToParcel writes id then name, and CREATOR rebuilds the object
 * through the protected constructor, which reads them back in that same order.
 */
package com.dornerio.tbapp.model.ixbeVex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A course a next activity belongs to: its id and name.
 */
public class Course implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    /** id and name cross the parcel, in that order. */
    protected Course(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Must match the read order in the constructor; swapping either side would swap id and
        // name after a round trip.
        parcel.writeString(id);
        parcel.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Course> CREATOR = new Creator<Course>() {
        @Override
        public Course createFromParcel(Parcel in) {
            return new Course(in);
        }

        @Override
        public Course[] newArray(int size) {
            return new Course[size];
        }
    };
}
