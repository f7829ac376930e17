/*
 * Holds five string attributes as an immutable value whose equality, hash and text form come from
 * its fields. Null is rejected at construction, and the masked constructor swaps chosen arguments
 * for empty strings before delegating. The no-argument constructor blanks every field, so an
 * instance never holds a null field.
 */
package com.dornerio.tbapp.analytics.analytics_events;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GoalPitchCarouselEventAttrs {
    public final String goalId;
    public final String goalName;
    public final String screen;
    public final String deepLink;
    public final String key;

    public GoalPitchCarouselEventAttrs() {
        // Mask 31 sets all five low bits, so goalID, goalName, screen, deepLink and key all become
        // empty strings.
        this(null, null, null, null, null, 31, null);
    }

    public final String getGoalId() {
        return this.goalId;
    }

    public final String getGoalName() {
        return this.goalName;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final String getDeepLink() {
        return this.deepLink;
    }

    public final String getKey() {
        return this.key;
    }

    /**
     * Each argument passes Intrinsics.checkNotNullParameter, which throws on null before any
     * assignment; goalID lands in the goalId field.
     */
    public GoalPitchCarouselEventAttrs(String goalID, String goalName, String screen, String deepLink, String key) {
        Intrinsics.checkNotNullParameter(goalID, "goalID");
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        Intrinsics.checkNotNullParameter(key, "key");
        this.goalId = goalID;
        this.goalName = goalName;
        this.screen = screen;
        this.deepLink = deepLink;
        this.key = key;
    }

    // Every argument whose bit is set in mask is replaced by an empty string.
    public GoalPitchCarouselEventAttrs(
            String goalID,
            String goalName,
            String screen,
            String deepLink,
            String key,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Bit 1 maps to goalID, 2 to goalName, 4 to screen, 8 to deepLink and 16 to key. For
        // example, mask 24 (8 plus 16) blanks deepLink and key and keeps the first three. Mask 0
        // passes every argument through unchanged, including any null, which the main constructor
        // then rejects.
        this(
                (mask & 1) != 0 ? "" : goalID,
                (mask & 2) != 0 ? "" : goalName,
                (mask & 4) != 0 ? "" : screen,
                (mask & 8) != 0 ? "" : deepLink,
                (mask & 16) != 0 ? "" : key
        );
    }

    @Override
    public String toString() {
        return "GoalPitchCarouselEventAttrs(goalID=" + this.goalId + ", goalName=" + this.goalName + ", screen=" + this.screen + ", deepLink=" + this.deepLink + ", key=" + this.key + ")";
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, wrapping on
        // overflow. If only key is "a" (hash 97) and the rest are empty, the result is 97, since
        // key is added last.
        return (
                ((this.goalId.hashCode() * 31 + this.goalName.hashCode()) * 31 + this.screen.hashCode()) * 31 + this.deepLink.hashCode()
        ) * 31 + this.key.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        // Field comparisons use Intrinsics.areEqual and follow the same order as hashCode, so
        // equal instances always produce equal hashes.
        if (this == o) {
            return true;
        } else if (!(o instanceof GoalPitchCarouselEventAttrs)) {
            return false;
        } else {
            GoalPitchCarouselEventAttrs attrs = (GoalPitchCarouselEventAttrs)o;
            if (!Intrinsics.areEqual(this.goalId, attrs.goalId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.goalName, attrs.goalName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.screen, attrs.screen)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deepLink, attrs.deepLink)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.key, attrs.key);
            }
        }
    }
}
