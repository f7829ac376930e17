/*
 * Holds the values for one screen as mutable fields set one by one after default construction: two
 * flags defaulting to false, isModuleAvailable defaulting to true, and nine strings starting
 * empty. Setters touch only their own field, so they can run in any order. The setters for
 * courseId, instanceFrom, moduleId, moduleName and screenName throw on null, while those for
 * courseName, secondCourseId, sectionId and sectionName store null as given.
 */
package com.dornerio.tbapp.models.params;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class DailyQuizAnalysisActivityParams {


    private boolean isDemo;

    private boolean isFromPremiumCourse;

    private String moduleId = "";
    private String courseId = "";
    private String screenName = "";
    /**
     * The only field here that starts true: isModuleAvailable returns true until
     * setModuleAvailable(false) is called.
     */
    private boolean isModuleAvailable = true;
    private String sectionName = "";
    private String sectionId = "";
    private String courseName = "";
    private String secondCourseId = "";
    private String instanceFrom = "";
    private String moduleName = "";

    public final String getCourseId() {
        return this.courseId;
    }

    public final String getCourseName() {
        return this.courseName;
    }

    public final String getInstanceFrom() {
        return this.instanceFrom;
    }

    public final String getModuleId() {
        return this.moduleId;
    }

    public final String getModuleName() {
        return this.moduleName;
    }

    public final String getScreenName() {
        return this.screenName;
    }

    public final String getSecondCourseId() {
        return this.secondCourseId;
    }

    public final String getSectionId() {
        return this.sectionId;
    }

    public final String getSectionName() {
        return this.sectionName;
    }

    public final boolean isDemo() {
        return this.isDemo;
    }

    public final boolean isFromPremiumCourse() {
        return this.isFromPremiumCourse;
    }

    public final boolean isModuleAvailable() {
        return this.isModuleAvailable;
    }

    public final void setCourseId(String courseId) {
        // The check runs before the assignment, so a null argument throws and leaves the previous
        // courseId in place.
        Intrinsics.checkNotNullParameter(courseId, "<set-?>");
        this.courseId = courseId;
    }

    /**
     * No null check, so a null argument replaces the empty default and getCourseName then returns
     * null; setSecondCourseId, setSectionId and setSectionName behave the same way.
     */
    public final void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public final void setDemo(boolean isDemo) {
        this.isDemo = isDemo;
    }

    public final void setFromPremiumCourse(boolean isFromPremiumCourse) {
        this.isFromPremiumCourse = isFromPremiumCourse;
    }

    public final void setInstanceFrom(String instanceFrom) {
        Intrinsics.checkNotNullParameter(instanceFrom, "<set-?>");
        this.instanceFrom = instanceFrom;
    }

    public final void setModuleAvailable(boolean isModuleAvailable) {
        this.isModuleAvailable = isModuleAvailable;
    }

    public final void setModuleId(String moduleId) {
        Intrinsics.checkNotNullParameter(moduleId, "<set-?>");
        this.moduleId = moduleId;
    }

    public final void setModuleName(String moduleName) {
        Intrinsics.checkNotNullParameter(moduleName, "<set-?>");
        this.moduleName = moduleName;
    }

    public final void setScreenName(String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "<set-?>");
        this.screenName = screenName;
    }

    public final void setSecondCourseId(String secondCourseId) {
        this.secondCourseId = secondCourseId;
    }

    public final void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public final void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }
}
