/*
 * Holds what the resume-activity click reports: the goal, the module being resumed and its course.
 * Each field starts as "" and is read and written only through its final getter and setter. @Keep
 * stops code shrinking from removing or renaming the class and its members.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import androidx.annotation.Keep;

/**
 * What is reported for the resume-activity click on the ZalteTia dashboard; text fields start as "".
 */
@Keep
public final class ZalteTiaResumeActivityClickedAttributes {

    /**
     * Every field defaults to "", so a getter returns "" rather than null until its setter runs.
     */
    private String goalId = "";
    private String goalName = "";
    private String moduleId = "";
    private String moduleName = "";
    private String moduleType = "";
    /**
     * courseId and courseName are set independently of the module fields; nothing here checks that
     * the module belongs to that course.
     */
    private String courseId = "";
    private String courseName = "";
    private String goalCategory = "";

    public final String getGoalId() {
        return this.goalId;
    }

    /**
     * Setters store the value unchanged; passing null replaces the "" default, after which the
     * getter returns null.
     */
    public final void setGoalId(String value) {
        this.goalId = value;
    }

    public final String getGoalName() {
        return this.goalName;
    }

    public final void setGoalName(String value) {
        this.goalName = value;
    }

    public final String getModuleId() {
        return this.moduleId;
    }

    public final void setModuleId(String value) {
        this.moduleId = value;
    }

    public final String getModuleName() {
        return this.moduleName;
    }

    public final void setModuleName(String value) {
        this.moduleName = value;
    }

    public final String getModuleType() {
        return this.moduleType;
    }

    public final void setModuleType(String value) {
        this.moduleType = value;
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final void setCourseId(String value) {
        this.courseId = value;
    }

    public final String getCourseName() {
        return this.courseName;
    }

    public final void setCourseName(String value) {
        this.courseName = value;
    }

    public final String getGoalCategory() {
        return this.goalCategory;
    }

    public final void setGoalCategory(String value) {
        this.goalCategory = value;
    }
}
