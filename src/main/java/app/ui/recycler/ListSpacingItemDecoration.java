/*
 * Spaces RecyclerView items uniformly: during layout RecyclerView asks getItemOffsets about each
 * child, and it sets 12 dp below and 16 dp on the left and right, converted to pixels by
 * AppViewUtils for the stored context.
 */
package app.ui.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.AppViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ListSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    public int position;

    public ListSpacingItemDecoration(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Stores the child's adapter position, which RecyclerView reports as NO_POSITION when the
        // view has none; the offsets below do not depend on it, and the top edge is not set here.
        this.position = parent.getChildAdapterPosition(view);
        AppViewUtils appViewUtils = AppViewUtils.INSTANCE;
        outRect.bottom = appViewUtils.dpToPx(this.context, 12.0f);
        outRect.left = appViewUtils.dpToPx(this.context, 16.0f);
        outRect.right = appViewUtils.dpToPx(this.context, 16.0f);
    }
}
