/*
 * Adds horizontal spacing around cards in a targets RecyclerView, but only while its adapter is a
 * StudentTargetsAdapter. Target items get a left gap of 8dp at position 0 and 12dp elsewhere. The
 * "more" item gets 12dp on both sides. Each view is tagged with its item, so offsets can still be
 * computed after the view loses its adapter position.
 */
package com.dornerio.tbapp.android.home.dashboard.viewholders.yourTargets.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.onboarding.Target;
import com.dornerio.tbapp.models.students.StudentTarget;
import com.dornerio.tbapp.models.viewType.StudentTargetsMoreViewType;
import com.dornerio.tbapp.utils.UiUtils;

import ui.targets.StudentTargetsAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class StudentTargetsSmallCardDecorator extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(state, "state");
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter instanceof StudentTargetsAdapter) {
                // getChildAdapterPosition returns a negative value for a view that is animating
                // out after removal, so no item can be fetched from the adapter.
                if (position >= 0) {
                    setItemOffset(outRect, view, parent, state, ((StudentTargetsAdapter) adapter).getItem(position), position);
                } else {
                    setItemOffsetOnRemoval(outRect, view, parent, state, position);
                }
            }
    }

    public final void setItemOffset(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, Object itemViewType, int position) {
        if (itemViewType instanceof StudentTarget || itemViewType instanceof Target || itemViewType instanceof com.dornerio.tbapp.model.common.Target) {
            if (position == 0) {
                outRect.left = UiUtils.Companion.dpToPx(8);
            } else {
                outRect.left = UiUtils.Companion.dpToPx(12);
            }
        }else if (itemViewType instanceof StudentTargetsMoreViewType) {
            outRect.left = UiUtils.Companion.dpToPx(12);
            outRect.right = UiUtils.Companion.dpToPx(12);
        }
        // The tag holds the last item this view was spaced for and is read by
        // setItemOffsetOnRemoval; it is written for every item, even types that got no offset.
        view.setTag(itemViewType);
    }

    public final void setItemOffsetOnRemoval(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, int position) {
        Object itemViewType = view.getTag();
            // An untagged view keeps the superclass offsets; for a tagged target, the negative
            // position is not 0, so it gets the 12dp gap.
            if (itemViewType != null) {
                setItemOffset(outRect, view, parent, state, itemViewType, position);

            }
    }
}
