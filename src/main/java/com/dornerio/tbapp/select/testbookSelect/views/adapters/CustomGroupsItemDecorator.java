/*
 * Gives every child of a RecyclerView whose adapter is a CustomGroupsAdapter 16dp of top, left and
 * bottom spacing. Under any other adapter, only the base class offsets apply.
 */
package com.dornerio.tbapp.select.testbookSelect.views.adapters;

import composeui.LayoutValues;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.AppViewUtils;

import app.select.adapter.CustomGroupsAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CustomGroupsItemDecorator extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        // The base call runs first, so the values that applyItemSpacing writes afterwards take
        // precedence.
        super.getItemOffsets(outRect, view, parent, state);


        int itemPosition = parent.getChildAdapterPosition(view);

        if (parent.getAdapter() instanceof CustomGroupsAdapter) {
            applyItemSpacing(outRect, itemPosition);
        }

    }

    /**
     * Writes the top, left and bottom offsets only; outRect.right keeps whatever value it already
     * had.
     */
    public final void applyItemSpacing(Rect outRect, int itemPosition) {
        outRect.top    = AppViewUtils.INSTANCE.systemDpToPx(16);
        outRect.left   = AppViewUtils.INSTANCE.systemDpToPx(16);
        outRect.bottom = AppViewUtils.INSTANCE.systemDpToPx(16);
    }
}
