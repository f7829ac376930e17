/*
 * Sets the padding of each row in a video-select list according to the type of item bound there,
 * reading that item from VideoSelectAdapter. Three dp sizes are converted to pixels once in the
 * constructor and reused on every layout pass.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.select;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.model.course.ClassFeature;
import com.dornerio.tbapp.models.velviRa.Curriculum;
import com.dornerio.tbapp.models.velviRa.CurriculumAndSelection;
import com.dornerio.tbapp.models.velviRa.WhatWillYouGetData;
import com.dornerio.tbapp.models.velviRa.WhatWillYouGetTitleItem;

import ui.videoselect.VideoSelectAdapter;

public final class VideoSelectItemDecoration extends RecyclerView.ItemDecoration {

    public final int sidePadding;
    public final int bottomPadding;
    public final int topPadding;

    public VideoSelectItemDecoration() {
        // The 20dp, 16dp and 12dp sizes are converted once here, and the pixel results depend on
        // the device density.
        this.sidePadding = AppViewUtils.INSTANCE.systemDpToPx(20);
        this.bottomPadding = AppViewUtils.INSTANCE.systemDpToPx(16);
        this.topPadding = AppViewUtils.INSTANCE.systemDpToPx(12);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int bindingAdapterPosition = parent.j0(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            if (adapter instanceof VideoSelectAdapter) {
                // Negative values are skipped, so no item lookup happens for them.
                if (bindingAdapterPosition >= 0) {
                    VideoSelectAdapter selectAdapter = (VideoSelectAdapter) adapter;
                    Object item = selectAdapter.getItem(bindingAdapterPosition);
                    setItemOffset(item, view);
                }
            }
        }
    }

    public final void setItemOffset(Object item, View view) {
        if (item instanceof Curriculum || item instanceof CurriculumAndSelection) {
            // Padding is set on the view itself, and outRect is left as the superclass set it. For
            // example, a Curriculum row gets 20dp on the left, right and bottom and none on top.
            view.setPadding(sidePadding, 0, sidePadding, sidePadding);
        } else if (item instanceof ClassFeature) {
            view.setPadding(sidePadding, 0, sidePadding, sidePadding);
        } else if (item instanceof WhatWillYouGetTitleItem) {
            view.setPadding(sidePadding, topPadding, sidePadding, 0);
        } else if (item instanceof WhatWillYouGetData) {
            // This branch uses topPadding, which is 12dp, on the sides instead of sidePadding.
            // Item types that match no branch keep their current padding.
            view.setPadding(topPadding, topPadding, topPadding, bottomPadding);
        }
    }
}
