package com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.viewmodels;

import app.educator.model.SubjectWiseEducatorModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectEducatorsListUiState {
    public final boolean isLoading;
    public final List<SubjectWiseEducatorModel> educators;

    /**
     * Starts in the loading state with no list, because the mask of 3 replaces the false passed
     * here with true.
     */
    public SubjectEducatorsListUiState() {
        this(false, null, 3, null);
    }

    public SubjectEducatorsListUiState(boolean z, List<SubjectWiseEducatorModel> list) {
        this.isLoading = z;
        this.educators = list;
    }

    public SubjectEducatorsListUiState(boolean z, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in i picks a default: bit 1 forces isLoading to true, bit 2 forces
        // educators to null. With i = 3 both defaults apply, giving (true, null) whatever was
        // passed.
        this((i & 1) != 0 ? true : z, (i & 2) != 0 ? null : list);
    }

    public final List<SubjectWiseEducatorModel> getEducators() {
        return this.educators;
    }

    public final boolean getIsLoading() {
        return this.isLoading;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubjectEducatorsListUiState)) {
            return false;
        }
        SubjectEducatorsListUiState subjectEducatorsListUiState = (SubjectEducatorsListUiState) obj;
        if (this.isLoading != subjectEducatorsListUiState.isLoading) {
            return false;
        }
        // Two states with null lists compare equal, and a null list never equals an empty one.
        return Intrinsics.areEqual(this.educators, subjectEducatorsListUiState.educators);
    }

    /**
     * Matches equals: same isLoading and equal lists give equal hashes. A null list contributes 0,
     * so (true, null) hashes to 31.
     */
    public int hashCode() {
        boolean z = this.isLoading;
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        int i2 = i * 31;
        List<SubjectWiseEducatorModel> list = this.educators;
        return i2 + (list == null ? 0 : list.hashCode());
    }

    public String toString() {
        return "SubjectEducatorsListUiState(isLoading=" + this.isLoading + ", educators=" + this.educators + ')';
    }
}
