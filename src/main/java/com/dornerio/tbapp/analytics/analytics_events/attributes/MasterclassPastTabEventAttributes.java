/*
 * Stores six String attributes for an event on the past masterclass tab: subject id, tab name,
 * teacher name, schedule time, masterclass id and title. All begin as "", setters throw on null
 * before storing, and getters return the fields unchanged.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class MasterclassPastTabEventAttributes {
    public String subjectId = "";
    public String tabName = "";
    public String teacherName = "";
    /**
     * scheduledAt is text, not a date type, so no time zone or format is applied; it holds exactly
     * what setScheduledAt received.
     */
    public String scheduledAt = "";
    public String masterclassId = "";
    public String title = "";

    public final String getSubjectId() {
        return subjectId;
    }

    public final void setSubjectId(String subjectId) {
        Intrinsics.checkNotNullParameter(subjectId, "<set-?>");
        this.subjectId = subjectId;
    }

    public final String getTabName() {
        return tabName;
    }

    /**
     * The tab name is free text; nothing restricts it to a set of known names.
     */
    public final void setTabName(String tabName) {
        Intrinsics.checkNotNullParameter(tabName, "<set-?>");
        this.tabName = tabName;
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
