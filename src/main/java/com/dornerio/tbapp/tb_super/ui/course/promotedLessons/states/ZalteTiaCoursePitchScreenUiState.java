/*
 * Holds the pitch screen's state as one immutable value: a ZalteTiaUiModel, an error text and a
 * loading flag. A new state is made with copy or copy$default, and equality, hashing and text form
 * use all three fields, so the model's own equality decides whether two states with the same error
 * and flag are equal.
 */
package com.dornerio.tbapp.tb_super.ui.course.promotedLessons.states;

import com.dornerio.tbapp.tb_super.ui.course.promotedLessons.domain.ZalteTiaUiModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ZalteTiaCoursePitchScreenUiState {

    public final ZalteTiaUiModel uiModel;
    /**
     * Has no getter; read this public field directly.
     */
    public final String error;
    public final boolean showLoading;

    public ZalteTiaCoursePitchScreenUiState(ZalteTiaUiModel zalteTiaUiModel, String error, boolean showLoading) {
        this.uiModel = zalteTiaUiModel;
        this.error = error;
        this.showLoading = showLoading;
    }

    /**
     * Bits 0, 1 and 2 of mask make uiModel null, error null and showLoading false; a set bit
     * overrides the passed value.
     */
    public ZalteTiaCoursePitchScreenUiState(ZalteTiaUiModel zalteTiaUiModel, String error, boolean showLoading, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : zalteTiaUiModel, (mask & 2) != 0 ? null : error, (mask & 4) != 0 ? false : showLoading);
    }

    public ZalteTiaCoursePitchScreenUiState() {
        // Mask 7 sets all three bits, giving a null model, a null error and showLoading false.
        this(null, null, false, 7, null);
    }

    public static ZalteTiaCoursePitchScreenUiState copy$default(ZalteTiaCoursePitchScreenUiState zalteTiaCoursePitchScreenUiState,
            ZalteTiaUiModel zalteTiaUiModel, String error, boolean showLoading, int mask, Object handler) {
        // Works the other way round from the masked constructor: a set bit keeps this state's
        // value and a clear bit takes the argument. For example mask 6 takes the new model and
        // keeps error and showLoading.
        return zalteTiaCoursePitchScreenUiState.copy((mask & 1) != 0 ? zalteTiaCoursePitchScreenUiState.uiModel : zalteTiaUiModel,
                (mask & 2) != 0 ? zalteTiaCoursePitchScreenUiState.error : error,
                (mask & 4) != 0 ? zalteTiaCoursePitchScreenUiState.showLoading : showLoading);
    }

    public final ZalteTiaCoursePitchScreenUiState copy(ZalteTiaUiModel zalteTiaUiModel, String error, boolean showLoading) {
        // Builds a new state from the three arguments alone and shares the model reference passed
        // in.
        return new ZalteTiaCoursePitchScreenUiState(zalteTiaUiModel, error, showLoading);
    }

    public final boolean getShowLoading() {
        return showLoading;
    }

    public final ZalteTiaUiModel getUiModel() {
        return uiModel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZalteTiaCoursePitchScreenUiState)) {
            return false;
        }
        ZalteTiaCoursePitchScreenUiState zalteTiaCoursePitchScreenUiState = (ZalteTiaCoursePitchScreenUiState) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise uses the first value's
        // equals, so a null model or error never throws.
        if (!Intrinsics.areEqual(this.uiModel, zalteTiaCoursePitchScreenUiState.uiModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, zalteTiaCoursePitchScreenUiState.error)) {
            return false;
        }
        if (this.showLoading != zalteTiaCoursePitchScreenUiState.showLoading) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ZalteTiaUiModel zalteTiaUiModel = this.uiModel;
        int errorHash = 0;
        int hashCode = (zalteTiaUiModel == null ? 0 : zalteTiaUiModel.hashCode()) * 31;
        String error = this.error;
        if (error != null) {
            errorHash = error.hashCode();
        }
        // The running value is (model hash * 31 + error hash) * 31 + flag, with 0 for each null
        // and 1 or 0 for the flag; the empty state hashes to (0 * 31 + 0) * 31 + 0 = 0.
        int result = (hashCode + errorHash) * 31;
        boolean showLoading = this.showLoading;
        int loadingHash = 1;
        if (!showLoading) {
            loadingHash = 0;
        }
        return result + loadingHash;
    }

    @Override
    public String toString() {
        return "ZalteTiaCoursePitchScreenUiState(uiModel=" + this.uiModel + ", error=" + this.error + ", showLoading=" + this.showLoading + ")";
    }

}
