/*
 * Immutable snapshot of a subject list screen: an error text, the subjects with their chapters,
 * and a loading flag. A changed state is made through copy, which builds a new instance, and
 * equals compares two snapshots field by field.
 */
package com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWise2;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectsListUiState {
    /**
     * Has no getter, unlike list and loadingState, so it is read through the field directly.
     */
    public final String error;
    public final List<SubjectWithExpandableList> list;
    public final boolean loadingState;

    /**
     * All three values must be passed because copy keeps nothing from this instance; to change one
     * field, pass the other two from the current state.
     */
    public final SubjectsListUiState copy(String error, List<SubjectWithExpandableList> list, boolean loadingState) {
        return new SubjectsListUiState(error, list, loadingState);
    }

    public final List<SubjectWithExpandableList> getList() {
        return list;
    }

    public final boolean getLoadingState() {
        return loadingState;
    }

    public SubjectsListUiState(String error, List<SubjectWithExpandableList> list, boolean loadingState) {
        this.error = error;
        this.list = list;
        this.loadingState = loadingState;
    }

    public SubjectsListUiState() {
        // Mask 7 is binary 111, so error and list default to null and loadingState defaults to
        // false.
        this(null, null, false, 7, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubjectsListUiState)) return false;
        SubjectsListUiState that = (SubjectsListUiState) o;
        if (!Intrinsics.areEqual(error, that.error)) return false;
        if (!Intrinsics.areEqual(list, that.list)) return false;
        if (loadingState != that.loadingState) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = error == null ? 0 : error.hashCode();
        result = 31 * result + (list != null ? list.hashCode() : 0);
        // The flag adds 1 when true, so states that differ only in loadingState have hashes one
        // apart.
        result = 31 * result + (loadingState ? 1 : 0);
        return result;
    }


    @Override
    public String toString() {
        return "SubjectsListUiState(error=" + error + ", list=" + list + ", loadingState=" + loadingState + ")";
    }

    // Each set bit in mask replaces the matching argument with its default.
    public SubjectsListUiState(String error, List list, boolean loadingState, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : error, (mask & 2) != 0 ? null : list, (mask & 4) != 0 ? false : loadingState);
    }

}
