/*
 * Mutable holder for a practice-started event: nine private string fields describing the entity,
 * screen, type, label, click text and goal, each starting as "". Each field has a getter and a
 * setter, and each setter throws on null before assigning, so every getter returns a non-null
 * string. The fields do not interact, so setters can be called in any order. @Keep keeps the class
 * and its member names through code shrinking.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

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
     * Set only through setWeGoalCategory and read through getWeGoalCategory. Like the other
     * fields, it starts as "".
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

    /**
     * A null argument throws before the assignment, so the earlier value survives the failed call;
     * every setter below does the same.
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

    public final void setGoalId(String goalId) {
        Intrinsics.checkNotNullParameter(goalId, "<set-?>");
        this.goalId = goalId;
    }

    public final void setGoalTitle(String goalTitle) {
        Intrinsics.checkNotNullParameter(goalTitle, "<set-?>");
        this.goalTitle = goalTitle;
    }

    public final void setLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        this.label = label;
    }

    public final void setScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final void setWeGoalCategory(String weGoalCategory) {
        Intrinsics.checkNotNullParameter(weGoalCategory, "<set-?>");
        this.weGoalCategory = weGoalCategory;
    }
}
