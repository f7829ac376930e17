/*
 * Gives the first list item 32 dp of top space and 20 dp on both sides, then alternates later
 * items' side insets by position parity, putting 10 dp on one side and 20 dp on the other, with 12
 * dp of top space except 20 dp for positions 1 and 2.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.practice;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.utils.UiUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PracticeCourseItemDecorator extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        // A view not yet bound to the adapter gives -1 here; since -1 % 2 is -1 in Java, it falls
        // through to the odd branch and gets left 20, right 10.
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        Intrinsics.checkNotNull(adapter);
        adapter.getItemViewType(position);
        if (position == 0) {
            outRect.top = UiUtils.Companion.dpToPx(32);
            outRect.left = UiUtils.Companion.dpToPx(20);
            outRect.right = UiUtils.Companion.dpToPx(20);
            return;
        }
        outRect.top = UiUtils.Companion.dpToPx(12);
        // Example: position 4 keeps top 12 and gets left 10, right 20; position 2 gets the same
        // sides but top 20.
        if (position % 2 == 0) {
            if (position == 2) {
                outRect.top = UiUtils.Companion.dpToPx(20);
            }
            outRect.left = UiUtils.Companion.dpToPx(10);
            outRect.right = UiUtils.Companion.dpToPx(20);
            return;
        }
        if (position == 1) {
            outRect.top = UiUtils.Companion.dpToPx(20);
        }
        outRect.left = UiUtils.Companion.dpToPx(20);
        outRect.right = UiUtils.Companion.dpToPx(10);
    }
}
