/*
 * Stores four String attributes for a masterclass visit event: masterclass id, teacher name, title
 * and source screen. Each starts as "", setters throw on null before storing, and getters return
 * the field, so unset attributes read as "".
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class MasterclassVisitedEventAttributes {
    /**
     * The fields are public, so a direct assignment skips the setter check and can leave a null
     * that the getters will then return.
     */
    public String masterclassId = "";
    public String teacherName = "";
    public String title = "";
    public String sourceScreen = "";

    public final String getMasterclassId() {
        return masterclassId;
    }

    public final void setMasterclassId(String masterclassId) {
        Intrinsics.checkNotNullParameter(masterclassId, "<set-?>");
        this.masterclassId = masterclassId;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final String getTeacherName() {
        return teacherName;
    }

    public final void setTeacherName(String teacherName) {
        Intrinsics.checkNotNullParameter(teacherName, "<set-?>");
        this.teacherName = teacherName;
    }

    public final String getSourceScreen() {
        return sourceScreen;
    }

    public final void setSourceScreen(String sourceScreen) {
        Intrinsics.checkNotNullParameter(sourceScreen, "<set-?>");
        this.sourceScreen = sourceScreen;
    }
}
