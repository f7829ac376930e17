/*
 * Holds the attributes of a click on a search result as fourteen public fields, each with a getter
 * and a setter. They cover the query, the result's title, type, URL and position, and its exam,
 * course, section, subject, tag, language, teacher, batch and session values. No method reads one
 * field to set another, so callers may fill them in any order and leave the rest at their
 * defaults.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * resultPosition is the only int field and starts at 0; its setter takes any value without a
 * check. Every String field starts empty and its setter passes the argument through Intrinsics.checkNotNullParameter.
 */
public final class SearchResultClickedEventAttributes {
    /**
     * Public fields let callers assign directly, which skips the setters' null checks, so the
     * String getters return whatever was last stored, null included.
     */
    public String searchQuery = "";
    public String resultTitle = "";
    public String resultType = "";
    public String examId = "";
    public String courseName = "";
    public String sectionName = "";

    public String resultUrl = "";
    /**
     * Java's default of 0 applies, so an instance that never had setResultPosition called reports
     * the same value as one set to 0 explicitly.
     */
    public int resultPosition;
    public String subjectName = "";
    public String tag = "";
    public String language = "";
    public String teacherName = "";
    public String batchId = "";
    public String sessionId = "";

    /**
     * A null argument throws before the assignment, so the field keeps its previous value.
     */
    public final void setExamId(String examId) {
        Intrinsics.checkNotNullParameter(examId, "<set-?>");
        this.examId = examId;
    }

    public final void setCourseName(String courseName) {
        Intrinsics.checkNotNullParameter(courseName, "<set-?>");
        this.courseName = courseName;
    }

    /**
     * Getters hand back the stored String reference; Strings are immutable, so callers cannot
     * alter the stored value through it.
     */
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
        Intrinsics.checkNotNullParameter(searchQuery, "<set-?>");
        this.searchQuery = searchQuery;
    }

    public final void setSessionId(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "<set-?>");
        this.sessionId = sessionId;
    }

    public final void setBatchId(String batchId) {
        Intrinsics.checkNotNullParameter(batchId, "<set-?>");
        this.batchId = batchId;
    }

    public final void setTeacherName(String teacherName) {
        Intrinsics.checkNotNullParameter(teacherName, "<set-?>");
        this.teacherName = teacherName;
    }

    public final void setLanguage(String language) {
        Intrinsics.checkNotNullParameter(language, "<set-?>");
        this.language = language;
    }

    public final void setTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "<set-?>");
        this.tag = tag;
    }

    public final void setSubjectName(String subjectName) {
        Intrinsics.checkNotNullParameter(subjectName, "<set-?>");
        this.subjectName = subjectName;
    }

    /**
     * Unlike the String setters there is no check: negative values and Integer.MAX_VALUE are
     * stored as given.
     */
    public final void setResultPosition(int resultPosition) {
        this.resultPosition = resultPosition;
    }

    public final void setSectionName(String sectionName) {
        Intrinsics.checkNotNullParameter(sectionName, "<set-?>");
        this.sectionName = sectionName;
    }

    public final void setResultUrl(String resultUrl) {
        // The URL is stored as plain text; nothing parses or validates it.
        Intrinsics.checkNotNullParameter(resultUrl, "<set-?>");
        this.resultUrl = resultUrl;
    }

    public final void setResultType(String resultType) {
        Intrinsics.checkNotNullParameter(resultType, "<set-?>");
        this.resultType = resultType;
    }

    public final void setResultTitle(String resultTitle) {
        Intrinsics.checkNotNullParameter(resultTitle, "<set-?>");
        this.resultTitle = resultTitle;
    }
}
