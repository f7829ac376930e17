package com.dornerio.tbapp.analytics.analytics_events.attributes;

import mz0.r_2;

/**
 * resultPosition is the only int field and starts at 0; its setter takes any value without a
 * check. Every String field starts empty and its setter passes the argument through r_2.j.
 */
public final class SearchResultClickedEventAttributes {
    public String searchQuery = "";
    public String resultTitle = "";
    public String resultType = "";
    public String examId = "";
    public String courseName = "";
    public String sectionName = "";

    public String resultUrl = "";
    /**
     * 0 is the value an unset position reads as, so it cannot be told apart from a position
     * explicitly set to 0.
     */
    public int resultPosition;
    public String subjectName = "";
    public String tag = "";
    public String language = "";
    public String teacherName = "";
    public String batchId = "";
    public String sessionId = "";

    public final void setExamId(String examId) {
        r_2.j(examId, "<set-?>");
        this.examId = examId;
    }

    public final void setCourseName(String courseName) {
        r_2.j(courseName, "<set-?>");
        this.courseName = courseName;
    }

    public final String getSearchQuery() {
        return this.searchQuery;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getBatchId() {
        return this.batchId;
    }

    public final String getTeacherName() {
        return this.teacherName;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getSubjectName() {
        return this.subjectName;
    }

    public final int getResultPosition() {
        return this.resultPosition;
    }

    public final String getSectionName() {
        return this.sectionName;
    }

    public final String getResultUrl() {
        return this.resultUrl;
    }

    public final String getResultType() {
        return this.resultType;
    }

    public final String getResultTitle() {
        return this.resultTitle;
    }

    public final String getExamId() {
        return this.examId;
    }

    public final String getCourseName() {
        return this.courseName;
    }

    public final void setSearchQuery(String searchQuery) {
        r_2.j(searchQuery, "<set-?>");
        this.searchQuery = searchQuery;
    }

    public final void setSessionId(String sessionId) {
        r_2.j(sessionId, "<set-?>");
        this.sessionId = sessionId;
    }

    public final void setBatchId(String batchId) {
        r_2.j(batchId, "<set-?>");
        this.batchId = batchId;
    }

    public final void setTeacherName(String teacherName) {
        r_2.j(teacherName, "<set-?>");
        this.teacherName = teacherName;
    }

    public final void setLanguage(String language) {
        r_2.j(language, "<set-?>");
        this.language = language;
    }

    public final void setTag(String tag) {
        r_2.j(tag, "<set-?>");
        this.tag = tag;
    }

    public final void setSubjectName(String subjectName) {
        r_2.j(subjectName, "<set-?>");
        this.subjectName = subjectName;
    }

    public final void setResultPosition(int resultPosition) {
        this.resultPosition = resultPosition;
    }

    public final void setSectionName(String sectionName) {
        r_2.j(sectionName, "<set-?>");
        this.sectionName = sectionName;
    }

    public final void setResultUrl(String resultUrl) {
        r_2.j(resultUrl, "<set-?>");
        this.resultUrl = resultUrl;
    }

    public final void setResultType(String resultType) {
        r_2.j(resultType, "<set-?>");
        this.resultType = resultType;
    }

    public final void setResultTitle(String resultTitle) {
        r_2.j(resultTitle, "<set-?>");
        this.resultTitle = resultTitle;
    }
}
