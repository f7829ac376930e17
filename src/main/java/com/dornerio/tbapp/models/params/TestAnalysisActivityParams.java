/*
 * A mutable holder filled through setters and read through getters, with no validation; each
 * accessor touches one field. The strings start empty, isModuleAvailable starts true and
 * isProficiencyTest false, so anything a caller leaves unset reads as those values.
 */
package com.dornerio.tbapp.models.params;

import androidx.annotation.Keep;

/**
 * The test module whose analysis to open: by test id, or by module id within its course and section.
 */
@Keep
public final class TestAnalysisActivityParams {

    /**
     * testId and moduleId are independent; nothing here requires exactly one of them, so a reader
     * must decide which to use when both or neither are set.
     */
    private String testId = "";
    private String moduleId = "";
    private String courseId = "";
    private String courseName = "";
    private String sectionId = "";
    private String sectionName = "";
    /**
     * Starts true; only an explicit setModuleAvailable(false) marks the module unavailable.
     */
    private boolean isModuleAvailable = true;
    private boolean isProficiencyTest;

    public final String getTestId() {
        return this.testId;
    }

    public final void setTestId(String testId) {
        this.testId = testId;
    }

    public final String getModuleId() {
        return this.moduleId;
    }

    public final void setModuleId(String moduleId) {
        this.moduleId = moduleId;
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

    public final boolean isModuleAvailable() {
        return this.isModuleAvailable;
    }

    public final void setModuleAvailable(boolean isModuleAvailable) {
        this.isModuleAvailable = isModuleAvailable;
    }

    /**
     * Kotlin sees this getter and its setter as the single property isProficiencyTest.
     */
    public final boolean isProficiencyTest() {
        return this.isProficiencyTest;
    }

    public final void setProficiencyTest(boolean isProficiencyTest) {
        this.isProficiencyTest = isProficiencyTest;
    }
}
