/*
 * Holds one immutable snapshot of the NPS screen state: loading flag, error text, title resource
 * id, segment, rating, nested post-rating state, success-popup flag and goal id. Fields are final,
 * so every update goes through copy or copy$default, which build a new instance. The masked
 * constructor and copy$default share one bit scheme: bit n of mask selects parameter n in
 * constructor order (1 isLoading, 2 showError, 4 title, 8 npsType, 0x10 ratingScore, 0x20
 * postRatingFlowUIState, 0x40 showSuccessPopup, 0x80 goalId). A set bit picks a default in the
 * constructor but keeps the current value in copy$default. equals and hashCode cover all eight
 * fields.
 */
package com.dornerio.tbapp.feedback.nps.model;

import com.dornerio.tbapp.feedback.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * UiState for the `GlobalNPS` screen.
 *
 * Initial state for this screen is [NPSUIState.isLoading] to `true`.
 *
 * @property isLoading UI-Property. Boolean flag to show full screen loader.
 * @property title UI-Property. String resource id for the title.
 * @property showError Error text to be shown.
 * @property npsType Segment for which the form is being filled.
 * @property ratingScore User entered rating. Initially assigned with `-1` (invalid value).
 * @property postRatingFlowUIState State for the post-rating flow data.
 * @property showSuccessPopup UI-Property. Boolean flag to show/hide success popup.
 */
public final class NPSUIState {
    public final boolean isLoading;
    public final String showError;
    public final String npsType;
    public final PostRatingFlowUIState postRatingFlowUIState;
    public final String goalId;
    /**
     * Android string resource id, not the text itself; it defaults to R.string.how_likely_are_you.
     */
    public final int title;
    /**
     * Rating the user picked; it is -1 when defaulted, which marks that no valid rating exists
     * yet.
     */
    public final int ratingScore;
    public final boolean showSuccessPopup;

    /**
     * Mask 255 (0xFF) sets all eight bits, so every argument is replaced by its default and the
     * nulls passed are ignored. The result has isLoading true, empty strings, the
     * how_likely_are_you title, rating -1, an all-default PostRatingFlowUIState and
     * showSuccessPopup false.
     */
    public NPSUIState() {
        this(false, null, 0, null, 0, null, false, null, 255, null);
    }

    /**
     * checkNotNullParameter throws, naming the parameter, if any of the four references is null.
     * The ints and booleans are stored as given, with no range check on ratingScore.
     */
    public NPSUIState(boolean isLoading, String showError, int title, String npsType, int ratingScore, PostRatingFlowUIState postRatingFlowUIState, boolean showSuccessPopup, String goalId) {
        Intrinsics.checkNotNullParameter(showError, "showError");
        Intrinsics.checkNotNullParameter(npsType, "npsType");
        Intrinsics.checkNotNullParameter(postRatingFlowUIState, "postRatingFlowUIState");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        this.isLoading = isLoading;
        this.showError = showError;
        this.title = title;
        this.npsType = npsType;
        this.ratingScore = ratingScore;
        this.postRatingFlowUIState = postRatingFlowUIState;
        this.showSuccessPopup = showSuccessPopup;
        this.goalId = goalId;
    }

