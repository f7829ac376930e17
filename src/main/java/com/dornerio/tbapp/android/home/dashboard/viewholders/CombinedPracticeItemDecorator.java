/*
 * Sets per-item spacing for a RecyclerView of practice content by comparing each child's view type
 * with the GalveVanItemAdapter type constants. Grid, simple card and chapter rows get equal side
 * insets and a small top gap. Title rows get a larger top gap that depends on the row after them.
 * Any other view type keeps the zero offsets from the superclass call.
 */
package com.dornerio.tbapp.android.home.dashboard.viewholders;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.AppViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CombinedPracticeItemDecorator extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.j0(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Throws if no adapter is attached, because the view type lookup needs one.
        Intrinsics.checkNotNull(adapter);
        int viewType = adapter.getItemViewType(position);
        AppViewUtils appViewUtils = AppViewUtils.INSTANCE;
        // Pixel values come from fixed dp sizes: 14 for card sides, 15 for card tops and title
        // sides, and 24 or 48 for title tops.
        int spacing = appViewUtils.systemDpToPx(14);
        int dp124 = appViewUtils.systemDpToPx(15);
        int dp224 = appViewUtils.systemDpToPx(24);
        int dp324 = appViewUtils.systemDpToPx(48);
        boolean cardType = (viewType == GalveVanItemAdapter.Companion.getViewPagerGridViewType()) || (viewType == GalveVanItemAdapter.Companion.getSimpleCardViewType());
        if (cardType || viewType == GalveVanItemAdapter.Companion.getChapterCardViewType()) {
            outRect.left = spacing;
            outRect.top = dp124;
            outRect.right = spacing;
        } else if (viewType == GalveVanItemAdapter.Companion.getPracticeTitleViewType()) {
            outRect.left = dp124;
            // a title may have no item after it
            try{
                // A title directly above a view pager grid gets 48dp on top instead of 24dp, and
                // any exception from the next-position lookup falls back to 24dp.
                if(GalveVanItemAdapter.Companion.getViewPagerGridViewType()==parent.getAdapter().getItemViewType(position+1)){
                    outRect.top = dp324;
                }else{
                    outRect.top = dp224;
                }
            }catch(Exception e) {
                outRect.top = dp224;
            }
            outRect.right = dp124;
        }
    }
}
