package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Attribute holder for the goal-screen visit. All string fields start as "" and each setter checks
 * its argument against null before storing it.
 */
public final class SuperGoalScreenVisitedEventAttributes {

    public String screen = "";
    public String goalId = "";
    public String goalName = "";
    public String goalCategoryName = "";
    public String productName = "";
    public String productId = "";
    public String clickText = "";
    /**
     * Defaults to false until setPaid is called.
     */
    public boolean paid;

    public final String getClickText() {
        return this.clickText;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getGoalId() {
        return this.goalId;
    }

    public final String getGoalName() {
        return this.goalName;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final String getGoalCategoryName() {
        return this.goalCategoryName;
    }

    public final boolean isPaid() {
        return this.paid;
    }

    public final void setClickText(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.clickText = str;
    }

    public final void setProductName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.productName = str;
    }

    public final void setProductId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.productId = str;
    }

    public final void setPaid(boolean paid) {
        this.paid = paid;
    }

    public final void setGoalId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.goalId = str;
    }

    public final void setGoalName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.goalName = str;
    }

    public final void setScreen(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.screen = str;
    }

    public final void setGoalCategoryName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.goalCategoryName = str;
    }
}
