package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for the attributes of a masterclass visited event. All four fields default to empty
 * strings, and every setter refuses null.
 */
public final class MasterclassVisitedEventAttributes {
    public String masterclassId = "";
    public String teacherName = "";
    public String title = "";
    public String sourceScreen = "";

    public final String getMasterclassId() {
        return masterclassId;
    }

    public final void setMasterclassId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        masterclassId = str;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        title = str;
    }

    public final String getTeacherName() {
        return teacherName;
    }

    public final void setTeacherName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        teacherName = str;
    }

    public final String getSourceScreen() {
        return sourceScreen;
    }

    public final void setSourceScreen(String str) {
        // Throws on null, so an empty string marks an unknown source screen.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        sourceScreen = str;
    }
}
