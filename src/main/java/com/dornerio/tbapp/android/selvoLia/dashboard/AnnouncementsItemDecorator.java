/*
 * Adds horizontal spacing between announcement cards in a RecyclerView. getItemOffsets acts only
 * when the adapter is an AnnouncementsAdapter. The left inset depends only on the position: zero
 * for the first item and 12 dp for the rest. The item or view tag is passed along but does not
 * change the result.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.AppViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementsItemDecorator extends RecyclerView.ItemDecoration {
    public static final int $stable = 0;

    private final void setItemOffset(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, Object item, int position) {
        // For example, position 0 gets 0 px and position 3 gets the pixel value of 12 dp. This
        // gives a gap between cards and none before the first.
        if (position == 0) {
            outRect.left = AppViewUtils.instance.systemDpToPx(0);
        } else {
            outRect.left = AppViewUtils.instance.systemDpToPx(12);
        }
    }

    /**
     * Used when the view has no valid position, as during removal. It applies an offset only if
     * the view carries a tag. The negative position then falls into the 12 dp branch.
     */
    private final void setItemOffsetOnRemoval(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, int position) {
        Object tag = view.getTag();
        if (tag != null) {
            setItemOffset(outRect, view, parent, state, tag, position);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The base call resets outRect to zero. An untagged removed view, or an unrelated adapter,
        // therefore keeps no inset.
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.j0(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof AnnouncementsAdapter) {
            if (position >= 0) {
                setItemOffset(outRect, view, parent, state, ((AnnouncementsAdapter) adapter).getItem(position), position);
            } else {
                setItemOffsetOnRemoval(outRect, view, parent, state, position);
            }
        }
    }
}
