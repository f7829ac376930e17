/*
 * Immutable UI state for the subject-wise educators list, made of a loading flag and a nullable
 * list of educator models. Its equals, hashCode and toString are all based on these two values, so
 * two states with the same flag and equal lists compare equal.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.viewmodels;

import app.educator.model.SubjectWiseEducatorModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectEducatorsListUiState {
    public final boolean isLoading;
    /**
     * Null means no list is held; equals, hashCode and toString all accept it.
     */
    public final List<SubjectWiseEducatorModel> educators;

    /**
     * Passes mask 3, so a state built with no arguments is loading and has a null list.
     */
    public SubjectEducatorsListUiState() {
        this(false, null, 3, null);
    }

    public SubjectEducatorsListUiState(boolean isLoading, List<SubjectWiseEducatorModel> educators) {
        this.isLoading = isLoading;
        this.educators = educators;
    }

    public SubjectEducatorsListUiState(boolean isLoading, List educators, int mask, DefaultConstructorMarker marker) {
        // Each set bit in mask picks a default: bit 1 forces isLoading to true, bit 2 forces
        // educators to null. With mask = 3 both defaults apply, giving (true, null) whatever was
        // passed.
        this((mask & 1) != 0 ? true : isLoading, (mask & 2) != 0 ? null : educators);
    }

    public final List<SubjectWiseEducatorModel> getEducators() {
        return this.educators;
    }

    public final boolean getIsLoading() {
        return this.isLoading;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubjectEducatorsListUiState)) {
            return false;
        }
        SubjectEducatorsListUiState subjectEducatorsListUiState = (SubjectEducatorsListUiState) other;
        if (this.isLoading != subjectEducatorsListUiState.isLoading) {
            return false;
        }
        // Intrinsics.areEqual treats two null lists as equal and a null list against a non-null
        // one as unequal; otherwise it defers to the list's equals.
        return Intrinsics.areEqual(this.educators, subjectEducatorsListUiState.educators);
    }

    public int hashCode() {
        boolean isLoading = this.isLoading;
        int loadingHash = isLoading ? 1 : 0;
        if (loadingHash != 0) {
            loadingHash = 1;
        }
        // Example: loading true with a null list gives 1 * 31 + 0 = 31, and loading false with a
        // null list gives 0.
        int hash = loadingHash * 31;
        List<SubjectWiseEducatorModel> educators = this.educators;
        return hash + (educators == null ? 0 : educators.hashCode());
    }

    public String toString() {
        return "SubjectEducatorsListUiState(isLoading=" + this.isLoading + ", educators=" + this.educators + ')';
    }
}
