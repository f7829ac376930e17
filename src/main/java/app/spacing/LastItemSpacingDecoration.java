/*
 * Adds an 8-pixel right offset to the last item of a RecyclerView and leaves the offsets of every
 * other item as they are.
 */
package app.spacing;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class LastItemSpacingDecoration extends RecyclerView.ItemDecoration {

    public int position;
    public final Context context;

    public LastItemSpacingDecoration(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        // The position is stored in a field on every call, so it only reflects the child measured
        // most recently.
        this.position = parent.getChildAdapterPosition(view);
        // Only the last item gets extra spacing on its right side
        if (!(this.position != state.getItemCount() - 1)) {
            // The 8 is a raw pixel value with no density conversion; a view reporting position -1
            // also matches when the state holds zero items.
            outRect.right = 8;
        }
    }
}
