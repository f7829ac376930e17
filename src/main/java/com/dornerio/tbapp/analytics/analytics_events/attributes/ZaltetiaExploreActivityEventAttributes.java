/*
 * Mutable holder for explore-activity event attributes: six public string fields, each starting as
 * "" and each paired with a getter and a setter. Each setter throws on a null argument before
 * assigning, so values written through setters are never null, while direct assignment to the
 * public fields bypasses the check. No field depends on another, so setters can run in any order
 * and a later call overwrites an earlier one.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class ZaltetiaExploreActivityEventAttributes {
    public String screen = "";
    public String productName = "";
    public String goalId = "";
    public String goalTitle = "";
    public String clickText = "";
    /**
     * Starts as "", which is what getLabel returns until setLabel or a direct write changes it.
     */
    public String label = "";

    public final String getScreen() {
        return this.screen;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getGoalId() {
        return this.goalId;
    }

    public final String getClickText() {
        return this.clickText;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getGoalTitle() {
        return this.goalTitle;
    }

    public final void setScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }

    public final void setLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        this.label = label;
    }

    public final void setGoalId(String goalId) {
        Intrinsics.checkNotNullParameter(goalId, "<set-?>");
        this.goalId = goalId;
    }

    public final void setClickText(String clickText) {
        Intrinsics.checkNotNullParameter(clickText, "<set-?>");
        this.clickText = clickText;
    }

    public final void setProductName(String productName) {
        Intrinsics.checkNotNullParameter(productName, "<set-?>");
        this.productName = productName;
    }

    public final void setGoalTitle(String goalTitle) {
        Intrinsics.checkNotNullParameter(goalTitle, "<set-?>");
        this.goalTitle = goalTitle;
    }
}
