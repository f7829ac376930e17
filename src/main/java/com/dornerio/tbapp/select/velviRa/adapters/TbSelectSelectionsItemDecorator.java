/*
 * Gives list items a left inset only when the RecyclerView's adapter is a TestimonialsAdapter: 21
 * dp for the first item and 16 dp for each later one, converted to pixels by AppViewUtils.
 */
package com.dornerio.tbapp.select.velviRa.adapters;

import composeui.LayoutValues;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.ui.dimens.AppViewUtils;

import app.select.adapter.TestimonialsAdapter;

public final class TbSelectSelectionsItemDecorator extends RecyclerView.ItemDecoration {
    public TbSelectSelectionsItemDecorator() {
    }

    public final void setItemLeftOffset(Rect outRect, int position) {
        if (position == 0)
            outRect.left = AppViewUtils.INSTANCE.systemDpToPx(21);
        else
            outRect.left = AppViewUtils.INSTANCE.systemDpToPx(16);
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);

        // check for adapter type
        if (parent.getAdapter() instanceof TestimonialsAdapter) {
            // getChildAdapterPosition returns NO_POSITION (-1) for a view that has no known
            // adapter position, and such views keep the offsets set by super.
            if (position >= 0) {
                setItemLeftOffset(outRect, position);
            }
        }
    }
}
