package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Attribute holder for the explore-activity event. All six string fields start as "" and each
 * setter checks its argument against null before storing it.
 */
public final class ZaltetiaExploreActivityEventAttributes {
    public String screen = "";
    public String productName = "";
    public String goalId = "";
    public String goalTitle = "";
    public String clickText = "";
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

    public final void setScreen(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.screen = str;
    }

    public final void setLabel(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.label = str;
    }

    public final void setGoalId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.goalId = str;
    }

    public final void setClickText(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.clickText = str;
    }

    public final void setProductName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.productName = str;
    }

    public final void setGoalTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.goalTitle = str;
    }
}
