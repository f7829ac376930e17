/*
 * Selectable option for a feedback question, pairing required text and id with a mutable selected
 * flag. copy builds a fresh instance, and copy$default takes the current values for the arguments
 * its mask marks before delegating to copy. Because equals and hashCode include isSelected,
 * changing that flag on an instance held in a hash-based set, or used as a map key, changes its
 * hash and can make it unreachable there.
 */
package app.analysis;

import kotlin.jvm.internal.Intrinsics;

public final class WAIFeedbackOptions {

    /**
     * Represents a single selectable option for a WAI feedback question.
     * 
     * @param optionText Label of the option.
     * @param optionId   Identifier of the option.
     * @param isSelected Whether the option is selected.
     */

    public final String optionText;
    public final String optionId;
    /**
     * This is the only mutable field; it is public and has no setter, so callers write it
     * directly.
     */
    public boolean isSelected;

    public WAIFeedbackOptions(String optionText, String optionId, boolean isSelected) {
        Intrinsics.checkNotNullParameter(optionText, "optionText");
        Intrinsics.checkNotNullParameter(optionId, "optionId");
        this.optionText = optionText;
        this.optionId = optionId;
        this.isSelected = isSelected;
    }

    // Each set bit in mask keeps the matching current value instead of the argument
    public static WAIFeedbackOptions copy$default(WAIFeedbackOptions options, String optionText, String optionId,
                                                  boolean isSelected, int mask, Object marker) {
        // For example, mask 5 sets bits 1 and 4, keeping the current text and selected flag while
        // taking optionId from the argument. Any string argument that is not replaced still goes
        // through copy's null checks.
        return options.copy((mask & 1) != 0 ? options.optionText : optionText,
                (mask & 2) != 0 ? options.optionId : optionId,
                (mask & 4) != 0 ? options.isSelected : isSelected);
    }

    public final WAIFeedbackOptions copy(String optionText, String optionId, boolean isSelected) {
        Intrinsics.checkNotNullParameter(optionText, "optionText");
        Intrinsics.checkNotNullParameter(optionId, "optionId");
        return new WAIFeedbackOptions(optionText, optionId, isSelected);
    }

    public final String getOptionId() {
        return optionId;
    }

    public final String getOptionText() {
        return optionText;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WAIFeedbackOptions)) return false;

        WAIFeedbackOptions other = (WAIFeedbackOptions) obj;

        if (!Intrinsics.areEqual(this.optionText, other.optionText)) return false;
        if (!Intrinsics.areEqual(this.optionId,   other.optionId)) return false;
        if (this.isSelected != other.isSelected) return false;
        return true;
    }

    public int hashCode() {
        int result = optionText.hashCode();
        result = 31 * result + optionId.hashCode();
        result = 31 * result + (isSelected ? 1 : 0);
        return result;
    }

    public String toString() {
        return "WAIFeedbackOptions(optionText=" + optionText +
                ", optionId="  + optionId  +
                ", isSelected=" + isSelected +
                ")";
    }}
