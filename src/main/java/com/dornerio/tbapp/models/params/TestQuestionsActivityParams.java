/*
 * A mutable holder a caller fills through setters before a test is opened and a reader reads back
 * through the getters; each accessor touches one field and checks nothing. Strings start empty,
 * the object fields (test, testSeriesSectionTest and both popup data fields) start null,
 * isModuleAvailable starts true and the other flags false. A test can be named three ways at once,
 * by testId, by moduleId with its course and section, or by a Test object, and nothing here picks
 * between them or requires any of them.
 */
package com.dornerio.tbapp.models.params;

import androidx.annotation.Keep;

import com.dornerio.tbapp.model.Test;
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest;
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData;

/**
 * The test to attempt: a course's test module, or a scholarship test by id; an unavailable module opens the module state screen instead.
 */
@Keep
public final class TestQuestionsActivityParams {

    private String testId = "";
    private String moduleId = "";
    private String courseId = "";
    private String courseName = "";
    private String sectionId = "";
    private String sectionName = "";
    /**
     * screenName and category are free strings with no fixed set of values here; an unset one
     * reads as an empty string.
     */
    private String screenName = "";
    private String category = "";
    /**
     * Null until setTest is called; nothing ties it to testId, so the two can name different
     * tests.
     */
    private Test test;
    /** The scholarship or series test row the test was opened from, when there is one. */
    private TestSeriesSectionTest testSeriesSectionTest;
    /**
     * Starts false, so instructions are off unless a caller turns them on.
     */
    private boolean showInstructions;
    /**
     * Starts true; a caller must clear it explicitly to mark the module unavailable.
     */
    private boolean isModuleAvailable = true;
    private boolean isFromPremiumCourse;
    private boolean isDemo;
    /**
     * Two independent popup data slots, the second named for reattempts; each has its own setter
     * and neither is filled from the other.
     */
    private PreventStartTestPopupData preventStartTestPopupData;
    private PreventStartTestPopupData preventStartTestPopupDataForReattempt;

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

    public final String getScreenName() {
        return this.screenName;
    }

    public final void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public final String getCategory() {
        return this.category;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final Test getTest() {
        return this.test;
    }

    public final void setTest(Test test) {
        this.test = test;
    }

    /**
     * Named getShowInstructions rather than isShowInstructions, so Kotlin sees the property
     * showInstructions, while the isX getters below surface as isModuleAvailable,
     * isFromPremiumCourse and isDemo.
     */
    public final boolean getShowInstructions() {
        return this.showInstructions;
    }

    public final void setShowInstructions(boolean showInstructions) {
        this.showInstructions = showInstructions;
    }

    public final boolean isModuleAvailable() {
        return this.isModuleAvailable;
    }

    public final void setModuleAvailable(boolean isModuleAvailable) {
        this.isModuleAvailable = isModuleAvailable;
    }

    public final boolean isFromPremiumCourse() {
        return this.isFromPremiumCourse;
    }

    public final void setFromPremiumCourse(boolean isFromPremiumCourse) {
        this.isFromPremiumCourse = isFromPremiumCourse;
    }

    public final boolean isDemo() {
        return this.isDemo;
    }

    public final void setDemo(boolean isDemo) {
        this.isDemo = isDemo;
    }

    public final PreventStartTestPopupData getPreventStartTestPopupData() {
        return this.preventStartTestPopupData;
    }

    public final void setPreventStartTestPopupData(PreventStartTestPopupData preventStartTestPopupData) {
        this.preventStartTestPopupData = preventStartTestPopupData;
    }

    public final PreventStartTestPopupData getPreventStartTestPopupDataForReattempt() {
        return this.preventStartTestPopupDataForReattempt;
    }

    public final void setPreventStartTestPopupDataForReattempt(PreventStartTestPopupData preventStartTestPopupDataForReattempt) {
        this.preventStartTestPopupDataForReattempt = preventStartTestPopupDataForReattempt;
    }

    public final TestSeriesSectionTest getTestSeriesSectionTest() {
        return testSeriesSectionTest;
    }

    public final void setTestSeriesSectionTest(TestSeriesSectionTest testSeriesSectionTest) {
        this.testSeriesSectionTest = testSeriesSectionTest;
    }
}
