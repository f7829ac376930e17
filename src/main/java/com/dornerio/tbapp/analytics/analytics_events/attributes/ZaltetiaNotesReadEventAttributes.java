/*
 * Mutable holder for a notes-read event: ten private string fields covering the entity, product,
 * goal, screen, click text and type. Each field starts as "", so unset values read as empty
 * strings, and each has exactly one getter and one setter. Setters that check for null throw
 * before assigning, which leaves the old value in place. @Keep keeps the class and its members
 * under their declared names through code shrinking.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * Android code shrinking keeps the class and its members under the names declared here.
 */
@Keep
public final class ZaltetiaNotesReadEventAttributes {

    /**
     * The fields are private, so the getters and setters below are the only access path, and every
     * field starts as "" rather than null.
     */
    private String entityId = "";
    private String productId = "";
    private String type = "";
    private String screen = "";
    private String clickText = "";
    private String productName = "";
    private String entityName = "";
    private String goalId = "";
    private String goalName = "";
    private String goalCategoryName = "";

    public final String getClickText() {
        return this.clickText;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getEntityName() {
        return this.entityName;
    }

    public final String getGoalCategoryName() {
        return this.goalCategoryName;
    }

    public final String getGoalId() {
        return this.goalId;
    }

    public final String getGoalName() {
        return this.goalName;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Fails fast on null, reporting "<set-?>" as the parameter name; the other checked setters
     * here repeat this check-then-assign step.
     */
    public final void setClickText(String clickText) {
        Intrinsics.checkNotNullParameter(clickText, "<set-?>");
        this.clickText = clickText;
    }

    public final void setEntityId(String entityId) {
        Intrinsics.checkNotNullParameter(entityId, "<set-?>");
        this.entityId = entityId;
    }

    public final void setEntityName(String entityName) {
        Intrinsics.checkNotNullParameter(entityName, "<set-?>");
        this.entityName = entityName;
    }

    public final void setGoalCategoryName(String goalCategoryName) {
        Intrinsics.checkNotNullParameter(goalCategoryName, "<set-?>");
        this.goalCategoryName = goalCategoryName;
    }

    public final void setGoalId(String goalId) {
        Intrinsics.checkNotNullParameter(goalId, "<set-?>");
        this.goalId = goalId;
    }

    public final void setGoalName(String goalName) {
        Intrinsics.checkNotNullParameter(goalName, "<set-?>");
        this.goalName = goalName;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setProductName(String productName) {
        Intrinsics.checkNotNullParameter(productName, "<set-?>");
        this.productName = productName;
    }

    public final void setScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
