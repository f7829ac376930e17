/*
 * Keeps nine String attributes for an event about a cancelled automatic lesson start: the lesson,
 * its course and batch, the next lesson, a timer value, a trigger source and a cancel reason. All
 * fields start as "", setters throw on null and otherwise store the argument, and getters return
 * the field unchanged. Nothing ties the fields together, so any combination may be left empty.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class LessonAutoStartCancelledEventAttributes {

    public String lessonId = "";
    public String lessonTitle = "";
    public String courseId = "";
    public String courseName = "";
    /**
     * The timer value is a String, so the caller converts any number before calling setTimerValue;
     * no unit or format is enforced here.
     */
    public String timerValue = "";
    public String batchId = "";
    public String triggerSource = "";
    /**
     * nextLessonId is independent of lessonId; nothing prevents both from holding the same id.
     */
    public String nextLessonId = "";
    /**
     * An empty cancelReason reads the same whether it was never set or set to "", so readers
     * cannot tell those two cases apart.
     */
    public String cancelReason = "";

    public final String getTriggerSource() {
        return triggerSource;
    }

    public final void setTriggerSource(String triggerSource) {
        Intrinsics.checkNotNullParameter(triggerSource, "<set-?>");
        this.triggerSource = triggerSource;
    }


    public final String getLessonTitle() {
        return lessonTitle;
    }

    public final void setLessonTitle(String lessonTitle) {
        Intrinsics.checkNotNullParameter(lessonTitle, "<set-?>");
        this.lessonTitle = lessonTitle;
    }

    public final String getBatchId() {
        return batchId;
    }

    public final void setBatchId(String batchId) {
        Intrinsics.checkNotNullParameter(batchId, "<set-?>");
        this.batchId = batchId;
    }

    public final String getLessonId() {
        return lessonId;
    }

    public final void setLessonId(String lessonId) {
        Intrinsics.checkNotNullParameter(lessonId, "<set-?>");
        this.lessonId = lessonId;
    }

    public final String getCourseName() {
        return courseName;
    }

    public final void setCourseName(String courseName) {
        Intrinsics.checkNotNullParameter(courseName, "<set-?>");
        this.courseName = courseName;
    }

    public final String getNextLessonId() {
        return nextLessonId;
    }

    public final void setNextLessonId(String nextLessonId) {
        Intrinsics.checkNotNullParameter(nextLessonId, "<set-?>");
        this.nextLessonId = nextLessonId;
    }

    public final String getCourseId() {
        return courseId;
    }

    public final void setCourseId(String courseId) {
        Intrinsics.checkNotNullParameter(courseId, "<set-?>");
        this.courseId = courseId;
    }


    public final String getTimerValue() {
        return timerValue;
    }

    public final void setTimerValue(String timerValue) {
        Intrinsics.checkNotNullParameter(timerValue, "<set-?>");
        this.timerValue = timerValue;
    }

    public final String getCancelReason() {
        return cancelReason;
    }

    public final void setCancelReason(String cancelReason) {
        Intrinsics.checkNotNullParameter(cancelReason, "<set-?>");
        this.cancelReason = cancelReason;
    }
}
