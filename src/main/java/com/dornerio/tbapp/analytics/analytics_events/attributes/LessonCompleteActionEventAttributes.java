package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for the attributes of a lesson-complete action event. All nine fields are strings that
 * start empty and cannot be set to null.
 */
public final class LessonCompleteActionEventAttributes {
    public String lessonId = "";
    public String lessonTitle = "";
    public String courseId = "";
    public String batchId = "";
    public String actionType = "";
    public String subjectName = "";
    /**
     * The completion time is free text, with no date parsing or format check.
     */
    public String completedAt = "";
    public String nextLessonId = "";
    public String source = "";

    public final String getSource() {
        return source;
    }

    public final void setSource(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        source = str;
    }

    public final String getCompletedAt() {
        return completedAt;
    }

    public final void setCompletedAt(String str) {
        // Null throws, so an empty string stands for an unknown completion time.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        completedAt = str;
    }

    public final String getLessonTitle() {
        return lessonTitle;
    }

    public final void setLessonTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        lessonTitle = str;
    }

    public final String getSubjectName() {
        return subjectName;
    }

    public final void setSubjectName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        subjectName = str;
    }

    public final String getLessonId() {
        return lessonId;
    }

    public final void setLessonId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        lessonId = str;
    }

    public final String getBatchId() {
        return batchId;
    }

    public final void setBatchId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        batchId = str;
    }

    public final String getNextLessonId() {
        return nextLessonId;
    }

    public final void setNextLessonId(String str) {
        // An empty string, not null, marks the case with no next lesson.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        nextLessonId = str;
    }


    public final String getCourseId() {
        return courseId;
    }

    public final void setCourseId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        courseId = str;
    }

    public final String getActionType() {
        return actionType;
    }

    public final void setActionType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        actionType = str;
    }
}