    /* Bits in mask select the default value of the matching parameter. */
    public NPSUIState(boolean isLoading, String showError, int title, String npsType, int ratingScore, PostRatingFlowUIState postRatingFlowUIState, boolean showSuccessPopup, String goalId, int mask, DefaultConstructorMarker marker) {
        // Each set bit substitutes the default for that argument. For example, mask 0x11 (1 +
        // 0x10) gives isLoading true and ratingScore -1 and keeps the other six arguments. A
        // defaulted reference argument may be null because it is replaced before the main
        // constructor's null checks run.
        this((mask & 1) != 0 ? true : isLoading, (mask & 2) != 0 ? "" : showError,
                (mask & 4) != 0 ? R.string.how_likely_are_you : title, (mask & 8) != 0 ? "" : npsType,
                (mask & 0x10) != 0 ? -1 : ratingScore,
                (mask & 0x20) != 0 ? new PostRatingFlowUIState(null, null, null, null, 15, null) : postRatingFlowUIState,
                (mask & 0x40) != 0 ? false : showSuccessPopup, (mask & 0x80) != 0 ? "" : goalId);
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final String getShowError() {
        return this.showError;
    }

    public final int getTitle() {
        return this.title;
    }

    public final String getNpsType() {
        return this.npsType;
    }

    public final int getRatingScore() {
        return this.ratingScore;
    }

    public final PostRatingFlowUIState getPostRatingFlowUIState() {
        return this.postRatingFlowUIState;
    }

    public final boolean getShowSuccessPopup() {
        return this.showSuccessPopup;
    }

    /**
     * A set bit keeps the field from state, and a clear bit takes the new argument. For example,
     * mask 0xEF (0xFF minus 0x10) with ratingScore2 7 returns a state that differs only in its
     * rating of 7. The marker is ignored, and arguments with a clear bit still pass copy's null
     * checks, so a null there throws.
     */
    public static NPSUIState copy$default(NPSUIState state, boolean isLoading2, String showError2, int title2, String npsType2, int ratingScore2, PostRatingFlowUIState postRatingFlowUIState2, boolean showSuccessPopup2, String goalId2, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.isLoading : isLoading2, (mask & 2) != 0 ? state.showError : showError2,
                (mask & 4) != 0 ? state.title : title2, (mask & 8) != 0 ? state.npsType : npsType2,
                (mask & 0x10) != 0 ? state.ratingScore : ratingScore2,
                (mask & 0x20) != 0 ? state.postRatingFlowUIState : postRatingFlowUIState2,
                (mask & 0x40) != 0 ? state.showSuccessPopup : showSuccessPopup2, (mask & 0x80) != 0 ? state.goalId : goalId2);
    }

    /**
     * Builds a new state from all eight values after null-checking the four references. The
     * current instance is left unchanged, and the nested PostRatingFlowUIState is shared by
     * reference.
     */
    public final NPSUIState copy(boolean isLoading2, String showError2, int title2, String npsType2, int ratingScore2, PostRatingFlowUIState postRatingFlowUIState2, boolean showSuccessPopup2, String goalId2) {
        Intrinsics.checkNotNullParameter(showError2, "showError");
        Intrinsics.checkNotNullParameter(npsType2, "npsType");
        Intrinsics.checkNotNullParameter(postRatingFlowUIState2, "postRatingFlowUIState");
        Intrinsics.checkNotNullParameter(goalId2, "goalId");
        return new NPSUIState(isLoading2, showError2, title2, npsType2, ratingScore2, postRatingFlowUIState2, showSuccessPopup2, goalId2);
    }

    @Override // java.lang.Object
    public String toString() {
        return "NPSUIState(isLoading=" + this.isLoading + ", showError=" + this.showError + ", title=" + this.title + ", npsType=" + this.npsType + ", ratingScore=" + this.ratingScore + ", postRatingFlowUIState=" + this.postRatingFlowUIState + ", showSuccessPopup=" + this.showSuccessPopup + ", goalId=" + this.goalId + ")";
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Each boolean contributes 1 when true and 0 when false. The fields are folded with
        // multiplier 31 in constructor-parameter order, the same fields that equals compares.
        int loading = this.isLoading ? 1 : 0;
        int result = ((((((loading != 0 ? 1 : loading) * 31 + this.showError.hashCode()) * 31 + this.title) * 31 + this.npsType.hashCode()) * 31 + this.ratingScore) * 31 + this.postRatingFlowUIState.hashCode()) * 31;
        int successPopup = this.showSuccessPopup ? 1 : 0;
        return (result + (successPopup == 0 ? successPopup : 1)) * 31 + this.goalId.hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(obj instanceof NPSUIState)) {
            return false;
        }
        NPSUIState nPSUIState = (NPSUIState) obj;
        if (this.isLoading != nPSUIState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showError, nPSUIState.showError)) {
            return false;
        }
        if (this.title != nPSUIState.title) {
            return false;
        }
        if (!Intrinsics.areEqual(this.npsType, nPSUIState.npsType)) {
            return false;
        }
        if (this.ratingScore != nPSUIState.ratingScore) {
            return false;
        }
        // Delegates to PostRatingFlowUIState.equals, which compares its four fields by value.
        if (!Intrinsics.areEqual(this.postRatingFlowUIState, nPSUIState.postRatingFlowUIState)) {
            return false;
        }
        if (this.showSuccessPopup != nPSUIState.showSuccessPopup) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalId, nPSUIState.goalId)) {
            return false;
        }
        return true;
    }
}
