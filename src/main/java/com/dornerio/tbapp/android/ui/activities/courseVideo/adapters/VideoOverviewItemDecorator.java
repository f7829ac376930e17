/*
 * Adds spacing around rows of the course video list according to each row's model class.
 * getItemOffsets resolves the view's position and, only for a CourseVideoAdapter, fetches the item
 * and passes it to setItemOffset. setItemOffset fills chosen sides of outRect with values from
 * UiUtils.Companion.dpToPx. Rows of any other type, or rows of any other adapter, keep the zero
 * offsets set by the base class.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo.adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.course.video.CourseVideoAdapter;

import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem;
import com.dornerio.tbapp.masterclass.v2.models.MasterclassVideoLessonSeriesDetailModel;
import com.dornerio.tbapp.models.courseVideo.AddDescriptionItem;
import com.dornerio.tbapp.models.courseVideo.rating.AddRatingItem;
import com.dornerio.tbapp.models.courseVideo.rating.DownloadNotesItem;
import com.dornerio.tbapp.models.masterclassmodule.v2.videoAndLesson.MasterclassVideoTitleHolderModel;
import com.dornerio.tbapp.models.stateHandling.course.response.Instructor;
import com.dornerio.tbapp.utils.UiUtils;

import kotlin.jvm.internal.Intrinsics;

public final class VideoOverviewItemDecorator extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(
                                Rect outRect,
        View view,
        RecyclerView parent,
                                RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        // The base implementation zeroes outRect, so every side that setItemOffset does not assign
        // stays 0.
        super.getItemOffsets(outRect, view, parent, state);

        RecyclerView.Adapter adapter;
        Object item;
        Rect rect;
        View view2;
        RecyclerView parent2;
        RecyclerView.State state2;
        int position;

        int position2 = parent.j0(view);

        adapter = parent.getAdapter();

        // A negative position is skipped so getItem is never called with it, and adapters of other
        // types get no offsets.
        if (adapter instanceof CourseVideoAdapter && position2 >= 0) {
            int it = position2;
            item = ((CourseVideoAdapter) adapter).getItem(it);

            rect = outRect;
            view2 = view;
            parent2 = parent;
            state2 = state;

            position = position2;
            setItemOffset(rect, view2, parent2, state2, item, position);
        }
    }

    public final void setItemOffset(
                                Rect outRect,
                                View view,
                                RecyclerView parent,
                                RecyclerView.State state,
                                Object item,
                                int position) {
        if (item instanceof Instructor) {
            outRect.bottom = UiUtils.Companion.dpToPx(10);
        } else if (item instanceof AddDescriptionItem) {
            outRect.left = UiUtils.Companion.dpToPx(20);
            outRect.right = UiUtils.Companion.dpToPx(20);
        } else if (item instanceof DownloadNotesItem) {
            outRect.left = UiUtils.Companion.dpToPx(20);
            outRect.right = UiUtils.Companion.dpToPx(20);
            outRect.bottom = UiUtils.Companion.dpToPx(20);
        } else if (item instanceof AddRatingItem) {
            outRect.left = UiUtils.Companion.dpToPx(20);
            // The rating row gets left and bottom spacing but no right spacing, unlike the
            // description and notes rows.
            outRect.bottom = UiUtils.Companion.dpToPx(21);
        } else if (item instanceof MasterclassVideoLessonSeriesDetailModel) {
            // The series detail row only gets a 1-unit gap above it.
            outRect.top = UiUtils.Companion.dpToPx(1);
        } else if (item instanceof MasterclassVideoTitleHolderModel) {
            outRect.left = UiUtils.Companion.dpToPx(13);
            outRect.top = UiUtils.Companion.dpToPx(16);
            outRect.bottom = UiUtils.Companion.dpToPx(16);
        } else if (item instanceof MasterclassUILessonItem) {
            outRect.left = UiUtils.Companion.dpToPx(16);
            outRect.right = UiUtils.Companion.dpToPx(16);
            outRect.bottom = UiUtils.Companion.dpToPx(16);
        }
    }
}
