package com.dornerio.tbapp.analytics.analytics_events.attributes;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kept by the annotation, so field names are held through shrinking. Renaming a field may change
 * what reflection-based readers see. All nine string fields start as "".
 */
@Keep
public final class ZaltetiaPracticeStartedEventAttributes {
    private String entityId = "";
    private String screen = "";
    private String type = "";
    private String entityName = "";
    private String clickText = "";
    private String label = "";
    private String goalId = "";
    private String goalTitle = "";
    /**
     * Goal category is held under this name, where sibling classes use goalCategoryName.
     */
    private String weGoalCategory = "";

    public final String getClickText() {
        return this.clickText;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getEntityName() {
        return this.entityName;
    }

    public final String getGoalId() {
        return this.goalId;
    }

    public final String getGoalTitle() {
        return this.goalTitle;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final String getType() {
        return this.type;
    }

    public final String getWeGoalCategory() {
        return this.weGoalCategory;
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

    public final void setGoalId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.goalId = str;
    }

    public final void setGoalTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.goalTitle = str;
    }

    public final void setLabel(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.label = str;
    }

    public final void setScreen(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.screen = str;
    }

    public final void setType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.type = str;
    }

    /**
     * Checks the argument against null before storing it, like every other setter in this class.
     */
    public final void setWeGoalCategory(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.weGoalCategory = str;
    }
}
