/*
 * Adds dp-based spacing around two kinds of rows in a RecyclerView, chosen by the view type the
 * attached adapter reports for each child's position. Suggested-course rows get 16dp on both sides
 * plus a top or bottom gap that depends on whether the row is first, last or in between. Banner
 * rows get fixed margins. Every call records the measured position in a public field.
 */
package com.dornerio.tbapp.select.testbookSelect.views.adapters;

import composeui.LayoutValues;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.AppViewUtils;

import app.select.viewholders.SuggestedCourseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import centers.CentersBannerViewHolder;

import org.jetbrains.annotations.NotNull;

public final class CustomGroupItemDecorator extends RecyclerView.ItemDecoration {

    /**
     * Holds the adapter position of the child measured most recently, which is not necessarily the
     * highest position.
     */
    public int lastItemPosition;

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        int itemPosition = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter itemAdapter = parent.getAdapter();
        // getAdapter() is passed to Intrinsics.checkNotNull before use, so this decorator expects to be attached to
        // a RecyclerView that has an adapter.
        Intrinsics.checkNotNull(itemAdapter);
        int viewType =  itemAdapter.getItemViewType(itemPosition);

        lastItemPosition = itemPosition;

        if (viewType == SuggestedCourseViewHolder.factory.getLayoutRes()) {
            // With a single item, position 0 is also the last one, but this branch wins, so that
            // row gets a 20dp top and a 16dp bottom rather than the 20dp bottom gap.
            if (itemPosition == 0) { // first
                outRect.left = AppViewUtils.INSTANCE.systemDpToPx(16);
                outRect.right = AppViewUtils.INSTANCE.systemDpToPx(16);
                outRect.bottom = AppViewUtils.INSTANCE.systemDpToPx(16);
                outRect.top = AppViewUtils.INSTANCE.systemDpToPx(20);
            } else if (itemPosition == state.getItemCount() - 1) { // last
                outRect.left = AppViewUtils.INSTANCE.systemDpToPx(16);
                outRect.right = AppViewUtils.INSTANCE.systemDpToPx(16);
                outRect.bottom = AppViewUtils.INSTANCE.systemDpToPx(20);
            } else { //normal
                outRect.left = AppViewUtils.INSTANCE.systemDpToPx(16);
                outRect.right = AppViewUtils.INSTANCE.systemDpToPx(16);
                outRect.bottom = AppViewUtils.INSTANCE.systemDpToPx(8);
            }
        }

        // Banner rows take the same offsets as the first suggested-course row. Any other view type
        // leaves outRect as RecyclerView passed it in.
        if (viewType == CentersBannerViewHolder.Companion.getViewType()){
            outRect.left = AppViewUtils.INSTANCE.systemDpToPx(16);
            outRect.right = AppViewUtils.INSTANCE.systemDpToPx(16);
            outRect.bottom = AppViewUtils.INSTANCE.systemDpToPx(16);
            outRect.top = AppViewUtils.INSTANCE.systemDpToPx(20);
        }

    }

}
