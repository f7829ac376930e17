/*
 * Decides how DiffUtil treats the mixed rows of the video overview list. areItemsTheSame matches
 * two rows by class alone, for nine row types. areContentsTheSame then compares only a few chosen
 * fields for each type. For a pair of types not in either chain, both methods return false.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem;
import com.dornerio.tbapp.masterclass.v2.models.MasterclassVideoLessonSeriesDetailModel;
import com.dornerio.tbapp.models.courseVideo.AddDescriptionItem;
import com.dornerio.tbapp.models.courseVideo.rating.AddRatingItem;
import com.dornerio.tbapp.models.courseVideo.rating.DownloadNotesItem;
import com.dornerio.tbapp.models.masterclassmodule.v2.videoAndLesson.MasterclassVideoActionsModel;
import com.dornerio.tbapp.models.masterclassmodule.v2.videoAndLesson.MasterclassVideoTitleHolderModel;
import com.dornerio.tbapp.models.masterclassmodule.v2.videoAndLesson.MasterclassVideoTopBarItem;
import com.dornerio.tbapp.models.stateHandling.course.response.Instructor;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class VideoOverviewDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        boolean result;

        if (oldItem instanceof Instructor && newItem instanceof Instructor) {
            // Instructors are compared by id only, so a changed name or photo with the same id
            // counts as unchanged.
            result = Intrinsics.areEqual(((Instructor) oldItem).getId(), ((Instructor) newItem).getId());
        } else if (oldItem instanceof AddDescriptionItem && newItem instanceof AddDescriptionItem) {
            // The third argument makes the comparison case-insensitive: "Intro" and "intro" count
            // as equal, so the row is not rebound.
            result = StringsKt.equals(((AddDescriptionItem) oldItem).getDescription(), ((AddDescriptionItem) newItem).getDescription(), true);
        } else if (oldItem instanceof AddRatingItem && newItem instanceof AddRatingItem) {
            // Both the rating and the faculty rating must match; a change to either one rebinds
            // the row.
            if (((AddRatingItem) oldItem).getRating() == ((AddRatingItem) newItem).getRating() && ((AddRatingItem) oldItem).getFacultyRating() == ((AddRatingItem) newItem).getFacultyRating()) {
                result = true;
            } else {
                result = false;
            }
        } else if (oldItem instanceof DownloadNotesItem && newItem instanceof DownloadNotesItem) {
            // Only the number of resources is compared: replacing one note with another while
            // keeping the count at 3 reports equal contents.
            if (((DownloadNotesItem) oldItem).getResourceList().size() == ((DownloadNotesItem) newItem).getResourceList().size()) {
                result = true;
            } else {
                result = false;
            }
        } else if (oldItem instanceof MasterclassVideoTopBarItem && newItem instanceof MasterclassVideoTopBarItem) {
            // The lesson title is compared ignoring case and must match together with the
            // hasModules flag.
            if (StringsKt.equals(((MasterclassVideoTopBarItem) oldItem).getLessonTitle(), ((MasterclassVideoTopBarItem) newItem).getLessonTitle(), true) && ((MasterclassVideoTopBarItem) oldItem).getHasModules() == ((MasterclassVideoTopBarItem) newItem).getHasModules()) {
                result = true;
            } else {
                result = false;
            }
        } else if (oldItem instanceof MasterclassVideoActionsModel && newItem instanceof MasterclassVideoActionsModel) {
            // Only the saved flag decides; other changes to the actions row are not detected here.
            if (((MasterclassVideoActionsModel) oldItem).isSaved() == ((MasterclassVideoActionsModel) newItem).isSaved()) {
                result = true;
            } else {
                result = false;
            }
        } else if (oldItem instanceof MasterclassVideoLessonSeriesDetailModel && newItem instanceof MasterclassVideoLessonSeriesDetailModel) {
            // Only the not-joined flag is compared for the series detail row.
            if (((MasterclassVideoLessonSeriesDetailModel) oldItem).isNotJoined() == ((MasterclassVideoLessonSeriesDetailModel) newItem).isNotJoined()) {
                result = true;
            } else {
                result = false;
            }
        } else if (oldItem instanceof MasterclassVideoTitleHolderModel && newItem instanceof MasterclassVideoTitleHolderModel) {
            // The previous-lessons title text is compared ignoring case.
            result = StringsKt.equals(((MasterclassVideoTitleHolderModel) oldItem).getPreviousLessonsTitleText(), ((MasterclassVideoTitleHolderModel) newItem).getPreviousLessonsTitleText(), true);
        } else if (oldItem instanceof MasterclassUILessonItem && newItem instanceof MasterclassUILessonItem) {
            // A lesson row is unchanged only when both its _id and its video id are equal.
            if (Intrinsics.areEqual(((MasterclassUILessonItem) oldItem).get_id(), ((MasterclassUILessonItem) newItem).get_id()) && Intrinsics.areEqual(((MasterclassUILessonItem) oldItem).getVideoID(), ((MasterclassUILessonItem) newItem).getVideoID())) {
                result = true;
            } else {
                result = false;
            }
        } else {
            // Returning false makes DiffUtil rebind the row.
            result = false;
        }

        return result;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        boolean result;

        // The chain runs in a fixed order, so a class that is a subtype of a type listed earlier
        // would be matched under that earlier branch.
        if (oldItem instanceof Instructor) {
            result = newItem instanceof Instructor;
        } else if (oldItem instanceof AddDescriptionItem) {
            result = newItem instanceof AddDescriptionItem;
        } else if (oldItem instanceof AddRatingItem) {
            result = newItem instanceof AddRatingItem;
        } else if (oldItem instanceof DownloadNotesItem) {
            result = newItem instanceof DownloadNotesItem;
        } else if (oldItem instanceof MasterclassVideoTopBarItem) {
            result = newItem instanceof MasterclassVideoTopBarItem;
        } else if (oldItem instanceof MasterclassVideoActionsModel) {
            result = newItem instanceof MasterclassVideoActionsModel;
        } else if (oldItem instanceof MasterclassVideoLessonSeriesDetailModel) {
            result = newItem instanceof MasterclassVideoLessonSeriesDetailModel;
        } else if (oldItem instanceof MasterclassVideoTitleHolderModel) {
            result = newItem instanceof MasterclassVideoTitleHolderModel;
        } else if (oldItem instanceof MasterclassUILessonItem) {
            result = newItem instanceof MasterclassUILessonItem;
        } else {
            // Rows of an unlisted type never match, so DiffUtil removes and reinserts them on
            // every update.
            result = false;
        }

        return result;
    }
}
