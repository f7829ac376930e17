/*
 * Gson fills each list and links from its matching JSON key, and any of them may be null when that
 * key is missing.
 */
package com.dornerio.tbapp.models.tb_super.faculty;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The marketing pitches of an educator; the list may be absent.
 */
@Keep
public class GoalFacultyMarketingProperties {

    @SerializedName("pitch")
    @Expose
    private List<GoalFacultyMarketingPitch> pitch;

    /**
     * Returns the stored list itself rather than a copy, so changes made by callers show here too.
     */
    public List<GoalFacultyMarketingPitch> getPitch() {
        return pitch;
    }

    @SerializedName("similarEducator")
    @Expose
    private List<String> similarEducator;

    public List<String> getSimilarEducator() {
        return similarEducator;
    }

    @SerializedName("review")
    @Expose
    private List<Review> review;

    public List<Review> getReview() {
        return review;
    }

    /**
     * A single object under its key, not a list like the other fields.
     */
    @SerializedName("links")
    @Expose
    private Links links;

    public Links getLinks() {
        return links;
    }
}
