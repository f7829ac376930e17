/*
 * Holds one suggestion chip: a non-null id and display value plus a mutable selection flag,
 * compared by value over all three. The second constructor sets isSelected to false when bit 4 of
 * its mask is set, then delegates to the checking constructor.
 */
package nps.dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestionChipData {

    public final String id;

    public final String value;


    /**
     * Public and mutable, and also part of equals and hashCode. Changing it on an instance held in
     * a hash-based set, or used as a map key, makes that entry unreachable by lookup.
     */
    public boolean isSelected;

    public SuggestionChipData(String id, String value, boolean isSelected) {
        // Rejects a null id or value through Intrinsics.checkNotNullParameter before any field is set.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(value, "value");
        this.id = id;
        this.value = value;
        this.isSelected = isSelected;
    }

    /**
     * Example: mask 4 gives isSelected false whatever was passed, and mask 0 keeps the given
     * value. The marker argument is ignored.
     */
    public SuggestionChipData(String id, String value, boolean isSelected, int mask, DefaultConstructorMarker marker) {
        this(id, value, (mask & 4) != 0 ? false : isSelected);
    }

    public final String getId() {
        return this.id;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof SuggestionChipData) {
                SuggestionChipData that = (SuggestionChipData) other;
                if (!Intrinsics.areEqual(this.id, that.id)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.value, that.value)) {
                    return false;
                }

                if (this.isSelected != that.isSelected) {
                    return false;
                }

                return true;
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        int idHash = this.id.hashCode();
        int valueHash = this.value.hashCode();
        int selectedHash = this.isSelected ? 1 : 0;

        // Example: id "a" (hash 97), value "b" (hash 98) and selected true give (97 * 31 + 98) *
        // 31 + 1 = 96256.
        return (idHash * 31 + valueHash) * 31 + selectedHash;
    }

    public String toString() {
        return "SuggestionChipData(id=" + this.id + ", value=" + this.value + ", isSelected=" + this.isSelected + ")";
    }

}
