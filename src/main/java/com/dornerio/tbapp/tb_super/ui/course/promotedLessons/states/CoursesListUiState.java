/*
 * Holds a nullable list of CourseModel entries and a loading flag as one immutable value; a
 * changed state is produced as a new instance through copy or copy$default rather than by editing
 * fields. Equality, hashing and text form use both fields, so states with equal lists and the same
 * flag are interchangeable as values.
 */
package com.dornerio.tbapp.tb_super.ui.course.promotedLessons.states;

import app.garrirex.CourseModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CoursesListUiState {

    public final List<CourseModel> coursesList;
    public final boolean showLoading;

    public CoursesListUiState(List<CourseModel> coursesList, boolean showLoading) {
        this.coursesList = coursesList;
        this.showLoading = showLoading;
    }

    /**
     * Bit 0 of mask makes coursesList null and bit 1 makes showLoading false, whatever was passed.
     */
    public CoursesListUiState(List coursesList, boolean showLoading, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : coursesList, (mask & 2) != 0 ? false : showLoading);
    }

    /**
     * In copy$default a set bit keeps this instance's value and a clear bit takes the argument.
     * Example: mask 1 keeps coursesList and takes showLoading.
     */
    public static CoursesListUiState copy$default(CoursesListUiState coursesListUiState, List coursesList, boolean showLoading, int mask, Object handler) {
        return coursesListUiState.copy((mask & 1) != 0 ? coursesListUiState.coursesList : coursesList, (mask & 2) != 0 ? coursesListUiState.showLoading : showLoading);
    }

    public final CoursesListUiState copy(List<CourseModel> coursesList, boolean showLoading) {
        // The new instance keeps the given list reference as is, so it shares that list with the
        // caller and with any state later copied from it.
        return new CoursesListUiState(coursesList, showLoading);
    }

    public final List<CourseModel> getCoursesList() {
        return this.coursesList;
    }

    /**
     * Mask 3 sets both bits, so the empty state has a null list and showLoading false.
     */
    public CoursesListUiState() {
        this(null, false, 3, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoursesListUiState)) {
            return false;
        }
        CoursesListUiState coursesListUiState = (CoursesListUiState) other;
        // Intrinsics.areEqual counts two null lists as equal and otherwise calls equals on this
        // list, so a null list never throws here.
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
        List<CourseModel> coursesList = this.coursesList;
        // The flag adds 1 when true and 0 when false; for example a null list with showLoading
        // true hashes to 0 * 31 + 1 = 1.
        int hashCode = (coursesList == null ? 0 : coursesList.hashCode()) * 31;
        boolean showLoading = this.showLoading;
        int loadingHash = 1;
        if (!showLoading) {
            loadingHash = 0;
        }
        return hashCode + loadingHash;
    }

    @Override
    public String toString() {
        return "CoursesListUiState(coursesList=" + this.coursesList + ", showLoading=" + this.showLoading + ")";
    }

}
