package com.dornerio.tbapp.tb_super.ui.course.promotedLessons.states;

import com.dornerio.tbapp.tb_super.ui.course.promotedLessons.domain.ZalteTiaUiModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A loaded model, an error text and a loading flag can all be set at the same time; this class
 * does not enforce that only one is active.
 */
public final class ZalteTiaCoursePitchScreenUiState {

    public final ZalteTiaUiModel uiModel;
    public final String error;
    public final boolean showLoading;

    public ZalteTiaCoursePitchScreenUiState(ZalteTiaUiModel zalteTiaUiModel, String str, boolean z) {
        this.uiModel = zalteTiaUiModel;
        this.error = str;
        this.showLoading = z;
    }

    /**
     * Bits 0, 1 and 2 of i make uiModel null, error null and showLoading false; a set bit
     * overrides the passed value.
     */
    public ZalteTiaCoursePitchScreenUiState(ZalteTiaUiModel zalteTiaUiModel, String str, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : zalteTiaUiModel, (i & 2) != 0 ? null : str, (i & 4) != 0 ? false : z);
    }

    public ZalteTiaCoursePitchScreenUiState() {
        // The mask 7 sets all three bits, so this is the empty, non-loading state.
        this(null, null, false, 7, null);
    }

    public static ZalteTiaCoursePitchScreenUiState copy$default(ZalteTiaCoursePitchScreenUiState zalteTiaCoursePitchScreenUiState,
            ZalteTiaUiModel zalteTiaUiModel, String str, boolean z, int i, Object obj) {
        // Each set bit keeps this instance's field and each clear bit takes the argument. Example:
        // mask 5 keeps uiModel and showLoading and replaces only error.
        return zalteTiaCoursePitchScreenUiState.copy((i & 1) != 0 ? zalteTiaCoursePitchScreenUiState.uiModel : zalteTiaUiModel,
                (i & 2) != 0 ? zalteTiaCoursePitchScreenUiState.error : str,
                (i & 4) != 0 ? zalteTiaCoursePitchScreenUiState.showLoading : z);
    }

    public final ZalteTiaCoursePitchScreenUiState copy(ZalteTiaUiModel zalteTiaUiModel, String str, boolean z) {
        return new ZalteTiaCoursePitchScreenUiState(zalteTiaUiModel, str, z);
    }

    public final boolean getShowLoading() {
        return showLoading;
    }

    public final ZalteTiaUiModel getUiModel() {
        return uiModel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZalteTiaCoursePitchScreenUiState)) {
            return false;
        }
        ZalteTiaCoursePitchScreenUiState zalteTiaCoursePitchScreenUiState = (ZalteTiaCoursePitchScreenUiState) obj;
        if (!Intrinsics.areEqual(this.uiModel, zalteTiaCoursePitchScreenUiState.uiModel)) {
            return false;
        }
        // error is compared by value, so two states differing only in message text are not equal.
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
        int i = 0;
        // Fields are folded in declaration order by multiplying by 31 and adding the next field.
        // Example: with everything null or false the hash is (0*31 + 0)*31 + 0 = 0.
        int hashCode = (zalteTiaUiModel == null ? 0 : zalteTiaUiModel.hashCode()) * 31;
        String str = this.error;
        if (str != null) {
            i = str.hashCode();
        }
        int i2 = (hashCode + i) * 31;
        boolean z = this.showLoading;
        int i3 = 1;
        if (!z) {
            i3 = 0;
        }
        return i2 + i3;
    }

    @Override
    public String toString() {
        return "ZalteTiaCoursePitchScreenUiState(uiModel=" + this.uiModel + ", error=" + this.error + ", showLoading=" + this.showLoading + ")";
    }

}
