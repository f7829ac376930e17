/*
 * Sets extra spacing around items in a RecyclerView. getItemOffsets takes the item's position from
 * parent.j0 and looks up the adapter's view type for it. It fills outRect's sides for a few known
 * view types. It then applies first-item and last-item overrides on top, so those two always win
 * over the per-type values.
 */
package app.testseries.viewmodel;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.testseries.TestSeriesViewHolder;
import app.testseries.sectionitem.TestSectionViewHolder;
import app.dashboard.viewall.SyriLinHeadingViewHolder;
import app.dashboard.viewall.ViewAllViewHolder;
import app.ui.dimens.AppViewUtils;

import app.jallarix.ViewAttemptedTestCardViewHolder;

import com.dornerio.tbapp.tb_super.postPurchase.testseries.presentation.component.TestSeriesComponentTypes;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final Context context;

    public SpacingItemDecoration(Context context) {
        this.context = context;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.j0(view);

        // Any position of -1 or lower returns here and gets no offsets, so outRect stays as it was
        // passed in.
        if (-1 >= position) {
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemViewType = adapter.getItemViewType(position);


        AppViewUtils.INSTANCE.systemDpToPx(5);
        int mediumSpacing = AppViewUtils.INSTANCE.systemDpToPx(10);
        int largeSpacing = AppViewUtils.INSTANCE.systemDpToPx(15);
        int landingSpacing = AppViewUtils.INSTANCE.systemDpToPx(20);
        AppViewUtils.INSTANCE.systemDpToPx(25);
        int fullSpacing = AppViewUtils.INSTANCE.systemDpToPx(30);
        // Only the first matching view type applies. View types not listed here get only the
        // positional overrides below.
        if (itemViewType == SyriLinHeadingViewHolder.Companion.getViewType()) {
            outRect.top = mediumSpacing;
            outRect.left = landingSpacing;
            outRect.right = landingSpacing;
            outRect.bottom = largeSpacing;

        } else if (itemViewType == TestSeriesViewHolder.Companion.getViewType()) {
            outRect.bottom = landingSpacing;
        } else if (itemViewType == TestSectionViewHolder.Companion.getViewType()) {
            outRect.left = landingSpacing;
            outRect.right = landingSpacing;
            outRect.bottom = landingSpacing;
        } else if (itemViewType == ViewAttemptedTestCardViewHolder.Companion.getViewType()) {
            outRect.left = landingSpacing;
            outRect.right = landingSpacing;
            outRect.bottom = landingSpacing;
        } else if (itemViewType == TestSeriesComponentTypes.Companion.getViewType() || itemViewType == ViewAllViewHolder.Companion.getViewType()) {
            outRect.left = landingSpacing;
            outRect.right = landingSpacing;
        }


        // This runs after the type branch, so it overwrites any top set there. For example, a
        // heading at position 0 gets systemDpToPx(30) on top instead of systemDpToPx(10).
        if (position == 0) {
            outRect.top = fullSpacing;
        }
        // This overwrites the bottom when position equals state.b() minus one, even for types that
        // set a different bottom above.
        if (position == state.b() - 1) {
            outRect.bottom = landingSpacing;
        }


    }
}
