package com.dornerio.tbapp.tb_super.ui.course.promotedLessons.states;

import app.garrirex.CourseModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Either field can change alone through copy, for example toggling loading while the list stays as
 * it is.
 */
public final class CoursesListUiState {

    public final List<CourseModel> coursesList;
    public final boolean showLoading;

    public CoursesListUiState(List<CourseModel> list, boolean z) {
        this.coursesList = list;
        this.showLoading = z;
    }

    /**
     * Bit 0 of i makes coursesList null and bit 1 makes showLoading false, whatever was passed.
     */
    public CoursesListUiState(List list, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : list, (i & 2) != 0 ? false : z);
    }

    /**
     * In copy$default a set bit keeps this instance's value and a clear bit takes the argument.
     * Example: mask 1 keeps coursesList and takes z.
     */
    public static CoursesListUiState copy$default(CoursesListUiState coursesListUiState, List list, boolean z, int i, Object obj) {
        return coursesListUiState.copy((i & 1) != 0 ? coursesListUiState.coursesList : list, (i & 2) != 0 ? coursesListUiState.showLoading : z);
    }

    public final CoursesListUiState copy(List<CourseModel> list, boolean z) {
        return new CoursesListUiState(list, z);
    }

    public final List<CourseModel> getCoursesList() {
        return this.coursesList;
    }

    public CoursesListUiState() {
        // The mask 3 gives a null list with showLoading false.
        this(null, false, 3, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoursesListUiState)) {
            return false;
        }
        CoursesListUiState coursesListUiState = (CoursesListUiState) obj;
        if (!Intrinsics.areEqual(this.coursesList, coursesListUiState.coursesList)) {
            return false;
        }
        if (this.showLoading != coursesListUiState.showLoading) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<CourseModel> list = this.coursesList;
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        boolean b = this.showLoading;
        // true adds 1 and false adds 0. Example: a null list with loading shown hashes to 0*31 + 1
        // = 1.
        int i = 1;
        if (!b) {
            i = 0;
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "CoursesListUiState(coursesList=" + this.coursesList + ", showLoading=" + this.showLoading + ")";
    }

}
