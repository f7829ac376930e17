/*
 * Sets spacing for rows of the enroll dialog list, chosen by the type of item each row shows.
 * getItemOffsets finds the row's item through a VelviRaAdapter2 adapter, or through the view's tag
 * when the row has no adapter position, and hands it to setItemOffset. Depending on the type,
 * setItemOffset sets outer offsets on outRect, inner padding on the view, or both.
 */
package com.dornerio.tbapp.select.velviRa;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.model.course.ClassFeature;
import com.dornerio.tbapp.models.velviRa.CourseDetailPointerData;
import com.dornerio.tbapp.models.velviRa.CourseWhatIsCoveredTitleItem;
import com.dornerio.tbapp.models.velviRa.CurriculumAndSelection;
import com.dornerio.tbapp.models.velviRa.Doubt;
import com.dornerio.tbapp.models.velviRa.ImageTextDoubleRow;
import com.dornerio.tbapp.models.velviRa.ImageTextSingleRow;
import com.dornerio.tbapp.models.velviRa.ShortDescriptionItem;
import com.dornerio.tbapp.models.velviRa.SkillCourseTitleInfo;
import com.dornerio.tbapp.models.velviRa.WhatWillYouGetData;
import com.dornerio.tbapp.models.velviRa.WhatWillYouGetTitleItem;

import app.velvira.adapter.VelviRaAdapter2;

public final class VelviRaEnrollDialogItemDecorator extends RecyclerView.ItemDecoration {

    public final int horizontalPadding;
    public final int largeSpacing;
    public final int mediumSpacing;
    public final int smallSpacing;

    public VelviRaEnrollDialogItemDecorator() {
        // Sizes are computed once here through systemDpToPx and reused on every layout pass.
        this.horizontalPadding = AppViewUtils.INSTANCE.systemDpToPx(20);
        this.largeSpacing = AppViewUtils.INSTANCE.systemDpToPx(34);
        this.mediumSpacing = AppViewUtils.INSTANCE.systemDpToPx(16);
        this.smallSpacing = AppViewUtils.INSTANCE.systemDpToPx(12);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes outRect, so any side a branch below leaves untouched stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        // RecyclerView returns NO_POSITION, which is -1, when the view has no adapter position,
        // for example after its item was removed; that case goes to the tag-based path.
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With any other adapter, or none, the offsets stay at zero.
        if (adapter instanceof VelviRaAdapter2) {
            if (position >= 0) {
                Object item = ((VelviRaAdapter2)adapter).getItem(position);
                this.setItemOffset(outRect, view, parent, state, item, position);
            } else {
                this.setItemOffsetOnRemoval(outRect, view, parent, state, position);
            }
        }

    }

    /**
     * The instanceof chain takes the first match, and an item of no listed type gets no offsets
     * and no padding change. setPadding alters the view itself and stays on it when the view is
     * recycled, whereas outRect is filled fresh on every call. Several branches call
     * systemDpToPx(20) again rather than reading horizontalPadding, which holds the same value.
     */
    public final void setItemOffset(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, Object item, int position) {
        if (item instanceof ClassFeature) {
            outRect.top = AppViewUtils.INSTANCE.systemDpToPx(20);
            view.setPadding(this.horizontalPadding, this.horizontalPadding, this.horizontalPadding, this.horizontalPadding);
        } else if (item instanceof ImageTextSingleRow) {
            view.setPadding(this.horizontalPadding, 0, this.horizontalPadding, this.horizontalPadding);
        } else if (item instanceof ImageTextDoubleRow) {
            view.setPadding(this.horizontalPadding, 0, this.horizontalPadding, this.horizontalPadding);
            outRect.top = AppViewUtils.INSTANCE.systemDpToPx(20);
            outRect.bottom = AppViewUtils.INSTANCE.systemDpToPx(20);
        } else if (item instanceof Doubt) {
            outRect.left = AppViewUtils.INSTANCE.systemDpToPx(20);
            outRect.right = AppViewUtils.INSTANCE.systemDpToPx(20);
            outRect.top = AppViewUtils.INSTANCE.systemDpToPx(20);
            outRect.bottom = AppViewUtils.INSTANCE.systemDpToPx(20);
        } else if (item instanceof ShortDescriptionItem) {
            // Short descriptions and both what-you-get types share the same offsets:
            // systemDpToPx(10) on top and systemDpToPx(20) on each side, with the view's padding
            // left alone.
            outRect.top = AppViewUtils.INSTANCE.systemDpToPx(10);
            outRect.left = AppViewUtils.INSTANCE.systemDpToPx(20);
            outRect.right = AppViewUtils.INSTANCE.systemDpToPx(20);
        } else if (item instanceof WhatWillYouGetTitleItem) {
            outRect.top = AppViewUtils.INSTANCE.systemDpToPx(10);
            outRect.left = AppViewUtils.INSTANCE.systemDpToPx(20);
            outRect.right = AppViewUtils.INSTANCE.systemDpToPx(20);
        } else if (item instanceof WhatWillYouGetData) {
            outRect.top = AppViewUtils.INSTANCE.systemDpToPx(10);
            outRect.left = AppViewUtils.INSTANCE.systemDpToPx(20);
            outRect.right = AppViewUtils.INSTANCE.systemDpToPx(20);
        } else if (item instanceof CourseDetailPointerData) {
            outRect.top = AppViewUtils.INSTANCE.systemDpToPx(20);
            // Top and bottom padding come from smallSpacing, the systemDpToPx(12) value.
            view.setPadding(this.horizontalPadding, this.smallSpacing, this.horizontalPadding, this.smallSpacing);
        } else if (item instanceof SkillCourseTitleInfo) {
            outRect.top = AppViewUtils.INSTANCE.systemDpToPx(20);
            view.setPadding(this.horizontalPadding, this.horizontalPadding, this.horizontalPadding, this.horizontalPadding);
        } else if (item instanceof CourseWhatIsCoveredTitleItem) {
            outRect.top = AppViewUtils.INSTANCE.systemDpToPx(20);
            outRect.left = AppViewUtils.INSTANCE.systemDpToPx(20);
            outRect.right = AppViewUtils.INSTANCE.systemDpToPx(20);
        } else if (item instanceof CurriculumAndSelection) {
            view.setPadding(this.horizontalPadding, 0, this.horizontalPadding, this.horizontalPadding);
        }


    }

    // A removed view has no adapter position; its tag holds the bound item instead.
    public final void setItemOffsetOnRemoval(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, int previous) {
        // If the view carries no tag, nothing is set and the zeroed offsets from getItemOffsets
        // apply. The negative position is passed along, but setItemOffset does not read it.
        Object item = view.getTag();
        if (item != null) {
            this.setItemOffset(outRect, view, parent, state, item, previous);
        }

    }
}
