/*
 * Sets per-item spacing for a RecyclerView of search terms, choosing the top, left and right
 * insets from each item's view type. getItemOffsets checks its arguments and lets the base class
 * reset the rect to zero; applyOffsets then overwrites the sides, and the bottom stays 0.
 */
package com.dornerio.tbapp.search.term;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.search.R;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTermDecorator extends RecyclerView.ItemDecoration {

    public final void applyOffsets(Rect rect, View view, RecyclerView recyclerView) {
        // A position of -1 means the view is not bound to an adapter item, for example while it is
        // being removed; in that case no offsets are added.
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        Context context = view.getContext();
        if (childAdapterPosition > -1) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // Whenever a child has a valid position an adapter must be set; if none is set, this
            // check throws.
            Intrinsics.checkNotNull(adapter);
            int itemViewType = adapter.getItemViewType(childAdapterPosition);
            int dpToPx = AppViewUtils.INSTANCE.dpToPx(context, 20.0f);
            // Section title rows get 20dp on each side and 24dp on top. View type 6 gets 16dp
            // sides with 12dp on top, and every other type gets 16dp sides with 16dp on top.
            if (itemViewType == R.layout.item_test_series_section_title) {
                rect.left = dpToPx;
                rect.right = dpToPx;
                rect.top = AppViewUtils.INSTANCE.dpToPx(context, 24.0f);
            } else if (itemViewType == 6) {
                rect.top = AppViewUtils.INSTANCE.dpToPx(context, 12.0f);
                rect.left = AppViewUtils.INSTANCE.dpToPx(context, 16.0f);
                rect.right = AppViewUtils.INSTANCE.dpToPx(context, 16.0f);
            } else {
                rect.top = AppViewUtils.INSTANCE.dpToPx(context, 16.0f);
                rect.left = AppViewUtils.INSTANCE.dpToPx(context, 16.0f);
                rect.right = AppViewUtils.INSTANCE.dpToPx(context, 16.0f);
            }
        }
    }


    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        applyOffsets(rect, view, recyclerView);
    }
}
