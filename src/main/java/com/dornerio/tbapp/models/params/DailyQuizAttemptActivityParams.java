/*
 * Holds the values for one screen as mutable fields set after default construction: two flags
 * defaulting to false, isModuleAvailable defaulting to true, nine strings starting empty and two
 * PreventStartTestPopupData references starting null. Each setter touches only its own field, so
 * call order does not matter. Setters for courseId, instanceFrom, moduleId, screenName and
 * secondCourseId throw on null; those for courseName, sectionId, sectionName, tempCourseId and
 * both popup references store null as given.
 */
package com.dornerio.tbapp.models.params;

import androidx.annotation.Keep;

import com.dornerio.tbapp.models.tests.PreventStartTestPopupData;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class DailyQuizAttemptActivityParams {


    private boolean isDemo;

    private boolean isFromPremiumCourse;

    private String moduleId = "";
    private String courseId = "";
    private String screenName = "";
    /**
     * Starts true, so isModuleAvailable reports true unless setModuleAvailable(false) is called.
     */
    private boolean isModuleAvailable = true;
    private String secondCourseId = "";
    private String sectionName = "";
    private String sectionId = "";
    private String courseName = "";
    /**
     * No initializer, so getPreventStartTestPopupData returns null until its setter is called with
     * a value.
     */
    private PreventStartTestPopupData preventStartTestPopupData;
    /**
     * A separate reference, also null until set; setting either popup field never changes the
     * other.
     */
    private PreventStartTestPopupData preventStartTestPopupDataForReattempt;
    private String tempCourseId = "";
    private String instanceFrom = "";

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

    public final PreventStartTestPopupData getPreventStartTestPopupData() {
        return this.preventStartTestPopupData;
    }

    public final PreventStartTestPopupData getPreventStartTestPopupDataForReattempt() {
        return this.preventStartTestPopupDataForReattempt;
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

    public final String getTempCourseId() {
        return this.tempCourseId;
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
        Intrinsics.checkNotNullParameter(courseId, "<set-?>");
        this.courseId = courseId;
    }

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

    public final void setPreventStartTestPopupData(PreventStartTestPopupData preventStartTestPopupData) {
        this.preventStartTestPopupData = preventStartTestPopupData;
    }

    /**
     * Despite the parameter name, this writes only the reattempt field; the first popup field is
     * left untouched.
     */
    public final void setPreventStartTestPopupDataForReattempt(PreventStartTestPopupData preventStartTestPopupData) {
        this.preventStartTestPopupDataForReattempt = preventStartTestPopupData;
    }

    public final void setScreenName(String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "<set-?>");
        this.screenName = screenName;
    }

    /**
     * Rejects null before assigning, whereas setSecondCourseId in DailyQuizAnalysisActivityParams
     * stores null as given.
     */
    public final void setSecondCourseId(String secondCourseId) {
        Intrinsics.checkNotNullParameter(secondCourseId, "<set-?>");
        this.secondCourseId = secondCourseId;
    }

    public final void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public final void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    /**
     * Accepts null, after which getTempCourseId returns null instead of the empty default;
     * setCourseName, setSectionId and setSectionName act the same way.
     */
    public final void setTempCourseId(String tempCourseId) {
        this.tempCourseId = tempCourseId;
    }
}
