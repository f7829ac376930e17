/*
 * Adds left and right spacing around cards served by GaltaRoAdapter, with a wider left gap for a
 * StudentTarget at position 0. setItemOffset stores each item as its view's tag. When a view no
 * longer has an adapter position, setItemOffsetOnRemoval reuses that tag, so the offsets stay in
 * place while the view is removed.
 */
package com.dornerio.tbapp.pyp_submodule.enrolledExams;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.models.students.StudentTarget;
import com.dornerio.tbapp.models.viewType.StudentTargetsMoreViewType;

import app.galtaro.ui.GaltaRoAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SmallCardDecorator extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The base call zeroes outRect, so any side not set below stays at zero, and so does every
        // side for other item types.
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Any other adapter gets no offsets, since items are read through
        // GaltaRoAdapter.getItem.
        if (adapter instanceof GaltaRoAdapter) {
            // getChildAdapterPosition returns a negative value (NO_POSITION) when the view has no
            // adapter position, as for a view being removed.
            if (position >= 0) {
                this.setItemOffset(outRect, view, parent, state, ((GaltaRoAdapter)adapter).getItem(position), position);
            } else {
                this.setItemOffsetOnRemoval(outRect, view, parent, state, position);
            }

        }
    }

    public final void setItemOffset(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, Object item, int pos) {
        if (item instanceof StudentTarget) {
            if (pos == 0) {
                outRect.left = AppViewUtils.INSTANCE.systemDpToPx(16);
            } else {
                outRect.left = AppViewUtils.INSTANCE.systemDpToPx(12);
            }
        } else if (item instanceof StudentTargetsMoreViewType) {
            outRect.left = AppViewUtils.INSTANCE.systemDpToPx(12);
            outRect.right = AppViewUtils.INSTANCE.systemDpToPx(12);
        }

        // Remember the item so offsets can still be applied while the view is being removed.
        view.setTag(item);
    }

    public final void setItemOffsetOnRemoval(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, int pos) {
        Object tag = view.getTag();
        if (tag != null) {
            // Here pos is the negative position, so a StudentTarget takes the 12 branch rather
            // than the one for position 0.
            this.setItemOffset(outRect, view, parent, state, tag, pos);
        }

    }
}
