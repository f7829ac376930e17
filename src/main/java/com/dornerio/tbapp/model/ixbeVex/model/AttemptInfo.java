/*
 * Holds the correct, incorrect and skipped counts of an attempt, filled by Gson and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * three fields in the same order with the same null-flag layout. CREATOR is the entry point
 * Android uses to rebuild an instance from a parcel.
 */
package com.dornerio.tbapp.model.ixbeVex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttemptInfo implements Parcelable {

    @SerializedName("correct")
    @Expose
    private Integer correct;

    @SerializedName("incorrect")
    @Expose
    private Integer incorrect;

    @SerializedName("skipped")
    @Expose
    private Integer skipped;

    private final static long serialVersionUID = 5258234600474633597L;

    /**
     * Reads the layout that writeToParcel produces: for each field a flag byte, where 0 means null
     * and any other value means an int follows.
     */
    protected AttemptInfo(Parcel in) {
        if (in.readByte() == 0) {
            correct = null;
        } else {
            correct = in.readInt();
        }
        if (in.readByte() == 0) {
            incorrect = null;
        } else {
            incorrect = in.readInt();
        }
        if (in.readByte() == 0) {
            skipped = null;
        } else {
            skipped = in.readInt();
        }
    }

    public Integer getCorrect() {
        return correct;
    }

    public Integer getIncorrect() {
        return incorrect;
    }

    public Integer getSkipped() {
        return skipped;
    }

    public void setCorrect(Integer correct) {
        this.correct = correct;
    }

    public void setIncorrect(Integer incorrect) {
        this.incorrect = incorrect;
    }

    public void setSkipped(Integer skipped) {
        this.skipped = skipped;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (correct == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(correct);
        }
        if (incorrect == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(incorrect);
        }
        if (skipped == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(skipped);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AttemptInfo> CREATOR = new Creator<AttemptInfo>() {
        @Override
        public AttemptInfo createFromParcel(Parcel in) {
            return new AttemptInfo(in);
        }

        @Override
        public AttemptInfo[] newArray(int size) {
            return new AttemptInfo[size];
        }
    };
}
