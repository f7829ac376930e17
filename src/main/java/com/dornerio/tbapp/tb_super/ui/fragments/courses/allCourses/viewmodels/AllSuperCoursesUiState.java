/*
 * Immutable UI state pairing a loading flag with a map from string keys to lists of course items,
 * with value-based equals, hashCode and toString over both fields. The no-argument constructor
 * goes through the mask constructor at the end.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.viewmodels;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AllSuperCoursesUiState {

    public final Map<String, List<Object>> coursesMap;

    public final boolean isLoading;

    public AllSuperCoursesUiState() {
        this(false, null, 3, null);
    }

    public AllSuperCoursesUiState(boolean isLoading, Map<String, List<Object>> coursesMap) {
        this.isLoading = isLoading;
        this.coursesMap = coursesMap;
    }

    /**
     * Returns a new instance instead of changing this one, since both fields are final.
     */
    public final AllSuperCoursesUiState copy(boolean isLoading, Map<String, List<Object>> coursesMap) {
        return new AllSuperCoursesUiState(isLoading, coursesMap);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllSuperCoursesUiState)) {
            return false;
        }
        AllSuperCoursesUiState allSuperCoursesUiState = (AllSuperCoursesUiState) obj;
        return this.isLoading == allSuperCoursesUiState.isLoading && Intrinsics.areEqual(this.coursesMap, allSuperCoursesUiState.coursesMap);
    }

    public final Map<String, List<Object>> getCoursesMap() {
        return this.coursesMap;
    }

    @Override
    public int hashCode() {
        // The flag adds 1 or 0 and is multiplied by 31, then the map's hash is added, or 0 for a
        // null map; for example, loading with a null map hashes to 31.
        boolean loading = this.isLoading;
        int loadingHash = loading ? 1 : 0;
        if (loading) {
            loadingHash = 1;
        }
        int result = loadingHash * 31;
        Map<String, List<Object>> map = this.coursesMap;
        return result + (map == null ? 0 : map.hashCode());
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public String toString() {
        return "AllSuperCoursesUiState(isLoading=" + this.isLoading + ", coursesMap=" + this.coursesMap + ")";
    }

    /**
     * Bit 1 of the mask replaces isLoading with true and bit 2 replaces coursesMap with null. Mask
     * 3 from the no-argument constructor sets both, so a fresh state is loading with no map.
     */
    public AllSuperCoursesUiState(boolean isLoading, Map coursesMap, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? true : isLoading, (mask & 2) != 0 ? null : coursesMap);
    }
}
