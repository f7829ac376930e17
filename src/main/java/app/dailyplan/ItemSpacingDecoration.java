/*
 * Gives every item of a RecyclerView the same spacing: 16 dp on the left and right and 12 dp
 * below. AppViewUtils converts each value to pixels, and no space is added above, so the bottom
 * gap alone separates consecutive items.
 */
package app.dailyplan;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.AppViewUtils;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    public final Context context;

    public ItemSpacingDecoration(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void getItemOffsets(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state
    ) {
        // The base call zeroes all four offsets, so the top offset stays 0 and only the three
        // sides set below add space.
        super.getItemOffsets(outRect, view, parent, state);
        AppViewUtils appViewUtils = AppViewUtils.INSTANCE;
        outRect.left = appViewUtils.systemDpToPx(16);
        outRect.bottom = appViewUtils.systemDpToPx(12);
        outRect.right = appViewUtils.systemDpToPx(16);
    }


}
