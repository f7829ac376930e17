/*
 * Mutable holder for teacher-page visit event attributes: nine public string fields start as ""
 * and paid starts false. String setters throw on null before assigning, so a rejected value leaves
 * the old one in place. Because the fields are public, code can also read and write them directly
 * without that check. The fields are independent, so calls can come in any order and later writes
 * win.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class ZaltetiaTeacherPageVisitedAttributes {

    public String screen = "";
    public String productId = "";
    public String label = "";
    public String goalId = "";
    public String goalTitle = "";
    public String productName = "";
    /**
     * Left at Java's default false until setPaid runs.
     */
    public boolean paid;
    public String clickText = "";
    public String goalCategoryName = "";
    public String entityName = "";

    public final String getEntityName() {
        return this.entityName;
    }

    public final String getGoalCategoryName() {
        return this.goalCategoryName;
    }

    public final String getClickText() {
        return this.clickText;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean isPaid() {
        return this.paid;
    }

    /**
     * Throws on null before assigning; the setters for goalCategoryName, clickText, screen,
     * productId, productName and label follow the same order.
     */
    public final void setEntityName(String entityName) {
        Intrinsics.checkNotNullParameter(entityName, "<set-?>");
        this.entityName = entityName;
    }

    public final void setGoalCategoryName(String goalCategoryName) {
        Intrinsics.checkNotNullParameter(goalCategoryName, "<set-?>");
        this.goalCategoryName = goalCategoryName;
    }

    public final void setPaid(boolean paid) {
        this.paid = paid;
    }

    public final void setClickText(String clickText) {
        Intrinsics.checkNotNullParameter(clickText, "<set-?>");
        this.clickText = clickText;
    }

    public final void setScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }

    public final void setProductId(String productId) {
        Intrinsics.checkNotNullParameter(productId, "<set-?>");
        this.productId = productId;
    }

    public final void setProductName(String productName) {
        Intrinsics.checkNotNullParameter(productName, "<set-?>");
        this.productName = productName;
    }

    public final void setLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        this.label = label;
    }
}
