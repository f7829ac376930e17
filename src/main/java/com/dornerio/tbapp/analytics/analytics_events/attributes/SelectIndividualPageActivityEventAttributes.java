package com.dornerio.tbapp.analytics.analytics_events.attributes;

import mz0.r_2;

/**
 * All twelve String fields start empty, and each has a getter and a setter that passes its
 * argument through r_2.j. The fields are public, so direct assignment skips that check.
 */
public final class SelectIndividualPageActivityEventAttributes {
    public String pageId = "";
    public String pageName = "";
    public String subjectName = "";
    public String courseName = "";
    public String batchId = "";
    public String chapterName = "";
    public String lessonId = "";
    public String lessonName = "";
    public String activityType = "";
    public String status = "";
    public String sessionId = "";
    public String userType = "";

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

    public final void setCourseName(String courseName) {
        r_2.j(courseName, "<set-?>");
        this.courseName = courseName;
    }

    public final void setSessionId(String sessionId) {
        r_2.j(sessionId, "<set-?>");
        this.sessionId = sessionId;
    }

    public final void setPageName(String pageName) {
        r_2.j(pageName, "<set-?>");
        this.pageName = pageName;
    }

    public final void setPageId(String pageId) {
        r_2.j(pageId, "<set-?>");
        this.pageId = pageId;
    }

    public final void setUserType(String userType) {
        r_2.j(userType, "<set-?>");
        this.userType = userType;
    }

    public final void setSubjectName(String subjectName) {
        r_2.j(subjectName, "<set-?>");
        this.subjectName = subjectName;
    }

    public final void setLessonName(String lessonName) {
        r_2.j(lessonName, "<set-?>");
        this.lessonName = lessonName;
    }

    public final void setStatus(String status) {
        r_2.j(status, "<set-?>");
        this.status = status;
    }

    public final void setBatchId(String batchId) {
        r_2.j(batchId, "<set-?>");
        this.batchId = batchId;
    }

    public final void setLessonId(String lessonId) {
        r_2.j(lessonId, "<set-?>");
        this.lessonId = lessonId;
    }

    public final void setActivityType(String activityType) {
        r_2.j(activityType, "<set-?>");
        this.activityType = activityType;
    }

    public final void setChapterName(String chapterName) {
        r_2.j(chapterName, "<set-?>");
        this.chapterName = chapterName;
    }
}
