/*
 * Collects the text attributes of a scholarship-test event in public String fields that callers
 * fill one at a time and read back. Fifteen fields start empty, and each of them has a setter that
 * rejects null; thirteen of those also have getters. Six further fields have no initializer and no
 * accessor in this class, so they start null and are read and written only as plain fields.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are Strings that start empty, including attemptCount, so a count is stored as text.
 * Every setter passes its argument through Intrinsics.checkNotNullParameter; the public fields can still be assigned
 * directly.
 */
public final class ScholarshipTestGenericEventAttributes {
    // Further values the test-attempt screen sets for this event.
    public String courseName;
    public String targetName;
    public String targetGroupName;
    public String targetSuperGroupName;
    public String startTime;
    public String endTime;

    /**
     * Unlike courseName through endTime above, which are declared without an initializer and so
     * hold null until assigned, each field from here down starts as an empty string.
     */
    public String questionId = "";
    public String sectionName = "";
    public String screen = "";
    public String testId = "";
    public String testName = "";
    public String courseId = "";
    public String planType = "";
    public String examName = "";
    public String source = "";
    public String stage = "";
    public String language = "";
    public String attemptCount = "";

    public String resultStatus = "";

    /**
     * referrer and userType have setters but no getters, so they are read through the public
     * fields.
     */
    public String referrer = "";
    public String userType = "";

    /**
     * Getters return the field as it stands, which is an empty string until a setter or direct
     * assignment changes it.
     */
    public final String getQuestionId() {
        return this.questionId;
    }

    public final void setReferrer(String referrer) {
        Intrinsics.checkNotNullParameter(referrer, "<set-?>");
        this.referrer = referrer;
    }

    public final void setUserType(String userType) {
        Intrinsics.checkNotNullParameter(userType, "<set-?>");
        this.userType = userType;
    }

    /**
     * Each setter checks before assigning, so a rejected null throws and leaves the earlier value
     * in place.
     */
    public final void setResultStatus(String resultStatus) {
        Intrinsics.checkNotNullParameter(resultStatus, "<set-?>");
        this.resultStatus = resultStatus;
    }

    /**
     * Nothing checks that the text is numeric: any non-null string, including an empty one, is
     * stored as given, for example "2" or "two".
     */
    public final void setAttemptCount(String attemptCount) {
        Intrinsics.checkNotNullParameter(attemptCount, "<set-?>");
        this.attemptCount = attemptCount;
    }

    public final void setQuestionId(String questionId) {
        Intrinsics.checkNotNullParameter(questionId, "<set-?>");
        this.questionId = questionId;
    }

    public final String getSectionName() {
        return this.sectionName;
    }

    public final void setSectionName(String sectionName) {
        Intrinsics.checkNotNullParameter(sectionName, "<set-?>");
        this.sectionName = sectionName;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final void setScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }

    public final String getTestId() {
        return this.testId;
    }

    public final void setTestId(String testId) {
        Intrinsics.checkNotNullParameter(testId, "<set-?>");
        this.testId = testId;
    }

    public final String getTestName() {
        return this.testName;
    }

    public final void setTestName(String testName) {
        Intrinsics.checkNotNullParameter(testName, "<set-?>");
        this.testName = testName;
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final void setCourseId(String courseId) {
        Intrinsics.checkNotNullParameter(courseId, "<set-?>");
        this.courseId = courseId;
    }

    public final String getPlanType() {
        return this.planType;
    }

    public final void setPlanType(String planType) {
        Intrinsics.checkNotNullParameter(planType, "<set-?>");
        this.planType = planType;
    }

    public final String getExamName() {
        return this.examName;
    }

    public final void setExamName(String examName) {
        Intrinsics.checkNotNullParameter(examName, "<set-?>");
        this.examName = examName;
    }

    public final String getSource() {
        return this.source;
    }

    public final void setSource(String source) {
        Intrinsics.checkNotNullParameter(source, "<set-?>");
        this.source = source;
    }

    public final String getStage() {
        return this.stage;
    }

    public final void setStage(String stage) {
        Intrinsics.checkNotNullParameter(stage, "<set-?>");
        this.stage = stage;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final void setLanguage(String language) {
        Intrinsics.checkNotNullParameter(language, "<set-?>");
        this.language = language;
    }

    public final String getResultStatus() {
        return this.resultStatus;
    }

    /**
     * Returns the count as text, so a caller that wants a number must parse it and handle an empty
     * or non-numeric value.
     */
    public final String getAttemptCount() {
        return this.attemptCount;
    }
}
