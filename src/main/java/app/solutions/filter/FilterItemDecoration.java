/*
 * Adds spacing around filter rows in a RecyclerView whose adapter is a SectionFilterAdapter; each
 * FilterItem row gets 16 dp left and right and 12 dp below. The item for each bound view is stored
 * in the view's tag. When the view no longer has an adapter position during removal, the offsets
 * can still be worked out from the last item it showed.
 */
package app.solutions.filter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.tests.solutions.filterBottomSheet.FilterItem;

public final class FilterItemDecoration extends RecyclerView.ItemDecoration {
    private final Context context;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // This is -1 (RecyclerView.NO_POSITION) for a view that has left the adapter, such as one
        // being animated out.
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof SectionFilterAdapter) {
            if (position >= 0) {
                Object item = ((SectionFilterAdapter) adapter).getItem(position);
                this.setItemOffset(outRect, view, parent, state, item, position);
            } else {
                this.setItemOffsetOnRemoval(outRect, view, parent, state, position);
            }
        }
    }

    public final void setItemOffset(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, Object item, int position) {
        if (item instanceof FilterItem) {
            outRect.left = this.dpToPx(16);
            outRect.right = this.dpToPx(16);
            outRect.bottom = this.dpToPx(12);
        }

        // The tag is what setItemOffsetOnRemoval reads back once the position is gone.
        view.setTag(item);
    }

    public final void setItemOffsetOnRemoval(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, int position) {
        Object oldItem = view.getTag();
        // A view that was never measured through setItemOffset has no tag and keeps the zero
        // offsets set by the superclass.
        if (oldItem != null) {
            this.setItemOffset(outRect, view, parent, state, oldItem, position);
        }
    }

    public FilterItemDecoration(Context context) {
        super();
        this.context = context;
    }

    public final int dpToPx(int dp) {
        Resources systemResources = Resources.getSystem();
        // Uses the system display density, e.g. at 2.75 a value of 16 dp gives 44 px and 12 dp
        // gives 33 px; the cast drops any fraction.
        return (int) (dp * systemResources.getDisplayMetrics().density);
    }
}
