/*
 * Collects seven String attributes for an event about visiting an earlier course batch, all
 * starting as "". Each setter throws on null before storing, and each getter returns the stored
 * field, so the pairs are independent and can be filled in any order. Because the fields are
 * public, a direct assignment bypasses the setters' null checks.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class LearnCourseOldBatchVisitedEventAttributes {

    /**
     * sourceCard and screenName are separate values with no link in this class; setting one never
     * changes the other, so both must be set where both are wanted.
     */
    public String sourceCard = "";
    public String educatorName = "";
    public String entryPoint = "";
    public String batchName = "";
    public String courseId = "";
    /**
     * batchId and courseId are stored independently; nothing checks that the batch belongs to the
     * course.
     */
    public String batchId = "";
    public String screenName = "";

    public final String getScreenName() {
        return screenName;
    }

    public final void setScreenName(String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "<set-?>");
        this.screenName = screenName;
    }


    public final String getSourceCard() {
        return sourceCard;
    }

    public final void setSourceCard(String sourceCard) {
        Intrinsics.checkNotNullParameter(sourceCard, "<set-?>");
        this.sourceCard = sourceCard;
    }

    public final String getEducatorName() {
        return educatorName;
    }

    public final void setEducatorName(String educatorName) {
        Intrinsics.checkNotNullParameter(educatorName, "<set-?>");
        this.educatorName = educatorName;
    }

    public final String getEntryPoint() {
        return entryPoint;
    }

    public final void setEntryPoint(String entryPoint) {
        Intrinsics.checkNotNullParameter(entryPoint, "<set-?>");
        this.entryPoint = entryPoint;
    }

    public final String getBatchName() {
        return batchName;
    }

    public final void setBatchName(String batchName) {
        Intrinsics.checkNotNullParameter(batchName, "<set-?>");
        this.batchName = batchName;
    }


    public final String getCourseId() {
        return courseId;
    }

    public final void setCourseId(String courseId) {
        Intrinsics.checkNotNullParameter(courseId, "<set-?>");
        this.courseId = courseId;
    }

    public final String getBatchId() {
        return batchId;
    }

    public final void setBatchId(String batchId) {
        Intrinsics.checkNotNullParameter(batchId, "<set-?>");
        this.batchId = batchId;
    }
}
