/*
 * RecyclerView decoration that sets spacing around each item from its adapter position and view
 * type, converting dp to pixels with Common.dpToPx. The first item gets extra top space, section
 * title layouts and several numeric view types get their own margins, and later checks overwrite
 * earlier ones on the same edge. Edges no rule sets keep the value in the rect RecyclerView passes
 * in, which it zeroes before asking each decoration.
 */
package braritix;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.general.Common;

import kotlin.jvm.internal.Intrinsics;

public final class SectionSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Last adapter position seen; overwritten on every getItemOffsets call.
     */
    public int position;

    public final Context context;

    public SectionSpacingDecoration(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // getChildAdapterPosition returns NO_POSITION (-1) for a view without an adapter position;
        // such a view fails the check below and gets no offsets.
        int adapterPosition = parent.getChildAdapterPosition(view);
        this.position = adapterPosition;
        // Example: if item 0 is a section title, it first gets 40 dp top, then the title rule
        // replaces that with 28 dp.
        if (adapterPosition == 0) {
            outRect.top = Common.dpToPx(this.context, 40.0f);
        }
        if (this.position >= 0) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            // Throws if the RecyclerView has no adapter attached.
            Intrinsics.checkNotNull(adapter);
            int viewType = adapter.getItemViewType(adapterPosition);
            if (viewType == R.layout.item_test_series_section_title || viewType == R.layout.item_your_exams_title || viewType == R.layout.item_enrolled_exams_title || viewType == 1004) {
                outRect.top = Common.dpToPx(this.context, 28.0f);
                outRect.left = Common.dpToPx(this.context, 20.0f);
                outRect.right = Common.dpToPx(this.context, 20.0f);
                outRect.bottom = Common.dpToPx(this.context, 18.0f);
            }
            if (viewType == 5) {
                outRect.left = Common.dpToPx(this.context, 20.0f);
            }
            if (viewType == 1001) {
                // A negative top offset pulls view type 1001 up by 10 dp, overlapping the item
                // above.
                outRect.top = Common.dpToPx(this.context, -10.0f);
                outRect.left = Common.dpToPx(this.context, 10.0f);
                outRect.right = Common.dpToPx(this.context, 10.0f);
                outRect.bottom = Common.dpToPx(this.context, 10.0f);
            }
            if (viewType == 1002) {
                outRect.bottom = Common.dpToPx(this.context, 20.0f);
                outRect.left = Common.dpToPx(this.context, 20.0f);
            }
        }
    }
}
