/*
 * Sets the spacing around resource cards in a RecyclerView. Only items whose view type equals
 * CourseResourceViewHolder's layout resource get offsets; every other view type keeps the default
 * offsets.
 */
package com.dornerio.tbapp.android.courseResource.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.AppViewUtils;

import course.resources.CourseResourceViewHolder;

public final class ResourceItemDecor extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int viewType = adapter.getItemViewType(position);
        AppViewUtils viewUtils = AppViewUtils.instance;
        int space = viewUtils.systemDpToPx(5);
        int itemSpace = viewUtils.systemDpToPx(10);
        viewUtils.systemDpToPx(12);
        viewUtils.systemDpToPx(14);
        viewUtils.systemDpToPx(20);
        int halfDim = viewUtils.systemDpToPx(24);
        // The top and bottom insets are 24dp each. The right inset is 10dp. All values are
        // converted with systemDpToPx before use.
        if (viewType == CourseResourceViewHolder.Companion.getLayoutRes()) {
            // The first card is inset twice the item space from the left, so 2 × 10dp = 20dp.
            // Later cards get only 5dp, because the previous card's 10dp right inset already
            // separates them.
            outRect.left = (position == 0) ? (itemSpace * 2) : space;
            outRect.top = halfDim;
            outRect.bottom = halfDim;
            outRect.right = itemSpace;
        }
    }
}
