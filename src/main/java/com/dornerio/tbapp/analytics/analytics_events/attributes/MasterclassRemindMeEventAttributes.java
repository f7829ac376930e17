/*
 * Gathers ten String attributes for a masterclass remind-me event: the masterclass and its title,
 * teacher and schedule, the course and subject, three reminder fields and the source screen. Every
 * field starts as "", every setter throws on null and otherwise stores the argument, and every
 * getter returns the field, so the object can be filled in any order.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class MasterclassRemindMeEventAttributes {
    public String masterclassId = "";
    public String title = "";
    public String teacherName = "";
    public String scheduledAt = "";
    /**
     * courseId and masterclassId are stored separately, with no check that they refer to related
     * records.
     */
    public String courseId = "";
    public String subjectName = "";
    /**
     * reminderType, reminderSource and reminderTime are independent strings; setting one neither
     * sets nor validates the others.
     */
    public String reminderType = "";
    public String reminderSource = "";
    /**
     * reminderTime and scheduledAt are both plain text with no parsing, so nothing compares them
     * or checks that the reminder falls before the session.
     */
    public String reminderTime = "";
    /**
     * sourceScreen is separate from reminderSource; the two can hold different values on the same
     * event.
     */
    public String sourceScreen = "";

    public final String getReminderType() {
        return reminderType;
    }

    public final void setReminderType(String reminderType) {
        Intrinsics.checkNotNullParameter(reminderType, "<set-?>");
        this.reminderType = reminderType;
    }

    public final String getSourceScreen() {
        return sourceScreen;
    }

    public final void setSourceScreen(String sourceScreen) {
        Intrinsics.checkNotNullParameter(sourceScreen, "<set-?>");
        this.sourceScreen = sourceScreen;
    }

    public final String getReminderSource() {
        return reminderSource;
    }

    public final void setReminderSource(String reminderSource) {
        Intrinsics.checkNotNullParameter(reminderSource, "<set-?>");
        this.reminderSource = reminderSource;
    }

    public final String getReminderTime() {
        return reminderTime;
    }

    public final void setReminderTime(String reminderTime) {
        Intrinsics.checkNotNullParameter(reminderTime, "<set-?>");
        this.reminderTime = reminderTime;
    }

    public final String getCourseId() {
        return courseId;
    }

    public final void setCourseId(String courseId) {
        Intrinsics.checkNotNullParameter(courseId, "<set-?>");
        this.courseId = courseId;
    }

    public final String getSubjectName() {
        return subjectName;
    }

    public final void setSubjectName(String subjectName) {
        Intrinsics.checkNotNullParameter(subjectName, "<set-?>");
        this.subjectName = subjectName;
    }

    public final String getMasterclassId() {
        return masterclassId;
    }

    public final void setMasterclassId(String masterclassId) {
        Intrinsics.checkNotNullParameter(masterclassId, "<set-?>");
        this.masterclassId = masterclassId;
    }

    public final String getTeacherName() {
        return teacherName;
    }

    public final void setTeacherName(String teacherName) {
        Intrinsics.checkNotNullParameter(teacherName, "<set-?>");
        this.teacherName = teacherName;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final String getScheduledAt() {
        return scheduledAt;
    }

    public final void setScheduledAt(String scheduledAt) {
        Intrinsics.checkNotNullParameter(scheduledAt, "<set-?>");
        this.scheduledAt = scheduledAt;
    }
}
