/*
 * Holds a module's id, status, completion time and AttemptInfo as Gson reads them, and moves
 * between Android components as a Parcelable through CREATOR. The Parcel constructor and
 * writeToParcel must agree on the order of the strings they exchange.
 */
package com.dornerio.tbapp.model.ixbeVex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModuleSummary implements Parcelable {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("attemptInfo")
    @Expose
    private AttemptInfo attemptInfo;

    @SerializedName("completedOn")
    @Expose
    private String completedOn;

    private final static long serialVersionUID = 1355990022067442381L;

    /**
     * Reads id, status and completedOn in that order, matching writeToParcel. Adding a value to
     * one of the two methods without the other shifts every field that follows it.
     */
    protected ModuleSummary(Parcel in) {
        id = in.readString();
        status = in.readString();
        completedOn = in.readString();
    }

    public AttemptInfo getAttemptInfo() {
        return attemptInfo;
    }

    public String getCompletedOn() {
        return completedOn;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public void setAttemptInfo(AttemptInfo attemptInfo) {
        this.attemptInfo = attemptInfo;
    }

    public void setCompletedOn(String completedOn) {
        this.completedOn = completedOn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep the order id, status, completedOn to match the Parcel constructor; writeString
        // accepts null, so null fields round-trip as null.
        dest.writeString(id);
        dest.writeString(status);
        dest.writeString(completedOn);
    }

    public static final Creator<ModuleSummary> CREATOR = new Creator<ModuleSummary>() {
        @Override
        public ModuleSummary createFromParcel(Parcel in) {
            return new ModuleSummary(in);
        }

        @Override
        public ModuleSummary[] newArray(int size) {
            return new ModuleSummary[size];
        }
    };
}
