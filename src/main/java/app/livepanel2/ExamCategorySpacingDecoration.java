/*
 * Item decoration that adds a fixed right-hand gap after exam category items in a RecyclerView.
 * The gap is computed once from 20 dp in the constructor. Each offset request looks up the item's
 * view type through the adapter to decide whether to apply it.
 */
package app.livepanel2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.mivivo_module.R;

import kotlin.jvm.internal.Intrinsics;

public final class ExamCategorySpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Right offset in pixels: 20 dp converted with the given context at construction.
     */
    public final int spacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Throws if the RecyclerView has no adapter attached when offsets are requested.
        Intrinsics.checkNotNull(adapter);
        // View types here are layout resource ids. The three category layouts all get the same
        // right gap, and any other type leaves outRect as it came in.
        int viewType = adapter.getItemViewType(position);
        if (viewType == R.layout.selected_exam_category_item) {
            outRect.right = this.spacing;
        }
        if (viewType == R.layout.unselected_exam_category_item) {
            outRect.right = this.spacing;
        }
        if (viewType == R.layout.more_categories_item) {
            outRect.right = this.spacing;
        }
    }

    public ExamCategorySpacingDecoration(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.spacing = AppViewUtils.INSTANCE.dpToPx(context, 20.0f);
    }
}
