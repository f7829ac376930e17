/*
 * Gson fills an Instructor_ from the JSON keys "_id" and "name", and Android can carry it between
 * components as a Parcelable. writeToParcel writes id then name, and CREATOR rebuilds the object
 * through the protected constructor, which reads them back in the same order.
 */
package com.dornerio.tbapp.model.ixbeVex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An instructor of a next activity: id and name.
 */
public class Instructor_ implements Parcelable {

    /**
     * The JSON key is "_id", not "id"; the Java field and getter still use id.
     */
    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    /** id and name cross the parcel, in that order. */
    protected Instructor_(Parcel in) {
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
        // The order must match the constructor's reads.
        parcel.writeString(id);
        parcel.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Instructor_> CREATOR = new Creator<Instructor_>() {
        @Override
        public Instructor_ createFromParcel(Parcel in) {
            return new Instructor_(in);
        }

        @Override
        public Instructor_[] newArray(int size) {
            return new Instructor_[size];
        }
    };
}
