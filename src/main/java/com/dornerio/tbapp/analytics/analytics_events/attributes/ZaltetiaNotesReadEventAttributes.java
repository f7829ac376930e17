package com.dornerio.tbapp.analytics.analytics_events.attributes;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kept by the annotation, so field names are held through shrinking. Renaming a field may change
 * what reflection-based readers see.
 */
@Keep
public final class ZaltetiaNotesReadEventAttributes {

    private String entityId = "";
    /**
     * productId is the only string field whose setter does no null check. Every field starts as
     * "".
     */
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

    public final void setClickText(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.clickText = str;
    }

    public final void setEntityId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.entityId = str;
    }

    public final void setEntityName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.entityName = str;
    }

    public final void setGoalCategoryName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.goalCategoryName = str;
    }

    public final void setGoalId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.goalId = str;
    }

    public final void setGoalName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.goalName = str;
    }

    /**
     * Stores the argument with no null check, unlike the other setters in this class.
     */
    public final void setProductId(String str) {
        this.productId = str;
    }

    public final void setProductName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.productName = str;
    }

    public final void setScreen(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.screen = str;
    }

    public final void setType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.type = str;
    }
}
