package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for the attributes of a lesson auto-start cancelled event. Every field is a string that
 * defaults to empty, and no setter accepts null.
 */
public final class LessonAutoStartCancelledEventAttributes {

    public String lessonId = "";
    public String lessonTitle = "";
    public String courseId = "";
    public String courseName = "";
    /**
     * The timer value is stored as text, so any unit or format is up to the caller.
     */
    public String timerValue = "";
    public String batchId = "";
    public String triggerSource = "";
    public String nextLessonId = "";
    public String cancelReason = "";

    public final String getTriggerSource() {
        return triggerSource;
    }

    public final void setTriggerSource(String str) {
        // Null throws, so a missing trigger source must be sent as an empty string.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        triggerSource = str;
    }


    public final String getLessonTitle() {
        return lessonTitle;
    }

    public final void setLessonTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        lessonTitle = str;
    }

    public final String getBatchId() {
        return batchId;
    }

    public final void setBatchId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        batchId = str;
    }

    public final String getLessonId() {
        return lessonId;
    }

    public final void setLessonId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        lessonId = str;
    }

    public final String getCourseName() {
        return courseName;
    }

    public final void setCourseName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        courseName = str;
    }

    public final String getNextLessonId() {
        return nextLessonId;
    }

    public final void setNextLessonId(String str) {
        // Null is rejected; use an empty string when there is no next lesson.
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


    public final String getTimerValue() {
        return timerValue;
    }

    public final void setTimerValue(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        timerValue = str;
    }

    public final String getCancelReason() {
        return cancelReason;
    }

    public final void setCancelReason(String str) {
        // Null is rejected here, as in every other setter of this class.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        cancelReason = str;
    }
}
