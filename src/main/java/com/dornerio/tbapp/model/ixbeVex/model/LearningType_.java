/*
 * Gson fills a LearningType_ from the JSON keys "id" and "name", and Android can carry it between
 * components as a Parcelable. writeToParcel writes id then name, and CREATOR rebuilds the object
 * through the protected constructor, which reads them back in that same order.
 */
package com.dornerio.tbapp.model.ixbeVex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A next activity's learning type: its id and name.
 */
public class LearningType_ implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    /** id and name cross the parcel, in that order. */
    protected LearningType_(Parcel in) {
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
        parcel.writeString(id);
        parcel.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LearningType_> CREATOR = new Creator<LearningType_>() {
        @Override
        public LearningType_ createFromParcel(Parcel in) {
            return new LearningType_(in);
        }

        @Override
        public LearningType_[] newArray(int size) {
            return new LearningType_[size];
        }
    };
}
