/*
 * Adds vertical space around quick-nav component rows in a RecyclerView. For each child it looks
 * up the adapter's view type, and when that equals the quick-nav layout resource id it sets a 20dp
 * top and bottom offset. Every other row keeps the offsets left by the base class.
 */
package com.dornerio.tbapp.tb_super.postPurchase.dashboard.component;

import composeui.LayoutValues;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.AppViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class QuickNavItemDecorator extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        Intrinsics.checkNotNull(adapter);
        // The adapter has to report layout resource ids as view types for the comparison below to
        // match; checkNotNull above throws if the RecyclerView has no adapter attached.
        int viewType = adapter.getItemViewType(position);
        AppViewUtils.INSTANCE.systemDpToPx(5);
        AppViewUtils.INSTANCE.systemDpToPx(10);
        AppViewUtils.INSTANCE.systemDpToPx(12);
        AppViewUtils.INSTANCE.systemDpToPx(14);
        int spacing20 = AppViewUtils.INSTANCE.systemDpToPx(20);
        AppViewUtils.INSTANCE.systemDpToPx(24);

        // Both the top and bottom offsets get the same spacing20, so two adjacent quick-nav rows
        // end up 40dp apart.
        if (viewType == QuickNavViewType.companion.getLayoutResId()) {
            outRect.top = spacing20;
            outRect.bottom = spacing20;
        }
    }
}
