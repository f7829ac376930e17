/*
 * Snapshot of a screen's display state: two nullable Throwables, a loading flag, an int refresh
 * value and a list of items of any type, compared by value over all five fields. The no-arg
 * constructor gives the starting state, with no Throwables, loading on, refresh 0 and an empty
 * list. Later states come from copy or copy$default, each building a new object. getUiElements
 * hands back the stored list itself under a List<Object> type.
 */
package com.dornerio.tbapp.test.testInstructions.garleLin.models.states;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreInstructionScreenUiState {
    public Throwable errorWithRetry;
    public Throwable showErrorOnly;
    public boolean showLoading;
    /**
     * equals compares this field, so a new value makes an otherwise identical state compare
     * unequal.
     */
    public int refresh;
    public List<? extends Object> uiElements;

    public PreInstructionScreenUiState(
        Throwable errorWithRetry,
        Throwable showErrorOnly,
        boolean showLoading,
        int refresh,
        List<? extends Object> uiElements
    ){
        // Only the list is checked, so both Throwables may be null.
        Intrinsics.checkNotNullParameter(uiElements, "uiElements");
        this.errorWithRetry = errorWithRetry;
        this.showErrorOnly = showErrorOnly;
        this.showLoading = showLoading;
        this.refresh = refresh;
        this.uiElements = uiElements;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with its default.
    public PreInstructionScreenUiState(Throwable errorWithRetry, Throwable showErrorOnly, boolean showLoading, int refresh,
            List uiElements, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x14 sets bits 4 and 0x10, so showLoading becomes true and uiElements
        // becomes a new empty list, with the rest kept. The showErrorOnly test is written the
        // other way round but has the same effect: with bit 2 set it gives null.
        this((mask & 1) != 0 ? null : errorWithRetry, (mask & 2) == 0 ? showErrorOnly : null,
                (mask & 4) != 0 ? true : showLoading, (mask & 8) != 0 ? 0 : refresh,
                (mask & 0x10) != 0 ? new ArrayList() : uiElements);
    }

    public PreInstructionScreenUiState(){
        this(null,null,true,0,new ArrayList<>());
    }

    // Each set bit in mask keeps the current value of that field instead of the given argument.
    public static PreInstructionScreenUiState copy$default(PreInstructionScreenUiState state, Throwable errorWithRetry,
            Throwable showErrorOnly, boolean showLoading, int refresh, List uiElements, int mask, Object unused) {
        // Example: mask 0x1B sets bits 1, 2, 8 and 0x10, so only showLoading is taken from the
        // argument and every other field is kept from this state.
        return state.copy((mask & 1) != 0 ? state.errorWithRetry : errorWithRetry,
                (mask & 2) != 0 ? state.showErrorOnly : showErrorOnly, (mask & 4) != 0 ? state.showLoading : showLoading,
                (mask & 8) != 0 ? state.refresh : refresh, (mask & 0x10) != 0 ? state.uiElements : uiElements);
    }

    public final PreInstructionScreenUiState copy(Throwable errorWithRetry, Throwable showErrorOnly, boolean showLoading,
            int refresh, List<? extends Object> uiElements) {
        Intrinsics.checkNotNullParameter(uiElements, "uiElements");
        // The list is stored by reference, so a copy that keeps uiElements shares the same list
        // object with its source.
        return new PreInstructionScreenUiState(errorWithRetry, showErrorOnly, showLoading, refresh, uiElements);
    }

    public final Throwable getErrorWithRetry() {
        return errorWithRetry;
    }

    public final Throwable getShowErrorOnly() {
        return showErrorOnly;
    }

    public final boolean isShowLoading() {
        return showLoading;
    }

    public final List<Object> getUiElements() {
        // This is an unchecked cast, not a copy, so changes made through the returned list alter
        // this state's list.
        return (List<Object>) uiElements;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreInstructionScreenUiState)) return false;

        PreInstructionScreenUiState otherState = (PreInstructionScreenUiState) other;

        if (!Intrinsics.areEqual(errorWithRetry, otherState.errorWithRetry)) return false;
        if (!Intrinsics.areEqual(showErrorOnly, otherState.showErrorOnly)) return false;
        if (showLoading != otherState.showLoading) return false;
        if (refresh != otherState.refresh) return false;
        return Intrinsics.areEqual(uiElements, otherState.uiElements);
    }

    @Override
    public int hashCode() {
        // Null Throwables hash as 0, matching the null-tolerant comparisons in equals.
        int result = errorWithRetry != null ? errorWithRetry.hashCode() : 0;
        result = 31 * result + (showErrorOnly != null ? showErrorOnly.hashCode() : 0);
        result = 31 * result + (showLoading ? 1 : 0);
        result = 31 * result + refresh;
        // List hashCode depends on the elements, so changing the list's contents changes this
        // hash.
        result = 31 * result + uiElements.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PreInstructionScreenUiState(errorWithRetry=" + errorWithRetry + ", showErrorOnly=" + showErrorOnly + ", showLoading=" + showLoading + ", refresh=" + refresh + ", uiElements=" + uiElements + ")";
    }
}
