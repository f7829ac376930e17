/*
 * Mutable holder for the attributes of a goal-screen visit event: seven string fields starting as
 * "" and a paid flag starting false, each with a getter and a setter. String setters throw on a
 * null argument, so values written through them stay non-null. The fields are also public and can
 * be assigned directly, which skips that check. No method reads more than one field, so setters
 * may run in any order, and each call overwrites rather than merges.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class SuperGoalScreenVisitedEventAttributes {

    public String screen = "";
    public String goalId = "";
    public String goalName = "";
    public String goalCategoryName = "";
    public String productName = "";
    public String productId = "";
    public String clickText = "";
    /**
     * Java's default false applies until setPaid runs, so an event built without calling it
     * reports unpaid.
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

    /**
     * "<set-?>" is the parameter name the null check reports in its error; every checked setter
     * below uses the same pattern.
     */
    public final void setClickText(String clickText) {
        Intrinsics.checkNotNullParameter(clickText, "<set-?>");
        this.clickText = clickText;
    }

    public final void setProductName(String productName) {
        Intrinsics.checkNotNullParameter(productName, "<set-?>");
        this.productName = productName;
    }

    public final void setProductId(String productId) {
        Intrinsics.checkNotNullParameter(productId, "<set-?>");
        this.productId = productId;
    }

    public final void setPaid(boolean paid) {
        this.paid = paid;
    }

    public final void setGoalId(String goalId) {
        Intrinsics.checkNotNullParameter(goalId, "<set-?>");
        this.goalId = goalId;
    }

    public final void setGoalName(String goalName) {
        Intrinsics.checkNotNullParameter(goalName, "<set-?>");
        this.goalName = goalName;
    }

    public final void setScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }

    public final void setGoalCategoryName(String goalCategoryName) {
        Intrinsics.checkNotNullParameter(goalCategoryName, "<set-?>");
        this.goalCategoryName = goalCategoryName;
    }
}
