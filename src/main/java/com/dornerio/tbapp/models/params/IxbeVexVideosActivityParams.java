/*
 * A plain mutable holder: a caller fills it through the setters and a reader reads it back through
 * the getters, with no validation, derived value or cross-field rule anywhere. Each accessor reads
 * or writes one field. The strings start empty and classProgress starts null, so an unset id or
 * name reads as an empty string, though any setter can still store null. isModuleAvailable alone
 * starts true; the other six flags start false.
 */
package com.dornerio.tbapp.models.params;

import androidx.annotation.Keep;

import com.dornerio.tbapp.model.ixbeVex.modulesList.ClassProgress;

/**
 * The video module a course screen opens in the course video screen, with the course and section it belongs to.
 */
@Keep
public final class IxbeVexVideosActivityParams {

    /**
     * The module fields describe the video module itself; moduleType is free text, so any value a
     * caller sets passes through unchecked.
     */
    private String moduleName = "";
    private String moduleId = "";
    private String moduleType = "";
    /**
     * Course and section ids travel with their display names; each is set separately, so an id and
     * its name can disagree if only one is updated.
     */
    private String courseId = "";
    private String courseName = "";
    private String sectionId = "";
    private String sectionName = "";
    private String classType = "";
    /**
     * No default; getClassProgress returns null until setClassProgress is called.
     */
    private ClassProgress classProgress;
    private boolean isDemo;
    private boolean isPaidCourse;
    private boolean isEnrolledCourse;
    private boolean isDeepLink;
    /**
     * Starts true, so a module counts as available unless a caller explicitly clears it.
     */
    private boolean isModuleAvailable = true;
    private boolean isSkillCourse;
    private boolean isDalteVia;

    public final String getModuleName() {
        return this.moduleName;
    }

    public final void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public final String getModuleId() {
        return this.moduleId;
    }

    public final void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public final String getModuleType() {
        return this.moduleType;
    }

    public final void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public final String getCourseName() {
        return this.courseName;
    }

    public final void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public final String getSectionId() {
        return this.sectionId;
    }

    public final void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public final String getSectionName() {
        return this.sectionName;
    }

    public final void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public final String getClassType() {
        return this.classType;
    }

    public final void setClassType(String classType) {
        this.classType = classType;
    }

    public final ClassProgress getClassProgress() {
        return this.classProgress;
    }

    public final void setClassProgress(ClassProgress classProgress) {
        this.classProgress = classProgress;
    }

    /**
     * Kotlin callers see this getter and setDemo as one property named isDemo, since the getter
     * starts with is; the other flag pairs map the same way.
     */
    public final boolean isDemo() {
        return this.isDemo;
    }

    public final void setDemo(boolean isDemo) {
        this.isDemo = isDemo;
    }

    public final boolean isPaidCourse() {
        return this.isPaidCourse;
    }

    public final void setPaidCourse(boolean isPaidCourse) {
        this.isPaidCourse = isPaidCourse;
    }

    public final boolean isEnrolledCourse() {
        return this.isEnrolledCourse;
    }

    public final void setEnrolledCourse(boolean isEnrolledCourse) {
        this.isEnrolledCourse = isEnrolledCourse;
    }

    public final boolean isDeepLink() {
        return this.isDeepLink;
    }

    public final void setDeepLink(boolean isDeepLink) {
        this.isDeepLink = isDeepLink;
    }

    public final boolean isModuleAvailable() {
        return this.isModuleAvailable;
    }

    public final void setModuleAvailable(boolean isModuleAvailable) {
        this.isModuleAvailable = isModuleAvailable;
    }

    public final boolean isSkillCourse() {
        return this.isSkillCourse;
    }

    public final void setSkillCourse(boolean isSkillCourse) {
        this.isSkillCourse = isSkillCourse;
    }

    public final boolean isDalteVia() {
        return this.isDalteVia;
    }

    public final void setDalteVia(boolean isDalteVia) {
        this.isDalteVia = isDalteVia;
    }
}
