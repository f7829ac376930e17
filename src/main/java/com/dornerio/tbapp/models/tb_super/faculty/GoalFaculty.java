package com.dornerio.tbapp.models.tb_super.faculty;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An educator of a goal: their profile properties and the marketing pitches shown with them.
 */
@Keep
public class GoalFaculty {

    @SerializedName("_id")
    @Expose
    private String facultyId;

    @SerializedName("properties")
    @Expose
    private GoalFacultyProperties properties;

    @SerializedName("marketingProperties")
    @Expose
    private GoalFacultyMarketingProperties marketingProperties;

    public String getFacultyId() {
        return facultyId;
    }

    public GoalFacultyProperties getProperties() {
        return properties;
    }

    public GoalFacultyMarketingProperties getMarketingProperties() {
        return marketingProperties;
    }

    /** Ids of the lessons promoted with this educator. */
    @SerializedName("promotionalLessonIds")
    @Expose
    private List<String> promotionalLessonIds;

    public List<String> getPromotionalLessonIds() {
        return promotionalLessonIds;
    }
}
