/*
 * Adds left spacing to items only when the attached adapter is a TopEducatorsAdapter: position 0
 * gets 21 dp so the row starts further in, and every later position gets 16 dp between it and its
 * neighbour.
 */
package com.dornerio.tbapp.select.velviRa.adapters;

import composeui.LayoutValues;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.ui.dimens.AppViewUtils;

import app.select.adapter.TopEducatorsAdapter;

public final class TbSelectTopEducatorsItemDecorator extends RecyclerView.ItemDecoration {
    public TbSelectTopEducatorsItemDecorator() {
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
        if (parent.getAdapter() instanceof TopEducatorsAdapter) {
            // Views without a known adapter position, where getChildAdapterPosition gives -1, are
            // skipped and keep the default offsets.
            if (position >= 0) {
                setItemLeftOffset(outRect, position);
            }
        }
    }
}
