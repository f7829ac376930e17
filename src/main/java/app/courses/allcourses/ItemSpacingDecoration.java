/*
 * Adds a top gap above RecyclerView items whose view type equals the pitch layout resource id, and
 * leaves the offsets of every other item as they are. The match works only when the adapter
 * returns layout resource ids from getItemViewType.
 */
package app.courses.allcourses;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.general.Common;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    public final Context context;

    public ItemSpacingDecoration(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void getItemOffsets(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = parent.getChildAdapterPosition(view);
        // getChildAdapterPosition returns a negative value (NO_POSITION) for a view that is being
        // removed or has no adapter position yet, so such views get no offset.
        if (position >= 0) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            Integer itemViewType = adapter != null ? Integer.valueOf(adapter.getItemViewType(position)) : null;
            int pitchLayout = R.layout.item_course_product_pitch_layout;
            // With no adapter attached there is no view type to compare, so the decoration leaves
            // the offsets as they are.
            if (itemViewType == null) {
                return;
            }
            if (itemViewType.intValue() == pitchLayout) {
                // The 65 dp gap is turned into pixels by Common.dpToPx using the stored context,
                // and only the top edge is set.
                outRect.top = Common.dpToPx(this.context, 65.0f);
            }
        }
    }
}
