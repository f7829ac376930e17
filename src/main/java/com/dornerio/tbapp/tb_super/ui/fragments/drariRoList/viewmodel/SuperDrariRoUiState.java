/*
 * Represents a screen state as a loading flag plus a nullable list of study notes, with value
 * equality over both. The no-argument constructor yields a loading state with no list yet, through
 * the masked constructor.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.drariRoList.viewmodel;

import drariro.GoalStudyNoteUiModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SuperDrariRoUiState {
    public final boolean isLoading;
    public final List<GoalStudyNoteUiModel> drariRo;

    public SuperDrariRoUiState(boolean isLoading, List<GoalStudyNoteUiModel> list) {
        this.isLoading = isLoading;
        this.drariRo = list;
    }

    // Bits of mask mark the arguments that take their default value.
    public SuperDrariRoUiState(boolean isLoading, List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? true : isLoading, (mask & 2) != 0 ? null : list);
    }

    public SuperDrariRoUiState() {
        // Mask 3 sets both bits, so the false passed here is discarded. The result is isLoading
        // true with a null list.
        this(false, (List) null, 3, (DefaultConstructorMarker) null);
    }

    public final List<GoalStudyNoteUiModel> getDrariRo() {
        return this.drariRo;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuperDrariRoUiState)) {
            return false;
        }
        SuperDrariRoUiState superDrariRoUiState = (SuperDrariRoUiState) obj;
        // Two states are equal only when the flags match and the lists are both null or
        // element-wise equal.
        return this.isLoading == superDrariRoUiState.isLoading && Intrinsics.areEqual(this.drariRo, superDrariRoUiState.drariRo);
    }

    @Override
    public int hashCode() {
        // For example, loading with a null list gives 1*31+0 = 31, and not loading with a null
        // list gives 0.
        int hash = (this.isLoading ? 1 : 0) * 31;
        List<GoalStudyNoteUiModel> list = this.drariRo;
        return hash + (list == null ? 0 : list.hashCode());
    }

    @Override
    public String toString() {
        return "SuperDrariRoUiState(isLoading=" + this.isLoading + ", drariRo=" + this.drariRo + ")";
    }
}
