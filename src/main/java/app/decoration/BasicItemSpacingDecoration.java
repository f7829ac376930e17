/*
 * Adds per-item spacing to a RecyclerView. Heading rows and view-more rows are found by comparing
 * the adapter's view type with each holder's layout resource id, and they get fixed dp margins.
 * After that, the first item always gets a 30dp top and the last item a 20dp bottom, and the
 * offsets are recomputed from the current adapter position on each layout pass.
 */
package app.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.viewall.SyriLinHeadingViewHolder;

import app.masterclass.viewholder.ViewMoreViewHolder;

import app.ui.dimens.AppViewUtils;

public class BasicItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final Context context;

    public BasicItemSpacingDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position (-1, for example while being removed) keep whatever
        // offsets RecyclerView passed in.
        if (-1 >= position) {
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();

        int viewType = adapter.getItemViewType(position);
        AppViewUtils appViewUtils = AppViewUtils.INSTANCE;
        int spacing_5 = appViewUtils.systemDpToPx(5);
        int spacing_10 = appViewUtils.systemDpToPx(10);
        int spacing_15 = appViewUtils.systemDpToPx(15);
        int spacing_20 = appViewUtils.systemDpToPx(20);
        int spacing_25 = appViewUtils.systemDpToPx(25);
        int spacing_30 = appViewUtils.systemDpToPx(30);

        if (viewType == SyriLinHeadingViewHolder.Companion.getLayoutRes()) {
            outRect.top = spacing_10;
            outRect.left = spacing_20;
            outRect.right = spacing_20;
            outRect.bottom = spacing_15;
        } else {
            if (viewType == ViewMoreViewHolder.Companion.getLayoutRes()) {
                outRect.top = spacing_15;
                outRect.bottom = spacing_5;
                outRect.left = spacing_20;
                outRect.right = spacing_20;
            }
        }
        // Runs after the type checks so the edge items override them; a single-item list gets both
        // the 30dp top and the 20dp bottom.
        if (position == 0) {
            outRect.top = spacing_30;
        }
        if (position == state.getItemCount() - 1) {
            outRect.bottom = spacing_20;
        }
    }
}
