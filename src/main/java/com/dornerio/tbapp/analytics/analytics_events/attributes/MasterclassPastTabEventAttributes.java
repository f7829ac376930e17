package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for the attributes of a masterclass past-tab event. All six fields default to an empty
 * string, and every setter throws on null.
 */
public final class MasterclassPastTabEventAttributes {
    public String subjectId = "";
    public String tabName = "";
    public String teacherName = "";
    /**
     * The scheduled time is plain text, so its format is not checked here.
     */
    public String scheduledAt = "";
    public String masterclassId = "";
    public String title = "";

    public final String getSubjectId() {
        return subjectId;
    }

    public final void setSubjectId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        subjectId = str;
    }

    public final String getTabName() {
        return tabName;
    }

    public final void setTabName(String str) {
        // Passing null throws instead of clearing the field.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        tabName = str;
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
