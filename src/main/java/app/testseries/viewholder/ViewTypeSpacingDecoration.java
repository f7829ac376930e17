/*
 * Item decoration that pads items of view type 7 equally on all four sides. The padding is a fixed
 * pixel amount given at construction. Other types keep the offsets set by the superclass.
 */
package app.testseries.viewholder;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ViewTypeSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int padding;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The superclass call zeroes outRect first, so items of other types end up with no offset.
        super.getItemOffsets(outRect, view, parent, state);
        try {
            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            Integer valueOf = null;
            // With no adapter attached the type stays null and no padding is applied.
            if (adapter != null) {
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                valueOf = Integer.valueOf(adapter.getItemViewType(childAdapterPosition));
            }

            final int analysiscard = 7;
            if (valueOf != null) {
                // Only view type 7 receives padding; a padding of 16 gives 16 px on each side.
                if (valueOf.intValue() == analysiscard) {
                    int padding = this.padding;
                    outRect.set(padding, padding, padding, padding);
                }
            }
        } catch (Exception e) {
        }

    }

    public ViewTypeSpacingDecoration(int padding) {
        this.padding = padding;
    }
}
