/*
 * Mutable holder for course-page visit event attributes: eight public string fields start as ""
 * and paid starts false. Each string setter throws on null before assigning, so a failed call
 * keeps the earlier value. The fields are public and can also be written directly, bypassing those
 * checks. Nothing derives one field from another, so calls are independent of each other.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class ZaltetiaCoursePageVisitedAttributes {
    public String screen = "";
    public String productName = "";
    public String productId = "";
    public String goalCategoryName = "";
    /**
     * Not initialized, so Java's default false stands until setPaid runs. setPaid takes a
     * primitive and so needs no null check.
     */
    public boolean paid;
    public String goalId = "";
    public String clickText = "";
    public String goalTitle = "";
    public String productType = "";

    public final String getGoalTitle() {
        return this.goalTitle;
    }

    public final String getGoalId() {
        return this.goalId;
    }

    public final String getClickText() {
        return this.clickText;
    }

    public final String getGoalCategoryName() {
        return this.goalCategoryName;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final boolean isPaid() {
        return this.paid;
    }

    /**
     * Throws on null before touching the field; every other string setter in this class follows
     * the same check-then-assign order.
     */
    public final void setGoalTitle(String goalTitle) {
        Intrinsics.checkNotNullParameter(goalTitle, "<set-?>");
        this.goalTitle = goalTitle;
    }

    public final void setGoalId(String goalId) {
        Intrinsics.checkNotNullParameter(goalId, "<set-?>");
        this.goalId = goalId;
    }

    public final void setClickText(String clickText) {
        Intrinsics.checkNotNullParameter(clickText, "<set-?>");
        this.clickText = clickText;
    }

    public final void setPaid(boolean paid) {
        this.paid = paid;
    }

    public final void setGoalCategoryName(String goalCategoryName) {
        Intrinsics.checkNotNullParameter(goalCategoryName, "<set-?>");
        this.goalCategoryName = goalCategoryName;
    }

    public final void setProductName(String productName) {
        Intrinsics.checkNotNullParameter(productName, "<set-?>");
        this.productName = productName;
    }

    public final void setScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }

    public final void setProductId(String productId) {
        Intrinsics.checkNotNullParameter(productId, "<set-?>");
        this.productId = productId;
    }
}
