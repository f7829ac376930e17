/*
 * Holds the values for one screen as mutable fields set one by one after default construction: a
 * ClassProgress reference starting null, six flags and eleven strings starting empty.
 * isModuleAvailable starts true and the other five flags false. Setters for courseId, courseName,
 * goalId, goalTitle, moduleId, moduleName, screen and sectionId throw on null before assigning;
 * setParentId, setParentType, setSectionName and setClassProgress store null as given. Each setter
 * writes only its own field, so call order does not matter.
 */
package com.dornerio.tbapp.models.params;

import androidx.annotation.Keep;

import com.dornerio.tbapp.model.ixbeVex.modulesList.ClassProgress;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class IxbeVexNotesActivityParams {

    /**
     * No initializer and no null check in its setter, so getClassProgress can return null; readers
     * must allow for that.
     */
    private ClassProgress classProgress;

    private boolean enrolledCourse;

    private boolean isDemo;

    private boolean isFromLesson;

    private boolean isSuper;

    private String moduleName = "";

    private String moduleId = "";

    private String courseName = "";

    private String sectionId = "";

    private String sectionName = "";

    private String parentType = "";

    private String parentId = "";

    /**
     * The only flag that starts true; the other five are false until set.
     */
    private boolean isModuleAvailable = true;

    private boolean paidCourse;

    private String courseId = "";

    private String goalId = "";

    private String goalTitle = "";

    private String screen = "";

    public final ClassProgress getClassProgress() {
        return this.classProgress;
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final String getCourseName() {
        return this.courseName;
    }

    /**
     * Uses a get prefix like getPaidCourse, while isDemo, isFromLesson, isModuleAvailable and
     * isSuper use an is prefix; each returns the stored boolean as is.
     */
    public final boolean getEnrolledCourse() {
        return this.enrolledCourse;
    }

    public final String getGoalId() {
        return this.goalId;
    }

    public final String getGoalTitle() {
        return this.goalTitle;
    }

    public final String getModuleId() {
        return this.moduleId;
    }

    public final String getModuleName() {
        return this.moduleName;
    }

    public final boolean getPaidCourse() {
        return this.paidCourse;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final String getParentType() {
        return this.parentType;
    }

    public final String getScreen() {
        return this.screen;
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

    public final boolean isFromLesson() {
        return this.isFromLesson;
    }

    public final boolean isModuleAvailable() {
        return this.isModuleAvailable;
    }

    public final boolean isSuper() {
        return this.isSuper;
    }

    /**
     * Stores the reference as given, so the caller and this object share the same ClassProgress
     * instance.
     */
    public final void setClassProgress(ClassProgress classProgress) {
        this.classProgress = classProgress;
    }

    public final void setCourseId(String courseId) {
        // A null argument throws here before assignment, so the old courseId stays in place.
        Intrinsics.checkNotNullParameter(courseId, "<set-?>");
        this.courseId = courseId;
    }

    public final void setCourseName(String courseName) {
        Intrinsics.checkNotNullParameter(courseName, "<set-?>");
        this.courseName = courseName;
    }

    public final void setDemo(boolean isDemo) {
        this.isDemo = isDemo;
    }

    public final void setEnrolledCourse(boolean enrolledCourse) {
        this.enrolledCourse = enrolledCourse;
    }

    public final void setFromLesson(boolean isFromLesson) {
        this.isFromLesson = isFromLesson;
    }

    public final void setGoalId(String goalId) {
        Intrinsics.checkNotNullParameter(goalId, "<set-?>");
        this.goalId = goalId;
    }

    public final void setGoalTitle(String goalTitle) {
        Intrinsics.checkNotNullParameter(goalTitle, "<set-?>");
        this.goalTitle = goalTitle;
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

    public final void setPaidCourse(boolean paidCourse) {
        this.paidCourse = paidCourse;
    }

    /**
     * No null check, so getParentId returns null after a null is set; setParentType and
     * setSectionName behave the same.
     */
    public final void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public final void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public final void setScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }

    public final void setSectionId(String sectionId) {
        Intrinsics.checkNotNullParameter(sectionId, "<set-?>");
        this.sectionId = sectionId;
    }

    public final void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public final void setSuper(boolean isSuper) {
        this.isSuper = isSuper;
    }
}
