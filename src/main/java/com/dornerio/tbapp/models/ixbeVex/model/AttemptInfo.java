/*
 * Holds three optional counts (correct, incorrect, skipped) that Gson maps from JSON, and
 * implements Parcelable so Android components can pass it between them. writeToParcel and the
 * Parcel constructor must handle the fields in the same order with the same null-marker scheme. If
 * they drift apart, values are read into the wrong fields.
 */
package com.dornerio.tbapp.models.ixbeVex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttemptInfo implements Parcelable {

    @Expose
    @SerializedName("correct")
    private Integer correct;
    @Expose
    @SerializedName("incorrect")
    private Integer incorrect;
    @Expose
    @SerializedName("skipped")
    private Integer skipped;
    private final static long serialVersionUID = 5258234600474633597L;

    /**
     * Reads fields in the order they were written. Each field has a marker byte: 0 means null, and
     * any other value means an int follows. For example, correct=5, incorrect=null, skipped=2 is
     * stored as 1,5 then 0 then 1,2.
     */
    public AttemptInfo(Parcel in) {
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The null check is needed because writeInt takes an int, and unboxing a null Integer
        // throws NullPointerException. The marker byte lets the reader restore the null.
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

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; newArray only allocates an array
     * of nulls.
     */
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

    public Integer getCorrect() {
        return correct;
    }

    public void setCorrect(Integer correct) {
        this.correct = correct;
    }

    public Integer getIncorrect() {
        return incorrect;
    }

    public void setIncorrect(Integer incorrect) {
        this.incorrect = incorrect;
    }

    public Integer getSkipped() {
        return skipped;
    }

    public void setSkipped(Integer skipped) {
        this.skipped = skipped;
    }
}
