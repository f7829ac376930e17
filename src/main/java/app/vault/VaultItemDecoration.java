/*
 * Sets per-row spacing in the vault RecyclerView by looking up each child's view type and
 * comparing it with layout resource ids of the known holders, so the adapter must use those layout
 * ids as view types for a row to match. Each matched type gets fixed dp insets converted to
 * pixels; unmatched types keep the zero offsets the superclass sets.
 */
package app.vault;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.saved_module.R;

import kotlin.jvm.internal.Intrinsics;

import app.saved.items.SavedItemViewHolder;

import norrario.ui.SavedQuestionViewHolder;

import ui.adapter.DefaultPageTitleViewHolder;

import ui.adapter.SearchBarViewHolder;

public final class VaultItemDecoration extends RecyclerView.ItemDecoration {
    public final Context context;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        int viewType = parent.getAdapter().getItemViewType(position);
        AppViewUtils instance = AppViewUtils.INSTANCE;
        final int minSpacing = instance.systemDpToPx(2);
        final int mediumSpacing = instance.systemDpToPx(5);
        final int largeSpacing = instance.systemDpToPx(8);
        final int negativeSpacing = instance.systemDpToPx(10);
        final int extraSmall = instance.systemDpToPx(12);
        final int extraLarge = instance.systemDpToPx(14);
        final int extraLargest = instance.systemDpToPx(24);

        // Offsets depend on the view type of the row
        if (viewType == SearchBarViewHolder.getLayoutRes()) {
            outRect.left = extraLarge;
            outRect.top = extraSmall;
            outRect.right = extraLarge;
        } else if (viewType == VaultSectionViewHolder.Companion.getLayout()) {
            outRect.left = extraSmall;
            outRect.top = extraSmall;
            outRect.right = extraSmall;
            outRect.bottom = extraSmall;
        } else if (viewType == DefaultPageTitleViewHolder.getLayoutRes()) {
            outRect.left = extraLarge;
            outRect.top = extraLargest;
            outRect.right = extraLarge;
            outRect.bottom = negativeSpacing;
        } else if (viewType == SavedItemViewHolder.Companion.getLayoutRes()) {
            outRect.left = extraLarge;
            outRect.top = mediumSpacing;
            outRect.right = extraLarge;
            outRect.bottom = mediumSpacing;
        } else if (viewType == R.layout.item_saved_notes) {
            outRect.left = extraLarge;
            outRect.top = mediumSpacing;
            outRect.right = extraLarge;
            outRect.bottom = mediumSpacing;
        } else if (viewType == SavedQuestionViewHolder.Companion.getLayoutId()) {
            outRect.left = extraLarge;
            outRect.top = mediumSpacing;
            outRect.right = extraLarge;
            outRect.bottom = mediumSpacing;
        }
    }

    public VaultItemDecoration(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
