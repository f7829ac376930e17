/*
 * Adds spacing around list items and picks the offsets from each item's view type. The adapter's
 * view type is compared with the layout ids exposed by five view-holder factories, so a match
 * needs an adapter that reports layout ids as view types. First and last positions get extra outer
 * space. Items of other types, and all items when there is no adapter, keep their incoming
 * offsets.
 */
package app.calvedex.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.loading.LoadingStateViewHolder;
import app.masterclass.viewholder.ViewMoreViewHolder;
import app.select.viewholders.SuggestedCourseViewHolder;
import app.select.viewholders.SuggestedProgramViewHolder;
import app.ui.dimens.AppViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CategorySpacingDecoration extends RecyclerView.ItemDecoration {
    public final Context context;

    public CategorySpacingDecoration(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super();
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Integer viewType;
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // getChildAdapterPosition returns -1 (RecyclerView.NO_POSITION) for a view that is being
        // removed or has no adapter position, and such views get no offsets here.
        int position = recyclerView.getChildAdapterPosition(view);
        if (position >= 0) {
            // Without an adapter, viewType stays null and every type check below is false.
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                viewType = adapter.getItemViewType(position);
            } else {
                viewType = null;
            }
            AppViewUtils appViewUtils = AppViewUtils.instance;
            appViewUtils.systemDpToPx(2);
            // The category strip's outer padding, used only in its first and last branches.
            int systemDpToPx = appViewUtils.systemDpToPx(10);
            int suggestedProgramType = SuggestedProgramViewHolder.factory.getLayoutId();
            if (viewType != null && viewType.intValue() == suggestedProgramType) {
                // All numbers here are systemDpToPx arguments. Example with 5 items: position 0
                // gets top 20 and bottom 8, position 4 gets bottom 20 and no top, and positions 1
                // to 3 get bottom 8. Every item gets 16 left and right. A one-item list takes this
                // first branch, so its bottom is 8, not 20.
                if (position == 0) {
                    rect.left = appViewUtils.systemDpToPx(16);
                    rect.right = appViewUtils.systemDpToPx(16);
                    rect.bottom = appViewUtils.systemDpToPx(8);
                    rect.top = appViewUtils.systemDpToPx(20);
                } else if (position == state.getItemCount() - 1) {
                    rect.left = appViewUtils.systemDpToPx(16);
                    rect.right = appViewUtils.systemDpToPx(16);
                    rect.bottom = appViewUtils.systemDpToPx(20);
                } else {
                    rect.left = appViewUtils.systemDpToPx(16);
                    rect.right = appViewUtils.systemDpToPx(16);
                    rect.bottom = appViewUtils.systemDpToPx(8);
                }
            }
            int categoryType = CategoryItemViewHolder.FACTORY.getLayoutId();
            if (viewType != null && viewType.intValue() == categoryType) {
                // Category tabs get 10 on the outer side only: left of the first tab and right of
                // the last. Inner gaps keep their incoming values, and top and bottom are forced
                // to 0. With a single tab, only its left edge is padded.
                if (position == 0) {
                    rect.left = systemDpToPx;
                    rect.top = 0;
                    rect.bottom = 0;
                } else if (position == state.getItemCount() - 1) {
                    rect.top = 0;
                    rect.bottom = 0;
                    rect.right = systemDpToPx;
                } else {
                    rect.top = 0;
                    rect.bottom = 0;
                }
            }
            int loadingType = LoadingStateViewHolder.factory.getLayoutId();
            // Loading rows get top 8 and 16 on each side; bottom keeps its incoming value.
            if (viewType != null && viewType.intValue() == loadingType) {
                rect.top = appViewUtils.systemDpToPx(8);
                rect.left = appViewUtils.systemDpToPx(16);
                rect.right = appViewUtils.systemDpToPx(16);
            }
            int suggestedCourseType = SuggestedCourseViewHolder.factory.getLayoutId();
            // Same first, last and middle offsets as the suggested-program rows above.
            if (viewType != null && viewType.intValue() == suggestedCourseType) {
                if (position == 0) {
                    rect.left = appViewUtils.systemDpToPx(16);
                    rect.right = appViewUtils.systemDpToPx(16);
                    rect.bottom = appViewUtils.systemDpToPx(8);
                    rect.top = appViewUtils.systemDpToPx(20);
                } else if (position == state.getItemCount() - 1) {
                    rect.left = appViewUtils.systemDpToPx(16);
                    rect.right = appViewUtils.systemDpToPx(16);
                    rect.bottom = appViewUtils.systemDpToPx(20);
                } else {
                    rect.left = appViewUtils.systemDpToPx(16);
                    rect.right = appViewUtils.systemDpToPx(16);
                    rect.bottom = appViewUtils.systemDpToPx(8);
                }
            }
            int viewMoreType = ViewMoreViewHolder.companion.getLayoutId();
            // The view-more row gets top 20, bottom 14 and 16 on each side, whatever its position.
            if (viewType != null && viewType.intValue() == viewMoreType) {
                rect.top = appViewUtils.systemDpToPx(20);
                rect.left = appViewUtils.systemDpToPx(16);
                rect.right = appViewUtils.systemDpToPx(16);
                rect.bottom = appViewUtils.systemDpToPx(14);
            }
        }
    }
}
