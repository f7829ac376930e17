/*
 * Gson model for the live session of a class: id, start time and availability window as strings, a
 * duration and a download flag. duration and availableForDownload are primitives, so a missing key
 * leaves 0 and false rather than null, and callers cannot tell a missing key from a real zero or
 * false.
 */
package com.dornerio.tbapp.model.courses.allcourses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class LiveVideo {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * startTime, availableFrom and availableTill are stored unparsed, so any date comparison falls
     * to callers.
     */
    @SerializedName("startTime")
    @Expose
    private String startTime;
    @SerializedName("availableFrom")
    @Expose
    private String availableFrom;
    @SerializedName("availableTill")
    @Expose
    private String availableTill;
    /**
     * The unit of duration is not fixed by this class.
     */
    @SerializedName("duration")
    @Expose
    private long duration;
    @SerializedName("availableForDownload")
    @Expose
    private boolean availableForDownload;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getAvailableFrom() {
        return availableFrom;
    }

    public void setAvailableFrom(String availableFrom) {
        this.availableFrom = availableFrom;
    }

    public String getAvailableTill() {
        return availableTill;
    }

    public void setAvailableTill(String availableTill) {
        this.availableTill = availableTill;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isAvailableForDownload() {
        return availableForDownload;
    }

    public void setAvailableForDownload(boolean availableForDownload) {
        this.availableForDownload = availableForDownload;
    }

}
