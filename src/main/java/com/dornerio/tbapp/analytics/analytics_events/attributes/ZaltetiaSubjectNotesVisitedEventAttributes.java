package com.dornerio.tbapp.analytics.analytics_events.attributes;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kept by the annotation, so field names are held through shrinking. Renaming a field may change
 * what reflection-based readers see.
 */
@Keep
public final class ZaltetiaSubjectNotesVisitedEventAttributes {
    private String subjectId = "";
    /**
     * Read through isPaid and written through setPaid. Defaults to false.
     */
    private boolean isPaid;
    /**
     * productId is the only string field whose setter does no null check.
     */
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

    public final void setGoalCategoryName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.goalCategoryName = str;
    }

    public final void setPaid(boolean isPaid) {
        this.isPaid = isPaid;
    }

    /**
     * Stores the argument with no null check, unlike the other string setters in this class.
     */
    public final void setProductId(String str) {
        this.productId = str;
    }

    public final void setProductName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.productName = str;
    }

    public final void setScreen(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.screen = str;
    }

    public final void setSubjectId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.subjectId = str;
    }

    public final void setSubjectName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.subjectName = str;
    }
}
