/*
 * Mutable holder for a subject-notes visit event: six private string fields for the subject,
 * product, screen and goal category start as "", and isPaid starts false. The accessors are the
 * only way to read or change these fields. Checked string setters throw on null before assigning,
 * so a failed call leaves the old value. @Keep keeps the class and its member names through code
 * shrinking.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ZaltetiaSubjectNotesVisitedEventAttributes {
    private String subjectId = "";
    /**
     * A primitive flag that defaults to false; it is read through isPaid and written through
     * setPaid.
     */
    private boolean isPaid;
    private String productId = "";
    private String screen = "";
    private String productName = "";
    private String subjectName = "";
    private String goalCategoryName = "";

    public final String getGoalCategoryName() {
        return this.goalCategoryName;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final String getSubjectId() {
        return this.subjectId;
    }

    public final String getSubjectName() {
        return this.subjectName;
    }

    public final boolean isPaid() {
        return this.isPaid;
    }

    public final void setGoalCategoryName(String goalCategoryName) {
        Intrinsics.checkNotNullParameter(goalCategoryName, "<set-?>");
        this.goalCategoryName = goalCategoryName;
    }

    public final void setPaid(boolean isPaid) {
        this.isPaid = isPaid;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setProductName(String productName) {
        Intrinsics.checkNotNullParameter(productName, "<set-?>");
        this.productName = productName;
    }

    public final void setScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }

    /**
     * The check comes before the assignment, as in the other checked setters here, so a rejected
     * null leaves subjectId unchanged.
     */
    public final void setSubjectId(String subjectId) {
        Intrinsics.checkNotNullParameter(subjectId, "<set-?>");
        this.subjectId = subjectId;
    }

    public final void setSubjectName(String subjectName) {
        Intrinsics.checkNotNullParameter(subjectName, "<set-?>");
        this.subjectName = subjectName;
    }
}
