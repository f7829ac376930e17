/*
 * Immutable value holder for what a bottom sheet shows: a goal id and name, a title, a
 * description, a screen label, and two flags for a know-more option and subscription state.
 * Instances are built with all seven values or through the mask constructor, which puts empty
 * strings and false in place of masked arguments. equals, hashCode and toString all read the same
 * seven fields, so models with equal fields compare equal and hash alike.
 */
package com.dornerio.tbapp.ui.weeklyNewsLetter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetDataModel {

    public final String goalId;
    public final String title;
    public final String description;
    public final boolean showKnowMore;
    public final boolean isSubscribed;
    public final String screen;
    public final String goalName;

    public BottomSheetDataModel() {
        // Mask 127 is 1+2+4+8+16+32+64, so all seven bits are set and every string becomes "" and
        // both flags false; the null arguments are never stored.
        this(null, null, null, false, false, null, null, 127, null);
    }

    public BottomSheetDataModel(String goalId, String title, String description, boolean showKnowMore, boolean isSubscribed, String screen, String goalName) {
        this.goalId = goalId;
        this.title = title;
        this.description = description;
        this.showKnowMore = showKnowMore;
        this.isSubscribed = isSubscribed;
        this.screen = screen;
        this.goalName = goalName;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public BottomSheetDataModel(String goalId, String title, String description, boolean showKnowMore, boolean isSubscribed, String screen, String goalName, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 6 (bits 2 and 4) blanks title and description and passes the other
        // five arguments through unchanged, including any null.
        this((i & 1) != 0 ? "" : goalId, (i & 2) != 0 ? "" : title, (i & 4) != 0 ? "" : description, (i & 8) != 0 ? false : showKnowMore, (i & 16) != 0 ? false : isSubscribed, (i & 32) != 0 ? "" : screen, (i & 64) != 0 ? "" : goalName);
    }

    public final String getGoalId() {
        return this.goalId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean getShowKnowMore() {
        return this.showKnowMore;
    }

    public final boolean isSubscribed() {
        return this.isSubscribed;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final String getGoalName() {
        return this.goalName;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; anything that is not a model, including null,
        // is unequal.
        if (this == other) return true;
        if (!(other instanceof com.dornerio.tbapp.ui.weeklyNewsLetter.BottomSheetDataModel)) return false;
        com.dornerio.tbapp.ui.weeklyNewsLetter.BottomSheetDataModel bottomSheetDataModel = (com.dornerio.tbapp.ui.weeklyNewsLetter.BottomSheetDataModel) other;
        // Intrinsics.areEqual treats two nulls as equal, so models built with null strings through
        // the seven-argument constructor still compare correctly.
        if (!Intrinsics.areEqual(this.goalId, bottomSheetDataModel.goalId)) return false;
        if (!Intrinsics.areEqual(title, bottomSheetDataModel.title)) return false;
        if (!Intrinsics.areEqual(description, bottomSheetDataModel.description)) return false;
        if (showKnowMore != bottomSheetDataModel.showKnowMore) return false;
        if (isSubscribed != bottomSheetDataModel.isSubscribed) return false;
        if (!Intrinsics.areEqual(screen, bottomSheetDataModel.screen)) return false;
        if (!Intrinsics.areEqual(goalName, bottomSheetDataModel.goalName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, in the same order, with multiplier 31; a null string
        // adds 0 and a flag adds 1 or 0. With only showKnowMore true and every string null, the
        // result is 1*31^3 = 29791.
        int result = goalId == null ? 0 : goalId.hashCode();
        result = 31 * result + (title == null ? 0 : title.hashCode());
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + (showKnowMore ? 1 : 0);
        result = 31 * result + (isSubscribed? 1 : 0);
        result = 31 * result + (screen == null ? 0 : screen.hashCode());
        result = 31 * result + (goalName == null ? 0 : goalName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BottomSheetDataModel(goalId="
                +this.goalId+", title="
                +this.title+", description="
                +this.description+", showKnowMore="
                +this.showKnowMore+", isSubscribed="
                +this.isSubscribed+", screen="
                +this.screen+", goalName="
                +this.goalName+")";
    }
}
