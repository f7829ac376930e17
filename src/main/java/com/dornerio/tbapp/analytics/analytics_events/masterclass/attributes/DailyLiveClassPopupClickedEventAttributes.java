/*
 * Holds the attributes recorded when a daily live class popup is clicked. These are the popup
 * text, class and educator details, call-to-action label and target, batch, user segment, popup
 * variant and tag. All thirteen fields are text that start as empty strings, so unset values read
 * as "" and never as null. Each field has a getter that returns it as stored and a setter that
 * rejects null before overwriting it. The setters are independent and may be called in any order.
 */
package com.dornerio.tbapp.analytics.analytics_events.masterclass.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class DailyLiveClassPopupClickedEventAttributes {
    /**
     * Starting each field at "" makes the non-null rule that the setters enforce hold from
     * construction onward.
     */
    public String popupTitle = "";

    public String popupSubtitle = "";

    public String classId = "";

    public String classTitle = "";

    public String educatorName = "";

    /**
     * classTime is plain text, and nothing here parses or checks its format.
     */
    public String classTime = "";

    public String ctaLabel = "";

    public String ctaTarget = "";

    public String batchName = "";

    /**
     * batchId and the three fields after it are the attributes this click record carries beyond
     * those of the popup viewed record.
     */
    public String batchId = "";

    public String userSegment = "";

    public String popupVariant = "";

    public String popupTag = "";

    /**
     * Getters return the field directly, with no copy or default substitution.
     */
    public final String getUserSegment() {
        return userSegment;
    }

    public final String getPopupVariant() {
        return popupVariant;
    }

    public final String getPopupTag() {
        return popupTag;
    }

    public final String getPopupTitle() {
        return popupTitle;
    }

    public final String getPopupSubtitle() {
        return popupSubtitle;
    }

    public final String getCtaLabel() {
        return ctaLabel;
    }

    public final String getCtaTarget() {
        return ctaTarget;
    }

    public final String getEducatorName() {
        return educatorName;
    }

    public final String getClassTime() {
        return classTime;
    }

    public final String getClassId() {
        return classId;
    }

    public final String getClassTitle() {
        return classTitle;
    }

    public final String getBatchName() {
        return batchName;
    }

    public final String getBatchId() {
        return this.batchId;
    }

    /**
     * checkParameterIsNotNull throws on null before the assignment, so a rejected call leaves the
     * field unchanged. All the other setters behave the same way.
     */
    public final void setUserSegment(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.userSegment = args;
    }

    public final void setPopupVariant(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.popupVariant = args;
    }

    public final void setPopupTag(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.popupTag = args;
    }

    public final void setPopupTitle(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.popupTitle = args;
    }

    public final void setPopupSubtitle(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.popupSubtitle = args;
    }

    public final void setCtaLabel(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.ctaLabel = args;
    }

    public final void setCtaTarget(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.ctaTarget = args;
    }

    public final void setEducatorName(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.educatorName = args;
    }

    public final void setClassTime(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.classTime = args;
    }

    public final void setClassId(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.classId = args;
    }

    public final void setClassTitle(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.classTitle = args;
    }

    public final void setBatchName(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.batchName = args;
    }

    public final void setBatchId(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.batchId = args;
    }
}
