/*
 * Gson fills these private fields by their SerializedName keys, and read-only getters expose them;
 * with no setters or constructor, values come only from parsing. Flags and numbers use boxed types
 * (Boolean, Integer, Long), so an absent key leaves null, and a caller that unboxes isNextModule,
 * isLive or a count into a primitive must check for null first. The nested NextCourse is filled
 * the same way from the nextCourse object.
 */
package com.dornerio.tbapp.models.selvoLia.currentActivity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The module a student is on in a course, or the next one when isNextModule is set, with what
 * its card shows: its section, type, size and dates. nextCourse is the course it belongs to when
 * that is another course.
 */
@Keep
public class CurrentActivity {
    @SerializedName("moduleId")
    private String moduleId;
    @SerializedName("moduleName")
    private String moduleName;
    @SerializedName("moduleType")
    private String moduleType;
    @SerializedName("sectionId")
    private String sectionId;
    @SerializedName("sectionName")
    private String sectionName;
    @SerializedName("isNextModule")
    private Boolean isNextModule;
    @SerializedName("isLive")
    private Boolean isLive;
    /**
     * Kept as a string, unlike totalModules and totalMarks, which arrive as integers.
     */
    @SerializedName("totalQuestions")
    private String totalQuestions;
    /**
     * Read together with modulesComplete; either may be null on its own.
     */
    @SerializedName("totalModules")
    private Integer totalModules;
    @SerializedName("modulesComplete")
    private Integer modulesComplete;
    @SerializedName("duration")
    private Long duration;
    @SerializedName("totalMarks")
    private Integer totalMarks;
    @SerializedName("availableFrom")
    private String availableFrom;
    @SerializedName("deadline")
    private String deadline;
    @SerializedName("extraDays")
    private Integer extraDays;
    @SerializedName("status")
    private String status;
    @SerializedName("nextCourse")
    private NextCourse nextCourse;

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getModuleType() {
        return moduleType;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    /**
     * Returns the boxed field as is, so it yields null, not false, when the key was absent.
     */
    public Boolean isNextModule() {
        return isNextModule;
    }

    public Boolean isLive() {
        return isLive;
    }

    public String getTotalQuestions() {
        return totalQuestions;
    }

    public Integer getTotalModules() {
        return totalModules;
    }

    public Integer getModulesComplete() {
        return modulesComplete;
    }

    public Long getDuration() {
        return duration;
    }

    public Integer getTotalMarks() {
        return totalMarks;
    }

    public String getAvailableFrom() {
        return availableFrom;
    }

    public String getDeadline() {
        return deadline;
    }

    public Integer getExtraDays() {
        return extraDays;
    }

    public String getStatus() {
        return status;
    }

    public NextCourse getNextCourse() {
        return nextCourse;
    }

    /**
     * The course the activity belongs to.
     */
    @Keep
    public static class NextCourse {
        /**
         * id comes from the JSON key _id.
         */
        @SerializedName("_id")
        private String id;
        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
