/*
 * Adds an 8 dp top gap above rows shown by DoubtItemViewHolder, ChapterItemViewHolder or
 * DraftDoubtViewHolder, while other rows keep the zero offsets from the base call. The check is on
 * the holder type, not the adapter position.
 */
package com.dornerio.tbapp.doubt.misc;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.AppViewUtils;

import kotlin.jvm.internal.Intrinsics;

import chapter.ChapterItemViewHolder;

import app.doubt.DoubtItemViewHolder;
import app.doubt.DraftDoubtViewHolder;

public final class DoubtsItemDecorator extends RecyclerView.ItemDecoration {
    public final void applyTopSpacing(final Rect outRect, final View view) {
        final Context context = view.getContext();
        final AppViewUtils appViewUtils = AppViewUtils.INSTANCE;
        // Converts on each call using the view's context, so the gap follows the screen density;
        // only the top is set, and the other sides stay as the base call left them.
        outRect.top = appViewUtils.dpToPx(context, 8.0F);
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The base call resets outRect to zero first, so offsets from a previous row never carry
        // over to a recycled view.
        super.getItemOffsets(outRect, view, parent, state);

        final RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        Intrinsics.checkNotNullExpressionValue(viewHolder, "parent.getChildViewHolder(view)");

        // Matching goes by holder class, so a new row type gets no gap unless it is added to this
        // check.
        if (viewHolder instanceof DoubtItemViewHolder || viewHolder instanceof ChapterItemViewHolder || viewHolder instanceof DraftDoubtViewHolder) {
            applyTopSpacing(outRect, view);
        }
    }
}
