/*
 * Gives a compare-graph row a left offset of systemDpToPx(30) when its stats are not the user's,
 * leaving every other side at zero. getItemOffsets looks up the row's item in the adapter's
 * current list. For a view that is being removed, it uses the item cached in the view's tag.
 * setItemOffset both applies the offset and stores that tag, so a removed view gets an offset only
 * if it was decorated earlier.
 */
package com.dornerio.tbapp.test.analysis2.viewholders.compareGraph;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.models.tests.analysis2.compareGraph.GraphSelectedStats;

import kotlin.jvm.internal.Intrinsics;

import app.analysis.compare.CompareGraphAdapter;

public final class TestAnalysisBarGraphItemDecorator extends RecyclerView.ItemDecoration {
    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The base call sets outRect to all zeros, so any inset below starts from an empty rect.
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Only CompareGraphAdapter lists are handled, and with any other adapter the rect stays
        // zero.
        if (adapter instanceof CompareGraphAdapter) {
            // A negative position means the view is being removed; fall back to the item stored in its tag
            if (position < 0) {
                setItemOffsetOnRemoval(outRect, view, parent, state, position);
            } else {
                // get(position) needs the adapter position to fall inside the current list.
                setItemOffset(outRect, view, parent, state, ((CompareGraphAdapter) adapter).getCurrentList().get(position), position);
            }
        }
    }

    public final void setItemOffset(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state, Object obj, int i) {
        if ((obj instanceof GraphSelectedStats) && !((GraphSelectedStats) obj).isForUser()) {
            rect.left = AppViewUtils.instance.systemDpToPx(30);
        }
        // Caching the item on the view lets setItemOffsetOnRemoval reuse it after the view has
        // lost its adapter position.
        view.setTag(obj);
    }

    public final void setItemOffsetOnRemoval(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state, int i) {
        Object tag = view.getTag();
        // With no cached tag nothing is set, so the rect keeps the zero offsets from the base
        // call.
        if (tag != null) {
            setItemOffset(rect, view, recyclerView, state, tag, i);
        }
    }
}
