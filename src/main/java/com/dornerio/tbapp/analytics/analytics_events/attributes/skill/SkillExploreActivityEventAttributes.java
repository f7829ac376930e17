/*
 * Holds the click text, category and screen of a skill explore activity event as a value type
 * compared field by field. The three-argument constructor rejects null. The masked constructor
 * swaps in empty strings for chosen arguments before delegating to it, and that is how the
 * no-argument constructor builds an all-empty instance. equals, hashCode and toString read the
 * same three fields in the same order, so two instances with equal strings are equal and hash
 * alike.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes.skill;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SkillExploreActivityEventAttributes {
    public String clickText;
    public String category;
    public String screen;

    public final String getCategory() {
        return this.category;
    }

    public final String getClickText() {
        return this.clickText;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final void setCategory(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.category = args;
    }

    public final void setClickText(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.clickText = args;
    }

    public final void setScreen(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.screen = args;
    }

    /**
     * Every construction path ends here, so the null checks run for each instance. A null argument
     * throws before any field is assigned.
     */
    public SkillExploreActivityEventAttributes(String clickText, String category, String screen) {
        Intrinsics.checkParameterIsNotNull(clickText, "clickText");
        Intrinsics.checkParameterIsNotNull(category, "category");
        Intrinsics.checkParameterIsNotNull(screen, "screen");
        this.clickText = clickText;
        this.category = category;
        this.screen = screen;
    }

    // Each set bit of mask replaces the matching argument with an empty string.
    public SkillExploreActivityEventAttributes(String clickText, String category, String screen, int mask, DefaultConstructorMarker constructorMarker) {
        // For example, mask 5 (binary 101) blanks clickText and screen but keeps the passed
        // category. A cleared bit passes its argument through unchanged, so a null there still
        // fails the checks in the main constructor. The marker argument is ignored.
        this((mask & 1) != 0 ? "" : clickText, (mask & 2) != 0 ? "" : category, (mask & 4) != 0 ? "" : screen);
    }

    public SkillExploreActivityEventAttributes() {
        // Mask 7 sets bits 1, 2 and 4, so all three nulls become empty strings before the null
        // checks run.
        this((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkillExploreActivityEventAttributes)) {
            return false;
        }
        SkillExploreActivityEventAttributes that = (SkillExploreActivityEventAttributes) other;
        if (!Intrinsics.areEqual(this.clickText, that.clickText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, that.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screen, that.screen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with multiplier 31. With all three fields empty, each String
        // hash is 0, so the result is 0. It calls hashCode on each field directly, which relies on
        // the fields being non-null, as the constructors and setters keep them.
        return (this.clickText.hashCode() * 31 + this.category.hashCode()) * 31 + this.screen.hashCode();
    }

    @Override
    public String toString() {
        // Field order matches the constructor, for example
        // SkillExploreActivityEventAttributes(clickText=, category=, screen=) for a default
        // instance.
        return "SkillExploreActivityEventAttributes(clickText=" + this.clickText + ", category=" + this.category
                + ", screen=" + this.screen + ")";
    }
}
