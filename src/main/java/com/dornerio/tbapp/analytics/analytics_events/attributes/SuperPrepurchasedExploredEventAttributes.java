/*
 * Mutable holder for prepurchased-explore event attributes: seven public string fields all start
 * as "", so an unset attribute reads as an empty string rather than null. Six of them have a
 * getter and a setter, and each setter throws on null before assigning. The fields are
 * independent, so there is no required order between calls.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class SuperPrepurchasedExploredEventAttributes {

    public String productName = "";
    public String screen = "";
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

    /**
     * The check runs before the assignment, so a null argument throws and the old value stays in
     * place; every setter below behaves the same way.
     */
    public final void setProductName(String productName) {
        Intrinsics.checkNotNullParameter(productName, "<set-?>");
        this.productName = productName;
    }

    public final void setScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }

    public final void setCategory(String category) {
        Intrinsics.checkNotNullParameter(category, "<set-?>");
        this.category = category;
    }

    public final void setGoalCategoryName(String goalCategoryName) {
        Intrinsics.checkNotNullParameter(goalCategoryName, "<set-?>");
        this.goalCategoryName = goalCategoryName;
    }

    public final void setProductId(String productId) {
        Intrinsics.checkNotNullParameter(productId, "<set-?>");
        this.productId = productId;
    }

    public final void setClickText(String clickText) {
        Intrinsics.checkNotNullParameter(clickText, "<set-?>");
        this.clickText = clickText;
    }
}
