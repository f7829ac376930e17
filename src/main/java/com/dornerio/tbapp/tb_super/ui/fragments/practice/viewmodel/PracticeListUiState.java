/*
 * Holds a loading flag and an optional list of practice chapter items as an immutable state value,
 * with equals, hashCode and toString over both fields.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.practice.viewmodel;

import composeui.LayoutValues;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import obnelia.models.ChapterItem2;

public final class PracticeListUiState {
    public final boolean isLoading;
    public final List<ChapterItem2> practices;

    public PracticeListUiState(boolean isLoading, List<ChapterItem2> practices) {
        this.isLoading = isLoading;
        this.practices = practices;
    }

    /**
     * Bit 1 of i replaces isLoading with true, and bit 2 replaces practices with null.
     */
    public PracticeListUiState(boolean isLoading, List practices, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? true : isLoading, (i & 2) != 0 ? null : practices);
    }

    public PracticeListUiState() {
        // Mask 3 sets both bits, so the default state is isLoading true with no practices list,
        // even though false is passed here.
        this(false, null, 3, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PracticeListUiState)) {
            return false;
        }
        PracticeListUiState practiceListUiState = (PracticeListUiState) obj;
        return this.isLoading == practiceListUiState.isLoading && Intrinsics.areEqual(this.practices, practiceListUiState.practices);
    }

    public final List<ChapterItem2> getPractices() {
        return this.practices;
    }

    /**
     * Gives 31 times 1 or 0 for the flag, plus the list's hash or 0 for a null list; the default
     * state hashes to 31.
     */
    public int hashCode() {
        boolean isLoading = this.isLoading;
        int i = 1;
        if (!isLoading) {
            i = 0;
        }
        int i2 = i * 31;
        List<ChapterItem2> practices = this.practices;
        return i2 + (practices == null ? 0 : practices.hashCode());
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public String toString() {
        return "PracticeListUiState(isLoading=" + this.isLoading + ", practices=" + this.practices + ')';
    }
}
