/*
 * Supplies per-item margins for a RecyclerView. For each child, getItemOffsets finds its adapter
 * position and view type, then applyOffsetsForViewType writes left, top, right and bottom offsets
 * into the Rect that RecyclerView passes in. The offsets depend only on the view type, plus
 * whether the item is at adapter position 0 for three of the types. Every value goes through
 * AppViewUtils.instance.systemDpToPx, so the numbers in the code are dp and the Rect receives the
 * converted result.
 */
package com.dornerio.tbapp.android.home.dashboard;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.AppViewUtils;

import app.viewholders.TestPassNoticeViewHolder;

public final class DashboardItemDecorator extends RecyclerView.ItemDecoration {
    /**
     * This view type gets 16dp left and right, 32dp top and 8dp bottom. It is tested on its own,
     * outside the else-if chain below.
     */
    public final int headerViewType = 34;
    /**
     * This view type gets 16dp left and right and 8dp top. Its bottom is not assigned.
     */
    public final int subHeaderViewType = 35;

    /**
     * The super call resets outRect to all zeros first, so any side that the per-type code does
     * not assign ends up with no offset.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // This is -1 (RecyclerView.NO_POSITION) when the view has no adapter position, and such
        // views keep the zero offsets.
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        if (childAdapterPosition > -1) {
            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            // A missing adapter becomes a null view type, which matches no branch, so the item
            // keeps zero offsets.
            applyOffsetsForViewType(outRect, adapter != null ? Integer.valueOf(adapter.getItemViewType(childAdapterPosition)) : null, childAdapterPosition);
        }
    }

    // Sets the item's margins (given in dp) according to its view type.
    public final void applyOffsetsForViewType(Rect outRect, Integer viewType, int position) {
        int headerType = this.headerViewType;
        if (viewType != null) {
            if (viewType.intValue() == headerType) {
                outRect.left = AppViewUtils.instance.systemDpToPx(16);
                outRect.right = AppViewUtils.instance.systemDpToPx(16);
                outRect.top = AppViewUtils.instance.systemDpToPx(32);
                outRect.bottom = AppViewUtils.instance.systemDpToPx(8);
            }
        }
        // The header and sub-header checks are separate ifs, and neither 34 nor 35 appears in the
        // chain below, so each view type gets at most one block of assignments.
        int subHeaderType = this.subHeaderViewType;
        if (viewType != null) {
            if (viewType.intValue() == subHeaderType) {
                outRect.left = AppViewUtils.instance.systemDpToPx(16);
                outRect.right = AppViewUtils.instance.systemDpToPx(16);
                outRect.top = AppViewUtils.instance.systemDpToPx(8);
            }
        }
        // Each type here sets only the sides it lists. An explicit 0dp gives the same result as
        // leaving that side at its reset value.
        if (viewType != null) {
            if (viewType.intValue() == 19) {
                outRect.top = AppViewUtils.instance.systemDpToPx(32);
            } else if (viewType.intValue() == 28) {
                outRect.left = AppViewUtils.instance.systemDpToPx(16);
                outRect.right = AppViewUtils.instance.systemDpToPx(16);
            } else if (viewType.intValue() == 36) {
                outRect.top = AppViewUtils.instance.systemDpToPx(32);
            } else if (viewType.intValue() == 39) {
                // The position is the adapter position, so only the adapter's first item gets the
                // wider left margin. At position 0 this is 15dp, and at position 3 it is 8dp. Top
                // is 32dp and right is 5dp in both cases.
                outRect.left = AppViewUtils.instance.systemDpToPx(position == 0 ? 15 : 8);
                outRect.top = AppViewUtils.instance.systemDpToPx(32);
                outRect.right = AppViewUtils.instance.systemDpToPx(5);
            } else if (viewType.intValue() == 38) {
                // This follows the same pattern as type 39, but uses 16dp at position 0 and sets
                // no top offset.
                outRect.left = AppViewUtils.instance.systemDpToPx(position == 0 ? 16 : 8);
                outRect.right = AppViewUtils.instance.systemDpToPx(5);
            } else if (viewType.intValue() == 37) {
                outRect.left = AppViewUtils.instance.systemDpToPx(position == 0 ? 15 : 8);
                outRect.bottom = AppViewUtils.instance.systemDpToPx(5);
                outRect.right = AppViewUtils.instance.systemDpToPx(5);
            } else if (viewType.intValue() == 42) {
                outRect.top = AppViewUtils.instance.systemDpToPx(32);
            } else if (viewType.intValue() == 46) {
                outRect.left = AppViewUtils.instance.systemDpToPx(16);
                outRect.right = AppViewUtils.instance.systemDpToPx(16);
                outRect.top = AppViewUtils.instance.systemDpToPx(32);
            } else if (viewType.intValue() == 47) {
                outRect.top = AppViewUtils.instance.systemDpToPx(16);
                outRect.left = AppViewUtils.instance.systemDpToPx(16);
                outRect.right = AppViewUtils.instance.systemDpToPx(16);
            } else if (viewType.intValue() == 48) {
                outRect.top = AppViewUtils.instance.systemDpToPx(0);
                outRect.bottom = AppViewUtils.instance.systemDpToPx(0);
            } else if (viewType.intValue() == 49) {
                outRect.top = AppViewUtils.instance.systemDpToPx(0);
                outRect.bottom = AppViewUtils.instance.systemDpToPx(8);
            } else if (viewType.intValue() == 97) {
                outRect.top = AppViewUtils.instance.systemDpToPx(0);
                outRect.left = AppViewUtils.instance.systemDpToPx(16);
                outRect.bottom = AppViewUtils.instance.systemDpToPx(0);
            } else if (viewType.intValue() == 0) {
                outRect.top = AppViewUtils.instance.systemDpToPx(32);
                outRect.bottom = AppViewUtils.instance.systemDpToPx(0);
            } else if (viewType.intValue() == 52) {
                outRect.top = AppViewUtils.instance.systemDpToPx(32);
            } else if (viewType.intValue() == 1005) {
                outRect.top = AppViewUtils.instance.systemDpToPx(32);
            } else if (viewType.intValue() == 1002) {
                outRect.left = AppViewUtils.instance.systemDpToPx(16);
                outRect.right = AppViewUtils.instance.systemDpToPx(16);
                outRect.top = AppViewUtils.instance.systemDpToPx(32);
            } else if (viewType.intValue() == 96) {
                outRect.top = AppViewUtils.instance.systemDpToPx(25);
                outRect.left = AppViewUtils.instance.systemDpToPx(0);
                outRect.right = AppViewUtils.instance.systemDpToPx(0);
            } else if (viewType.intValue() == 1006) {
                outRect.top = AppViewUtils.instance.systemDpToPx(25);
                outRect.left = AppViewUtils.instance.systemDpToPx(0);
                outRect.right = AppViewUtils.instance.systemDpToPx(0);
            } else if (viewType.intValue() == TestPassNoticeViewHolder.layoutRes) {
                outRect.bottom = AppViewUtils.instance.systemDpToPx(8);
            } else if (viewType.intValue() == 125) {
                outRect.bottom = AppViewUtils.instance.systemDpToPx(16);
            } else if (viewType.intValue() == 1008) {
                outRect.top = AppViewUtils.instance.systemDpToPx(25);
            }
        }
    }
}
