package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Attribute holder for the prepurchased-explored event. All six string fields start as "" and each
 * setter checks its argument against null before storing it.
 */
public final class SuperPrepurchasedExploredEventAttributes {

    public String productName = "";
    public String screen = "";
    /**
     * Unlike SuperEnrollNowEventAttributes, category here defaults to "" and not to "JoinNow".
     */
    public String category = "";
    public String goalCategoryName = "";
    public String productId = "";
    public String clickText = "";
    public String goalName = "";

    public final String getProductName() {
        return this.productName;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getGoalCategoryName() {
        return this.goalCategoryName;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getClickText() {
        return this.clickText;
    }

    public final void setProductName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.productName = str;
    }

    public final void setScreen(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.screen = str;
    }

    public final void setCategory(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.category = str;
    }

    public final void setGoalCategoryName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.goalCategoryName = str;
    }

    public final void setProductId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.productId = str;
    }

    public final void setClickText(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.clickText = str;
    }
}
