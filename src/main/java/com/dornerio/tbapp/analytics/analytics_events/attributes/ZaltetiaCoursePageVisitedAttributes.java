package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Attribute holder for the course-page visit. All string fields start as "", and paid starts as
 * false.
 */
public final class ZaltetiaCoursePageVisitedAttributes {
    public String screen = "";
    public String productName = "";
    public String productId = "";
    public String goalCategoryName = "";
    /**
     * Defaults to false until setPaid is called.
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

    public final void setGoalTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.goalTitle = str;
    }

    public final void setGoalId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.goalId = str;
    }

    public final void setClickText(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.clickText = str;
    }

    public final void setPaid(boolean paid) {
        this.paid = paid;
    }

    public final void setGoalCategoryName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.goalCategoryName = str;
    }

    public final void setProductName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.productName = str;
    }

    public final void setScreen(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.screen = str;
    }

    public final void setProductId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.productId = str;
    }
}
