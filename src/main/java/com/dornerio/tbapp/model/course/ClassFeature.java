/*
 * Carries a text and a list of Feature items for a course and makes them Parcelable, so they can
 * travel in a Bundle or Intent. writeToParcel writes text and then features, and the Parcel
 * constructor reads them back in that same order.
 */
package com.dornerio.tbapp.model.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassFeature implements Parcelable {

    @Expose
    @SerializedName("features")
    private List<Feature> features = null;


    /**
     * Defaults to an empty string, but the Parcel constructor overwrites it with whatever was
     * written, which is null if text was null.
     */
    @Expose
    @SerializedName("text")
    private String text = "";

    public List<Feature> getFeatures() {
        return features;
    }

    public String getText() {
        return text;
    }

    public void setFeatures(List<Feature> features) {
        this.features = features;
    }

    public void setText(String text) {
        this.text = text;
    }

    protected ClassFeature(Parcel in) {
        text = in.readString();
        // This order must match writeToParcel; swapping these two reads would misread the stream.
        features = in.createTypedArrayList(Feature.CREATOR);
    }

    public static final Creator<ClassFeature> CREATOR = new Creator<ClassFeature>() {
        @Override
        public ClassFeature createFromParcel(Parcel in) {
            return new ClassFeature(in);
        }

        @Override
        public ClassFeature[] newArray(int size) {
            return new ClassFeature[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        // A null list is written as a null marker, and createTypedArrayList turns it back into
        // null.
        dest.writeTypedList(features);
    }
}
