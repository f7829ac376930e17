package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for the attributes of an old-batch-visited event. All seven fields default to an empty
 * string, and null is rejected on every setter.
 */
public final class LearnCourseOldBatchVisitedEventAttributes {

    public String sourceCard = "";
    public String educatorName = "";
    public String entryPoint = "";
    public String batchName = "";
    public String courseId = "";
    public String batchId = "";
    public String screenName = "";

    public final String getScreenName() {
        return screenName;
    }

    public final void setScreenName(String str) {
        // Passing null throws, so callers must pass an empty string when there is no screen name.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        screenName = str;
    }


    public final String getSourceCard() {
        return sourceCard;
    }

    public final void setSourceCard(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        sourceCard = str;
    }

    public final String getEducatorName() {
        return educatorName;
    }

    public final void setEducatorName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        educatorName = str;
    }

    public final String getEntryPoint() {
        return entryPoint;
    }

    public final void setEntryPoint(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        entryPoint = str;
    }

    public final String getBatchName() {
        return batchName;
    }

    public final void setBatchName(String str) {
        // Null is refused, so an empty string marks an unknown batch name.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        batchName = str;
    }


    public final String getCourseId() {
        return courseId;
    }

    public final void setCourseId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        courseId = str;
    }

    public final String getBatchId() {
        return batchId;
    }

    public final void setBatchId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        batchId = str;
    }
}
