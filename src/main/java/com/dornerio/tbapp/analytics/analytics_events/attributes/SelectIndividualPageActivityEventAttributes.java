/*
 * Gathers the attributes of a page-activity event as independent text values that callers set in
 * any order and later read back. The values cover page, subject, course, batch, chapter, lesson,
 * activity type, status, session and user type. No method derives one field from another; each
 * getter and setter touches only its own field.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * All twelve String fields start empty, and each has a getter and a setter that passes its
 * argument through Intrinsics.checkNotNullParameter. The fields are public, so direct assignment skips that check.
 */
public final class SelectIndividualPageActivityEventAttributes {
    /**
     * pageId and pageName are stored separately and nothing keeps them consistent, so setting one
     * leaves the other unchanged.
     */
    public String pageId = "";
    public String pageName = "";
    public String subjectName = "";
    public String courseName = "";
    public String batchId = "";
    public String chapterName = "";
    public String lessonId = "";
    public String lessonName = "";
    public String activityType = "";
    /**
     * status and activityType are free text: no set of allowed values is enforced, so any non-null
     * string is accepted.
     */
    public String status = "";
    public String sessionId = "";
    /**
     * Every field starts empty, so a reader cannot tell an unset value from one set to an empty
     * string.
     */
    public String userType = "";

    /**
     * Getters return the stored reference as is, which is an empty string until something assigns
     * the field.
     */
    public final String getCourseName() {
        return this.courseName;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getPageName() {
        return this.pageName;
    }

    public final String getPageId() {
        return this.pageId;
    }

    public final String getUserType() {
        return this.userType;
    }

    public final String getSubjectName() {
        return this.subjectName;
    }

    public final String getLessonName() {
        return this.lessonName;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getBatchId() {
        return this.batchId;
    }

    public final String getLessonId() {
        return this.lessonId;
    }

    public final String getActivityType() {
        return this.activityType;
    }

    public final String getChapterName() {
        return this.chapterName;
    }

    /**
     * A null argument makes checkNotNullParameter throw before the assignment, so the field keeps
     * its previous value.
     */
    public final void setCourseName(String courseName) {
        Intrinsics.checkNotNullParameter(courseName, "<set-?>");
        this.courseName = courseName;
    }

    public final void setSessionId(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "<set-?>");
        this.sessionId = sessionId;
    }

    public final void setPageName(String pageName) {
        Intrinsics.checkNotNullParameter(pageName, "<set-?>");
        this.pageName = pageName;
    }

    public final void setPageId(String pageId) {
        Intrinsics.checkNotNullParameter(pageId, "<set-?>");
        this.pageId = pageId;
    }

    public final void setUserType(String userType) {
        Intrinsics.checkNotNullParameter(userType, "<set-?>");
        this.userType = userType;
    }

    public final void setSubjectName(String subjectName) {
        Intrinsics.checkNotNullParameter(subjectName, "<set-?>");
        this.subjectName = subjectName;
    }

    public final void setLessonName(String lessonName) {
        Intrinsics.checkNotNullParameter(lessonName, "<set-?>");
        this.lessonName = lessonName;
    }

    public final void setStatus(String status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public final void setBatchId(String batchId) {
        Intrinsics.checkNotNullParameter(batchId, "<set-?>");
        this.batchId = batchId;
    }

    public final void setLessonId(String lessonId) {
        Intrinsics.checkNotNullParameter(lessonId, "<set-?>");
        this.lessonId = lessonId;
    }

    public final void setActivityType(String activityType) {
        Intrinsics.checkNotNullParameter(activityType, "<set-?>");
        this.activityType = activityType;
    }

    /**
     * The setter stores any non-null text as given; it does not trim it or compare it with the
     * current value.
     */
    public final void setChapterName(String chapterName) {
        Intrinsics.checkNotNullParameter(chapterName, "<set-?>");
        this.chapterName = chapterName;
    }
}
