/*
 * Immutable value for one star: its label and whether it is selected. Equality and hash use both
 * fields, so a lookup such as indexOf only finds an entry whose flag also matches. The extra
 * constructor and copy$default pick defaults through a bitmask. In the constructor, bit 2 forces
 * selected to false. In copy$default, bit 1 keeps the current label and bit 2 keeps the current
 * flag.
 */
package app.mivero.composables;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RatingState {
    public final String rateLevel;
    public final boolean selected;

    public RatingState(String rateLevel, boolean selected) {
        Intrinsics.checkNotNullParameter(rateLevel, "rateLevel");
        this.rateLevel = rateLevel;
        this.selected = selected;
    }

    public final String getRateLevel() {
        return this.rateLevel;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RatingState)) {
            return false;
        }
        RatingState ratingState = (RatingState) other;
        return Intrinsics.areEqual(this.rateLevel, ratingState.rateLevel) && this.selected == ratingState.selected;
    }

    @Override
    public int hashCode() {
        // Example: for a label hash h, selected true gives 31*h + 1 and false gives 31*h.
        int hashCode = this.rateLevel.hashCode() * 31;
        boolean selected = this.selected;
        int selectedHash = selected ? 1 : 0;
        if (selected) {
            selectedHash = 1;
        }
        return hashCode + selectedHash;
    }

    @Override
    public String toString() {
        return "RatingState(rateLevel=" + this.rateLevel + ", isSelected=" + this.selected + ")";
    }

    public RatingState(String rateLevel, boolean selected, int mask, DefaultConstructorMarker marker) {
        this(rateLevel, (mask & 2) != 0 ? false : selected);
    }

    public static RatingState copy$default(RatingState state, String rateLevel, boolean selected, int mask, Object handler) {
        return state.copy((mask & 1) != 0 ? state.rateLevel : rateLevel, (mask & 2) != 0 ? state.selected : selected);
    }

    public final RatingState copy(String rateLevel, boolean selected) {
        Intrinsics.checkNotNullParameter(rateLevel, "rateLevel");
        return new RatingState(rateLevel, selected);
    }
}
