/*
 * Carries the values of a subscription purchase analytics event as public mutable fields, each
 * with a getter and a setter. Its fields and accessors match PurchasedSelectCourseEventAttributes
 * member for member. The two classes share no common type, so one cannot be passed where the other
 * is expected. The String setters throw on null, while direct field writes and the numeric setters
 * store any value.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasedSubscriptionEventAttribute {
    public String courseId = "";
    public String courseName = "";
    public String courseType = "";
    public String paymentType = "";
    public String screenName = "";
    public String currency = "";
    /**
     * finalAmount and originalAmount both start at 0.0 and are set separately. Nothing here
     * computes one from the other, so a discount is visible only if the caller fills in both.
     */
    public double finalAmount;
    /**
     * itemCount and itemPosition default to 0 and accept any int unchecked. No rule here keeps the
     * position within the count.
     */
    public int itemCount;
    public int itemPosition;
    public double originalAmount;

    public final double getFinalAmount() {
        return this.finalAmount;
    }

    public final void setFinalAmount(double finalAmount) {
        this.finalAmount = finalAmount;
    }

    public final String getCourseName() {
        return this.courseName;
    }

    public final void setCourseName(String courseName) {
        Intrinsics.checkNotNullParameter(courseName, "<set-?>");
        this.courseName = courseName;
    }

    public final String getCourseType() {
        return this.courseType;
    }

    public final void setCourseType(String courseType) {
        Intrinsics.checkNotNullParameter(courseType, "<set-?>");
        this.courseType = courseType;
    }

    public final int getItemCount() {
        return this.itemCount;
    }

    public final void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public final String getPaymentType() {
        return this.paymentType;
    }

    public final void setPaymentType(String paymentType) {
        Intrinsics.checkNotNullParameter(paymentType, "<set-?>");
        this.paymentType = paymentType;
    }

    public final String getScreenName() {
        return this.screenName;
    }

    public final void setScreenName(String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "<set-?>");
        this.screenName = screenName;
    }

    public final int getItemPosition() {
        return this.itemPosition;
    }

    public final void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final void setCurrency(String currency) {
        Intrinsics.checkNotNullParameter(currency, "<set-?>");
        this.currency = currency;
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final void setCourseId(String courseId) {
        Intrinsics.checkNotNullParameter(courseId, "<set-?>");
        this.courseId = courseId;
    }

    public final double getOriginalAmount() {
        return this.originalAmount;
    }

    public final void setOriginalAmount(double originalAmount) {
        this.originalAmount = originalAmount;
    }
}
