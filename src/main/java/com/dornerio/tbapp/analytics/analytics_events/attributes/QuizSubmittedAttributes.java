/*
 * Collects the values of a quiz-submitted analytics event in public mutable fields. It holds the
 * same fields as QuizStartedAttributes except label and free, and adds submitType, autoSubmitted
 * and networkType. The two classes share no common type. The first block of fields has no
 * initializers or accessors and starts null. In the second block, setters that call
 * Intrinsics.checkNotNullParameter throw on null, others store null, and direct field writes skip
 * all checks.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class QuizSubmittedAttributes {
    // Further values the test-attempt screen sets for this event.
    public String testName;
    public String productName;
    public String productType;
    public String testId;
    public String productId;
    public String clickText;
    public String courseTitle;
    public String specificExams;
    public String specificExam;
    public String servesOn;
    public String target;
    public String targetIds;
    public String targetGroup;
    public String targetGroupIds;
    public String targetSuperGroup;
    public String targetSuperGroupIds;
    public Boolean isLiveTest;
    public String screen;
    public String submitType;
    public Boolean isFromLiveTestBanner;
    public String groupTag;
    public String groupTagId;

    public String quizId = "";
    public String quizCategory = "";
    /**
     * startTime starts null. setStartTime keeps the caller's Date reference, so a later change to
     * that Date object alters what getStartTime returns.
     */
    public Date startTime;
    public String testSeriesName = "";
    public String quizName = "";
    public String topicName = "";
    public String quizMode = "";
    public String subjectName = "";
    public String chapterName = "";
    public String examName = "";
    /**
     * difficulty has neither a getter nor a setter in this class, and chapterName has only a
     * getter. Both are filled only by writing the public fields.
     */
    public String difficulty = "";
    public String sectionName = "";
    public String startSource = "";
    public String classroomName = "";
    public String quizType = "";
    public String language = "";
    public String deviceType = "";
    public String userType = "";
    public String appVersion = "";
    /**
     * autoSubmitted is a primitive boolean, so it defaults to false and, unlike paid, can never be
     * null.
     */
    public boolean autoSubmitted;
    /**
     * paid starts as Boolean.FALSE, but setPaid accepts null. Unboxing getPaid into a boolean then
     * throws a NullPointerException.
     */
    public Boolean paid = Boolean.FALSE;
    /**
     * questionCount, totalMarks, timeLimit and duration are stored as text. A count such as "25"
     * is neither parsed nor range-checked here.
     */
    public String questionCount = "";
    public String totalMarks = "";
    public String timeLimit = "";
    public String duration = "";
    /**
     * networkType starts as "". It is filled by setNetworkType, which rejects null, or by a direct
     * write to the field.
     */
    public String networkType = "";

    public final String getQuizId() {
        return this.quizId;
    }

    public final void setQuizId(String quizId) {
        Intrinsics.checkNotNullParameter(quizId, "<set-?>");
        this.quizId = quizId;
    }

    public final String getTestSeriesName() {
        return this.testSeriesName;
    }

    /**
     * This setter has no null check, so testSeriesName can be set to null although it starts as
     * "". setQuizCategory, setQuizMode, setTimeLimit, setDuration, setQuestionCount,
     * setTotalMarks, setSectionName, setClassroomName and setStartSource likewise store null
     * without a check.
     */
    public final void setTestSeriesName(String testSeriesName) {
        this.testSeriesName = testSeriesName;
    }

    public final String getQuizName() {
        return this.quizName;
    }

    public final void setQuizName(String quizName) {
        Intrinsics.checkNotNullParameter(quizName, "<set-?>");
        this.quizName = quizName;
    }

    public final String getTopicName() {
        return this.topicName;
    }

    public final void setTopicName(String topicName) {
        Intrinsics.checkNotNullParameter(topicName, "<set-?>");
        this.topicName = topicName;
    }

    public final String getQuizCategory() {
        return this.quizCategory;
    }

    public final void setQuizCategory(String quizCategory) {
        this.quizCategory = quizCategory;
    }

    public final String getQuizMode() {
        return this.quizMode;
    }

    public final void setQuizMode(String quizMode) {
        this.quizMode = quizMode;
    }

    public final boolean getAutoSubmitted() {
        return this.autoSubmitted;
    }

    public final void setAutoSubmitted(boolean autoSubmitted) {
        this.autoSubmitted = autoSubmitted;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final void setAppVersion(String appVersion) {
        Intrinsics.checkNotNullParameter(appVersion, "<set-?>");
        this.appVersion = appVersion;
    }

    public final String getNetworkType() {
        return this.networkType;
    }

    public final void setNetworkType(String networkType) {
        Intrinsics.checkNotNullParameter(networkType, "<set-?>");
        this.networkType = networkType;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final void setLanguage(String language) {
        Intrinsics.checkNotNullParameter(language, "<set-?>");
        this.language = language;
    }

    public final Boolean getPaid() {
        return this.paid;
    }

    public final void setPaid(Boolean paid) {
        this.paid = paid;
    }

    public final String getUserType() {
        return this.userType;
    }

    public final void setUserType(String userType) {
        Intrinsics.checkNotNullParameter(userType, "<set-?>");
        this.userType = userType;
    }

    public final String getDeviceType() {
        return this.deviceType;
    }

    /**
     * Here setDeviceType passes its argument to Intrinsics.checkNotNullParameter before assigning, unlike the matching setter
     * in QuizStartedAttributes.
     */
    public final void setDeviceType(String deviceType) {
        Intrinsics.checkNotNullParameter(deviceType, "<set-?>");
        this.deviceType = deviceType;
    }

    public final String getSubjectName() {
        return this.subjectName;
    }

    public final void setSubjectName(String subjectName) {
        Intrinsics.checkNotNullParameter(subjectName, "<set-?>");
        this.subjectName = subjectName;
    }

    public final Date getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public final String getChapterName() {
        return this.chapterName;
    }

    public final String getTimeLimit() {
        return this.timeLimit;
    }

    public final void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final String getQuizType() {
        return this.quizType;
    }

    public final void setQuizType(String quizType) {
        Intrinsics.checkNotNullParameter(quizType, "<set-?>");
        this.quizType = quizType;
    }

    public final String getQuestionCount() {
        return this.questionCount;
    }

    public final void setQuestionCount(String questionCount) {
        this.questionCount = questionCount;
    }

    public final String getTotalMarks() {
        return this.totalMarks;
    }

    public final void setTotalMarks(String totalMarks) {
        this.totalMarks = totalMarks;
    }

    public final String getSectionName() {
        return this.sectionName;
    }

    public final void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public final String getClassroomName() {
        return this.classroomName;
    }

    public final void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    public final String getStartSource() {
        return this.startSource;
    }

    public final void setStartSource(String startSource) {
        this.startSource = startSource;
    }

    public final String getExamName() {
        return this.examName;
    }

    public final void setExamName(String examName) {
        Intrinsics.checkNotNullParameter(examName, "<set-?>");
        this.examName = examName;
    }
}
