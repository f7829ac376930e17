/*
 * Collects the values of a quiz-started analytics event in public mutable fields. The first block
 * of fields has no initializers and no accessors, so each of those fields starts null. Each field
 * in the second block has a getter, and most start as "" or Boolean.FALSE. Some setters pass their
 * argument to Intrinsics.checkNotNullParameter and throw on null, while others assign without a
 * check, so null can reach fields that started as "". Direct field writes skip every check.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class QuizStartedAttributes {
    // Further values the test-attempt screen sets for this event.
    public String testName;
    public String productName;
    public String productType;
    public String testId;
    public String productId;
    public String clickText;
    public String courseTitle;
    public String label;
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
    public Boolean isFromLiveTestBanner;
    public String groupTag;
    public String groupTagId;

    public String quizId = "";
    public String quizCategory = "";
    /**
     * startTime has no initializer, so getStartTime returns null until setStartTime runs. The
     * setter keeps the caller's Date reference, so later changes to that Date object show through
     * here.
     */
    public Date startTime;
    public String quizType = "";
    public String testSeriesName = "";
    public String quizName = "";
    public String topicName = "";
    public String quizMode = "";
    public String subjectName = "";
    public String chapterName = "";
    public String examName = "";
    public String difficulty = "";
    public String sectionName = "";
    public String startSource = "";
    public String classroomName = "";
    /**
     * paid and free are boxed Booleans that start as Boolean.FALSE. Their setters accept null, so
     * unboxing getPaid or getFree into a boolean throws a NullPointerException once null has been
     * set.
     */
    public Boolean paid = Boolean.FALSE;
    /**
     * questionCount, totalMarks, timeLimit and duration are Strings, not numbers. Nothing here
     * parses or range-checks them, so a value such as "30" is stored and returned as that text.
     */
    public String questionCount = "";
    public String totalMarks = "";
    public String timeLimit = "";
    public String duration = "";
    public Boolean free = Boolean.FALSE;
    public String language = "";
    public String deviceType = "";
    public String userType = "";
    public String appVersion = "";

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
     * Unlike setQuizName, this setter has no null check, so testSeriesName can become null even
     * though it starts as "". The same holds for setQuizCategory, setQuizMode, setDeviceType,
     * setTimeLimit, setDuration, setQuestionCount, setTotalMarks, setSectionName, setClassroomName
     * and setStartSource.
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

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final void setAppVersion(String appVersion) {
        Intrinsics.checkNotNullParameter(appVersion, "<set-?>");
        this.appVersion = appVersion;
    }

    public final String getDeviceType() {
        return this.deviceType;
    }

    public final void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final void setLanguage(String language) {
        Intrinsics.checkNotNullParameter(language, "<set-?>");
        this.language = language;
    }

    public final Boolean getFree() {
        return this.free;
    }

    public final void setFree(Boolean free) {
        this.free = free;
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

    /**
     * chapterName and difficulty have getters but no setters. They keep "" unless a caller writes
     * the public field directly.
     */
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

    public final String getDifficulty() {
        return this.difficulty;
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
