/*
 * Immutable snapshot of what the series all-classes screen shows: series details, the lesson list,
 * two loading flags, instructor image and name, two has-more flags, a recent item index and an
 * error message. Updates go through copy, which always builds a new state. copy$default and the
 * mask constructor let callers supply only some fields: each mask bit picks, for one parameter in
 * constructor order, either the passed value or a fallback. equals and hashCode use all ten
 * fields, so two states with equal contents compare as equal.
 */
package com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses;

import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem;
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUISeriesDetailsModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MasterclassSeriesAllClassesUiState {

    public final MasterclassUISeriesDetailsModel seriesDetail;

    public final boolean isSeriesDataLoading;

    public final boolean areLessonsLoading;

    /**
     * Nullable; equals compares it with Intrinsics.areEqual, so null matches only null and two
     * lists match element by element.
     */
    public final List<MasterclassUILessonItem> lessons;

    /**
     * Falls back to 0 in the mask constructor.
     */
    public final int recentItemIndex;

    public final String instructorImage;

    public final String instructorName;

    public final boolean hasMorePastLessons;

    public final boolean hasMoreUpcomingLessons;

    public final String error;

    public MasterclassSeriesAllClassesUiState() {
        // 1023 is 2^10 − 1, which sets all ten mask bits, so every passed value is ignored: both
        // loading flags become true, the list, detail and strings become null, the index becomes 0
        // and both has-more flags become false.
        this(false, false, null, null, 0, null, null, false, false, null, 1023, null);
    }

    /**
     * Each set bit keeps the field from state instead of the passed value, unlike the mask
     * constructor, which substitutes fixed defaults. Value 1 stands for isSeriesDataLoading, 2 for
     * areLessonsLoading, and so on in parameter order up to 512 for error.
     */
    public static MasterclassSeriesAllClassesUiState copy$default(MasterclassSeriesAllClassesUiState state, boolean isSeriesDataLoading, boolean areLessonsLoading, List lessons, MasterclassUISeriesDetailsModel seriesDetail, int recentItemIndex, String instructorImage, String instructorName, boolean hasMorePastLessons, boolean hasMoreUpcomingLessons, String error, int mask, Object unused) {
        // Example: mask 511 sets bits 1 through 256, so every field is copied from state and only
        // error takes the passed value.
        return state.copy((mask & 1) != 0 ? state.isSeriesDataLoading : isSeriesDataLoading, (mask & 2) != 0 ? state.areLessonsLoading : areLessonsLoading, (mask & 4) != 0 ? state.lessons : lessons, (mask & 8) != 0 ? state.seriesDetail : seriesDetail, (mask & 16) != 0 ? state.recentItemIndex : recentItemIndex, (mask & 32) != 0 ? state.instructorImage : instructorImage, (mask & 64) != 0 ? state.instructorName : instructorName, (mask & 128) != 0 ? state.hasMorePastLessons : hasMorePastLessons, (mask & 256) != 0 ? state.hasMoreUpcomingLessons : hasMoreUpcomingLessons, (mask & 512) != 0 ? state.error : error);
    }

    public final MasterclassSeriesAllClassesUiState copy(boolean isSeriesDataLoading, boolean areLessonsLoading, List<MasterclassUILessonItem> lessons, MasterclassUISeriesDetailsModel seriesDetail, int recentItemIndex, String instructorImage, String instructorName, boolean hasMorePastLessons, boolean hasMoreUpcomingLessons, String error) {
        // The receiver is never changed; any field not meant to change has to be passed back
        // explicitly.
        return new MasterclassSeriesAllClassesUiState(isSeriesDataLoading, areLessonsLoading, lessons, seriesDetail, recentItemIndex, instructorImage, instructorName, hasMorePastLessons, hasMoreUpcomingLessons, error);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MasterclassSeriesAllClassesUiState)) {
            return false;
        }
        MasterclassSeriesAllClassesUiState other = (MasterclassSeriesAllClassesUiState) obj;
        // Fields are compared in constructor order: primitives with ==, references with
        // Intrinsics.areEqual, which treats two nulls as equal.
        return this.isSeriesDataLoading == other.isSeriesDataLoading && this.areLessonsLoading == other.areLessonsLoading && Intrinsics.areEqual(this.lessons, other.lessons) && Intrinsics.areEqual(this.seriesDetail, other.seriesDetail) && this.recentItemIndex == other.recentItemIndex && Intrinsics.areEqual(this.instructorImage, other.instructorImage) && Intrinsics.areEqual(this.instructorName, other.instructorName) && this.hasMorePastLessons == other.hasMorePastLessons && this.hasMoreUpcomingLessons == other.hasMoreUpcomingLessons && Intrinsics.areEqual(this.error, other.error);
    }

    public final boolean getAreLessonsLoading() {
        return this.areLessonsLoading;
    }

    public final String getError() {
        return this.error;
    }

    public final boolean getHasMorePastLessons() {
        return this.hasMorePastLessons;
    }

    public final boolean getHasMoreUpcomingLessons() {
        return this.hasMoreUpcomingLessons;
    }

    public final String getInstructorImage() {
        return this.instructorImage;
    }

    public final String getInstructorName() {
        return this.instructorName;
    }

    public final List<MasterclassUILessonItem> getLessons() {
        return this.lessons;
    }

    public final int getRecentItemIndex() {
        return this.recentItemIndex;
    }

    public final MasterclassUISeriesDetailsModel getSeriesDetail() {
        return this.seriesDetail;
    }

    public final boolean getIsSeriesDataLoading() {
        return this.isSeriesDataLoading;
    }

    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, with true
        // as 1, false as 0 and null as 0. With both loading flags true, the value is 31 after this
        // line and (31 + 1) × 31 = 992 after the next. Later steps can overflow and wrap around as
        // Java int arithmetic does.
        int loadingHash = (this.isSeriesDataLoading ? 1 : 0) * 31;
        int lessonsLoadingHash = (loadingHash + (this.areLessonsLoading ? 1 : 0)) * 31;
        List<MasterclassUILessonItem> lessons = this.lessons;
        int lessonsHash = (lessonsLoadingHash + (lessons == null ? 0 : lessons.hashCode())) * 31;
        MasterclassUISeriesDetailsModel seriesDetail = this.seriesDetail;
        // recentItemIndex joins the chain here; Integer.hashCode of an int is the value itself.
        int seriesDetailHash = (((lessonsHash + (seriesDetail == null ? 0 : seriesDetail.hashCode())) * 31) + Integer.hashCode(this.recentItemIndex)) * 31;
        String instructorImage = this.instructorImage;
        int instructorImageHash = (seriesDetailHash + (instructorImage == null ? 0 : instructorImage.hashCode())) * 31;
        String instructorName = this.instructorName;
        int flagsHash = (((((instructorImageHash + (instructorName == null ? 0 : instructorName.hashCode())) * 31) + (this.hasMorePastLessons ? 1 : 0)) * 31) + (this.hasMoreUpcomingLessons ? 1 : 0)) * 31;
        String error = this.error;
        return flagsHash + (error != null ? error.hashCode() : 0);
    }

    public String toString() {
        // Lists every field in constructor order; lessons and seriesDetail print through their own
        // toString.
        return "MasterclassSeriesAllClassesUiState(isSeriesDataLoading=" + this.isSeriesDataLoading + ", areLessonsLoading=" + this.areLessonsLoading + ", lessons=" + this.lessons + ", seriesDetail=" + this.seriesDetail + ", recentItemIndex=" + this.recentItemIndex + ", instructorImage=" + this.instructorImage + ", instructorName=" + this.instructorName + ", hasMorePastLessons=" + this.hasMorePastLessons + ", hasMoreUpcomingLessons=" + this.hasMoreUpcomingLessons + ", error=" + this.error + ")";
    }

    /**
     * The list reference is stored as passed, without a copy, so later changes made to that list
     * show through this state.
     */
    public MasterclassSeriesAllClassesUiState(boolean isSeriesDataLoading, boolean areLessonsLoading, List<MasterclassUILessonItem> lessons, MasterclassUISeriesDetailsModel seriesDetail, int recentItemIndex, String instructorImage, String instructorName, boolean hasMorePastLessons, boolean hasMoreUpcomingLessons, String error) {
        this.isSeriesDataLoading = isSeriesDataLoading;
        this.areLessonsLoading = areLessonsLoading;
        this.lessons = lessons;
        this.seriesDetail = seriesDetail;
        this.recentItemIndex = recentItemIndex;
        this.instructorImage = instructorImage;
        this.instructorName = instructorName;
        this.hasMorePastLessons = hasMorePastLessons;
        this.hasMoreUpcomingLessons = hasMoreUpcomingLessons;
        this.error = error;
    }

    // Fills every parameter whose bit is set in mask with its default value
    public MasterclassSeriesAllClassesUiState(boolean isSeriesDataLoading, boolean areLessonsLoading, List list, MasterclassUISeriesDetailsModel seriesDetail, int recentItemIndex, String instructorImage, String instructorName, boolean hasMorePastLessons, boolean hasMoreUpcomingLessons, String error, int mask, DefaultConstructorMarker marker) {
        // Fallbacks by bit: 1 and 2 give true for the two loading flags; 4, 8, 32, 64 and 512 give
        // null; 16 gives 0; 128 and 256 give false.
        this((mask & 1) != 0 ? true : isSeriesDataLoading, (mask & 2) != 0 ? true : areLessonsLoading, (mask & 4) != 0 ? null : list, (mask & 8) != 0 ? null : seriesDetail, (mask & 16) != 0 ? 0 : recentItemIndex, (mask & 32) != 0 ? null : instructorImage, (mask & 64) != 0 ? null : instructorName, (mask & 128) != 0 ? false : hasMorePastLessons, (mask & 256) != 0 ? false : hasMoreUpcomingLessons, (mask & 512) != 0 ? null : error);
    }
}
