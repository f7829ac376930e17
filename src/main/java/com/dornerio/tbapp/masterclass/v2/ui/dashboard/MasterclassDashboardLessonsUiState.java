/*
 * Carries the dashboard lessons' UI state: an optional list of lesson items, an optional error
 * text and a loading flag. The no-argument form starts in loading with no lessons and no error.
 * copy and copy$default produce updated instances rather than mutating this one. equals, hashCode
 * and toString cover all three fields, and no field is null-checked.
 */
package com.dornerio.tbapp.masterclass.v2.ui.dashboard;

import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MasterclassDashboardLessonsUiState {

    /**
     * Nullable: null is the default, and hashCode maps it to 0.
     */
    public final List<MasterclassUILessonItem> lessons;

    /**
     * Nullable as well; areEqual treats two null errors as equal.
     */
    public final String error;

    /**
     * Unlike the other two fields, not final, so it can be flipped in place. It takes part in
     * equals and hashCode.
     */
    public boolean isLoading;

    public MasterclassDashboardLessonsUiState() {
        // Mask 7 sets all three bits, giving null lessons, a null error and isLoading true.
        this(null, null, false, 7, null);
    }

    public MasterclassDashboardLessonsUiState(List<MasterclassUILessonItem> lessons, String error, boolean isLoading) {
        this.lessons = lessons;
        this.error = error;
        this.isLoading = isLoading;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MasterclassDashboardLessonsUiState(List lessons, String error, boolean isLoading, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps the given lessons and isLoading but forces error to null. marker
        // is never read.
        this((mask & 1) != 0 ? null : lessons, (mask & 2) != 0 ? null : error, (mask & 4) != 0 ? true : isLoading);
    }

    // Each set bit in mask keeps the state's current value instead of the passed argument.
    public static MasterclassDashboardLessonsUiState copy$default(MasterclassDashboardLessonsUiState state, List lessons, String error, boolean isLoading, int mask, Object marker) {
        // Example: copy$default(s, null, "x", false, 5, null) keeps s.lessons and s.isLoading
        // (bits 1 and 4) and sets error to "x".
        return state.copy((mask & 1) != 0 ? state.lessons : lessons, (mask & 2) != 0 ? state.error : error, (mask & 4) != 0 ? state.isLoading : isLoading);
    }

    /**
     * Stores the list reference it is given; this class does not copy it.
     */
    public final MasterclassDashboardLessonsUiState copy(List<MasterclassUILessonItem> lessons, String error, boolean isLoading) {
        return new MasterclassDashboardLessonsUiState(lessons, error, isLoading);
    }

    public final String getError() {
        return this.error;
    }

    public final List<MasterclassUILessonItem> getLessons() {
        return this.lessons;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MasterclassDashboardLessonsUiState)) {
            return false;
        }
        MasterclassDashboardLessonsUiState masterclassDashboardLessonsUiState = (MasterclassDashboardLessonsUiState) other;
        if (!Intrinsics.areEqual(this.lessons, masterclassDashboardLessonsUiState.lessons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, masterclassDashboardLessonsUiState.error)) {
            return false;
        }
        return this.isLoading == masterclassDashboardLessonsUiState.isLoading;
    }

    @Override
    public int hashCode() {
        List<MasterclassUILessonItem> list = this.lessons;
        int i = 0;
        // Null lessons and a null error each contribute 0 before being folded with the
        // multiply-by-31 scheme.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        String str = this.error;
        if (str != null) {
            i = str.hashCode();
        }
        int i2 = (hashCode + i) * 31;
        boolean loading = this.isLoading;
        if (loading) {
            loading = true;
        }
        // The loading flag adds 1 when true and 0 when false.
        return i2 + (loading ? 1 : 0);
    }

    @Override
    public String toString() {
        // A null list or error prints as null.
        return "MasterclassDashboardLessonsUiState(lessons=" + this.lessons + ", error=" + this.error + ", isLoading=" + this.isLoading + ')';
    }
}
