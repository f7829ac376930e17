package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for the attributes of a masterclass remind-me event. Ten string fields, each starting
 * empty, and every setter rejects null, so serialisation never meets a null value.
 */
public final class MasterclassRemindMeEventAttributes {
    public String masterclassId = "";
    public String title = "";
    public String teacherName = "";
    /**
     * The scheduled time and reminder time are both text, so no ordering between them is enforced.
     */
    public String scheduledAt = "";
    public String courseId = "";
    public String subjectName = "";
    public String reminderType = "";
    public String reminderSource = "";
    public String reminderTime = "";
    public String sourceScreen = "";

    public final String getReminderType() {
        return reminderType;
    }

    public final void setReminderType(String str) {
        // Null throws; an empty string marks an unknown reminder type.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        reminderType = str;
    }

    public final String getSourceScreen() {
        return sourceScreen;
    }

    public final void setSourceScreen(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        sourceScreen = str;
    }

    public final String getReminderSource() {
        return reminderSource;
    }

    public final void setReminderSource(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        reminderSource = str;
    }

    public final String getReminderTime() {
        return reminderTime;
    }

    public final void setReminderTime(String str) {
        // Stored as given, with no parsing or range check.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        reminderTime = str;
    }

    public final String getCourseId() {
        return courseId;
    }

    public final void setCourseId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        courseId = str;
    }

    public final String getSubjectName() {
        return subjectName;
    }

    public final void setSubjectName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        subjectName = str;
    }

    public final String getMasterclassId() {
        return masterclassId;
    }

    public final void setMasterclassId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        masterclassId = str;
    }

    public final String getTeacherName() {
        return teacherName;
    }

    public final void setTeacherName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        teacherName = str;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        title = str;
    }

    public final String getScheduledAt() {
        return scheduledAt;
    }

    public final void setScheduledAt(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        scheduledAt = str;
    }
}
