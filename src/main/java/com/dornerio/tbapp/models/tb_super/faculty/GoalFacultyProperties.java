/*
 * Gson fills each field from the JSON key named in its SerializedName and leaves any missing key
 * as null, and each getter hands the stored value back unchanged. Most fields are single strings,
 * while subjects and lang are lists that are returned as stored rather than copied.
 */
package com.dornerio.tbapp.models.tb_super.faculty;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An educator's profile: name, photo, designation, coaching, achievement and a short bio.
 */
@Keep
public class GoalFacultyProperties {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("photo")
    @Expose
    private String photo;

    @SerializedName("designation")
    @Expose
    private String designation;

    @SerializedName("coaching")
    @Expose
    private String coaching;

    @SerializedName("achievement")
    @Expose
    private String achievement;

    @SerializedName("shortBio")
    @Expose
    private String shortBio;

    /**
     * Each entry carries a subject id and a name, and both may be null.
     */
    @SerializedName("subjects")
    @Expose
    private List<GoalFacultySubjects> subjects;

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getDesignation() {
        return designation;
    }

    public String getCoaching() {
        return coaching;
    }

    public String getAchievement() {
        return achievement;
    }

    public String getShortBio() {
        return shortBio;
    }

    public List<GoalFacultySubjects> getSubjects() {
        return subjects;
    }

    @SerializedName("isSuperEducator")
    @Expose
    private Boolean isSuperEducator;

    /**
     * Boxed Boolean: unboxing a null result into a boolean throws, so compare it with
     * Boolean.TRUE.
     */
    public Boolean getIsSuperEducator() {
        return isSuperEducator;
    }

    /**
     * The longer counterpart to shortBio, mapped from its own fullBio key.
     */
    @SerializedName("fullBio")
    @Expose
    private String fullBio;

    public String getFullBio() {
        return fullBio;
    }

    /**
     * Languages as strings under the lang key.
     */
    @SerializedName("lang")
    @Expose
    private List<String> lang;

    public List<String> getLang() {
        return lang;
    }

    @SerializedName("qualification")
    @Expose
    private String qualification;

    public String getQualification() {
        return qualification;
    }

    /**
     * One string, not a list, unlike lang.
     */
    @SerializedName("examsCleared")
    @Expose
    private String examsCleared;

    public String getExamsCleared() {
        return examsCleared;
    }
}
