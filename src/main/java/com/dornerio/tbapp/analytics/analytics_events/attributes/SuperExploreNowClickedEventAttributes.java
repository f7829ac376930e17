/*
 * Mutable holder for the attributes of an explore-now click event: seven public fields, with each
 * string starting as "" and paid starting false. Accessors cover screen, product name, goal name,
 * click text and paid, and each string setter throws on null instead of storing it. The fields are
 * public, so code can also assign them directly without that check.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class SuperExploreNowClickedEventAttributes {

    public String screen = "";
    public String productName = "";
    public String goalName = "";
    public String clickText = "";
    /**
     * Left uninitialized, so it takes Java's default false until setPaid is called.
     */
    public boolean paid;
    public String productId = "";
    public String entityId = "";

    public final String getScreen() {
        return this.screen;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getGoalName() {
        return this.goalName;
    }

    public final String getClickText() {
        return this.clickText;
    }

    public final boolean isPaid() {
        return this.paid;
    }

    public final void setPaid(boolean paid) {
        this.paid = paid;
    }

    public final void setScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }

    public final void setProductName(String productName) {
        Intrinsics.checkNotNullParameter(productName, "<set-?>");
        this.productName = productName;
    }

    public final void setGoalName(String goalName) {
        Intrinsics.checkNotNullParameter(goalName, "<set-?>");
        this.goalName = goalName;
    }

    public final void setClickText(String clickText) {
        Intrinsics.checkNotNullParameter(clickText, "<set-?>");
        this.clickText = clickText;
    }
}
