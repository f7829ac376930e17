package com.dornerio.tbapp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A course (exam) that a test pattern, a product, a cart item or a subscription is for; the
 * callers read only its id.
 */
public class Course implements Parcelable {
    public static final Parcelable.Creator<Course> CREATOR = new Parcelable.Creator<Course>() {
        @Override
        public Course createFromParcel(Parcel source) {
            return new Course(source);
        }

        @Override
        public Course[] newArray(int size) {
            return new Course[size];
        }
    };

    public String id;

    public Course() {
    }

    protected Course(Parcel in) {
        this.id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
    }
}
