/*
 * Holds four flags and seven strings as mutable fields, set one by one through setters after
 * default construction and read back through getters. Flags default to false and strings to empty.
 * Every string setter runs a Kotlin null check that throws before assigning, so every string
 * getter returns a non-null value and a rejected call leaves the old value in place. No setter
 * reads or changes another field, so the order of calls does not matter.
 */
package com.dornerio.tbapp.models.params;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class CourseVideoActivityParams {


    /**
     * The four flags have plain setters with no checks; setDeeplink, setFromSearch, setSkillCourse
     * and setDalteVia each write only their own flag.
     */
    private boolean isDeeplink;

    private boolean isFromSearch;

    private boolean isSkillCourse;

    private boolean isDalteVia;

    private String parentType = "";

    private String moduleId = "";

    private String courseId = "";

    private String sectionId = "";

    private String courseName = "";

    private String productName = "";
    private String lessonId = "";

    /**
     * Getters return the stored reference directly; Strings are immutable, so callers cannot
     * change this object's state through them.
     */
    public final String getCourseId() {
        return this.courseId;
    }

    public final String getCourseName() {
        return this.courseName;
    }

    public final String getLessonId() {
        return this.lessonId;
    }

    public final String getModuleId() {
        return this.moduleId;
    }

    public final String getParentType() {
        return this.parentType;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getSectionId() {
        return this.sectionId;
    }

    public final boolean isDeeplink() {
        return this.isDeeplink;
    }

    public final boolean isFromSearch() {
        return this.isFromSearch;
    }

    public final boolean isSkillCourse() {
        return this.isSkillCourse;
    }

    public final boolean isDalteVia() {
        return this.isDalteVia;
    }

    public final void setCourseId(String courseId) {
        Intrinsics.checkNotNullParameter(courseId, "<set-?>");
        this.courseId = courseId;
    }

    public final void setCourseName(String courseName) {
        Intrinsics.checkNotNullParameter(courseName, "<set-?>");
        this.courseName = courseName;
    }

    public final void setDeeplink(boolean isDeeplink) {
        this.isDeeplink = isDeeplink;
    }

    public final void setFromSearch(boolean isFromSearch) {
        this.isFromSearch = isFromSearch;
    }

    public final void setLessonId(String lessonId) {
        Intrinsics.checkNotNullParameter(lessonId, "<set-?>");
        this.lessonId = lessonId;
    }

    public final void setModuleId(String moduleId) {
        Intrinsics.checkNotNullParameter(moduleId, "<set-?>");
        this.moduleId = moduleId;
    }

    public final void setParentType(String parentType) {
        Intrinsics.checkNotNullParameter(parentType, "<set-?>");
        this.parentType = parentType;
    }

    public final void setProductName(String productName) {
        Intrinsics.checkNotNullParameter(productName, "<set-?>");
        this.productName = productName;
    }

    public final void setSectionId(String sectionId) {
        Intrinsics.checkNotNullParameter(sectionId, "<set-?>");
        this.sectionId = sectionId;
    }

    public final void setSkillCourse(boolean isSkillCourse) {
        this.isSkillCourse = isSkillCourse;
    }

    public final void setDalteVia(boolean isDalteVia) {
        this.isDalteVia = isDalteVia;
    }
}
