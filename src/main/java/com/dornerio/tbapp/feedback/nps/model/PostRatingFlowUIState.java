/*
 * Holds the immutable state of the step shown after a rating: form id, question subtitle,
 * suggestion chip data and free-text comment. NPSUIState nests it and builds its default with mask
 * 15. As in that class, changes happen only through copy or copy$default, which produce a new
 * instance. Bit n of mask picks parameter n in order (1 formId, 2 subtitle, 4 suggestionChipData,
 * 8 extraComment). equals and hashCode cover all four fields, and NPSUIState's equals and hashCode
 * depend on them.
 */
package com.dornerio.tbapp.feedback.nps.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import nps.dashboard.SuggestionChipData;

/**
 * This data class aims to represent the UiState for the Post-Rating flow of the GlobalNPS screen.
 *
 * @property formId ID to render feedback form.
 * @property subtitle String representation of the question asked to the students.
 * @property suggestionChipData Configurations to render the post-subjects as chips.
 * @property extraComment User defined comment, apart from the selected chips.
 */
public final class PostRatingFlowUIState {
    public final String extraComment;
    public final String formId;
    public final String subtitle;
    public final List<SuggestionChipData> suggestionChipData;

    /**
     * Mask 15 sets all four bits, so this yields an empty formId, subtitle and extraComment and an
     * empty chip list. The nulls passed never reach the null checks.
     */
    public PostRatingFlowUIState() {
        this(null, null, null, null, 15, null);
    }

    /**
     * Throws if any argument is null; the chip list reference is stored as passed.
     */
    public PostRatingFlowUIState(String formId, String subtitle, List<SuggestionChipData> suggestionChipData, String extraComment) {
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(suggestionChipData, "suggestionChipData");
        Intrinsics.checkNotNullParameter(extraComment, "extraComment");
        this.formId = formId;
        this.subtitle = subtitle;
        this.suggestionChipData = suggestionChipData;
        this.extraComment = extraComment;
    }

    /* Bits in mask select the default value of the matching parameter. */
    public PostRatingFlowUIState(String formId, String subtitle, List suggestionChipData, String extraComment, int mask, DefaultConstructorMarker marker) {
        // For example, mask 4 keeps the given strings but replaces the list with
        // CollectionsKt.emptyList().
        this((mask & 1) != 0 ? "" : formId, (mask & 2) != 0 ? "" : subtitle,
                (mask & 4) != 0 ? CollectionsKt.emptyList() : suggestionChipData, (mask & 8) != 0 ? "" : extraComment);
    }

    public final String getFormId() {
        return this.formId;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final List<SuggestionChipData> getSuggestionChipData() {
        return this.suggestionChipData;
    }

    public final String getExtraComment() {
        return this.extraComment;
    }

    /**
     * A set bit keeps the field from state, and a clear bit uses the new argument. For example,
     * mask 7 with a new extraComment2 changes only the comment; the marker is ignored.
     */
    public static PostRatingFlowUIState copy$default(PostRatingFlowUIState state, String formId2, String subtitle2, List suggestionChipData2, String extraComment2, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.formId : formId2, (mask & 2) != 0 ? state.subtitle : subtitle2,
                (mask & 4) != 0 ? state.suggestionChipData : suggestionChipData2,
                (mask & 8) != 0 ? state.extraComment : extraComment2);
    }

    /**
     * Null-checks all four values and returns a new instance, leaving this one unchanged.
     */
    public final PostRatingFlowUIState copy(String formId2, String subtitle2, List<SuggestionChipData> suggestionChipData2, String extraComment2) {
        Intrinsics.checkNotNullParameter(formId2, "formId");
        Intrinsics.checkNotNullParameter(subtitle2, "subtitle");
        Intrinsics.checkNotNullParameter(suggestionChipData2, "suggestionChipData");
        Intrinsics.checkNotNullParameter(extraComment2, "extraComment");
        return new PostRatingFlowUIState(formId2, subtitle2, suggestionChipData2, extraComment2);
    }

    @Override // java.lang.Object
    public String toString() {
        return "PostRatingFlowUIState(formId=" + this.formId + ", subtitle=" + this.subtitle + ", suggestionChipData=" + this.suggestionChipData + ", extraComment=" + this.extraComment + ")";
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the four field hashes with multiplier 31 in constructor order. The list's hash
        // depends on its elements' hashes, so SuggestionChipData affects this value.
        return (((((this.formId.hashCode() * 31) + this.subtitle.hashCode()) * 31) + this.suggestionChipData.hashCode()) * 31) + this.extraComment.hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostRatingFlowUIState)) {
            return false;
        }
        PostRatingFlowUIState postRatingFlowUIState = (PostRatingFlowUIState) obj;
        if (!Intrinsics.areEqual(this.formId, postRatingFlowUIState.formId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, postRatingFlowUIState.subtitle)) {
            return false;
        }
        // List equality compares elements in order, so the same chips in a different order make
        // two states unequal.
        if (!Intrinsics.areEqual(this.suggestionChipData, postRatingFlowUIState.suggestionChipData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraComment, postRatingFlowUIState.extraComment)) {
            return false;
        }
        return true;
    }
}
