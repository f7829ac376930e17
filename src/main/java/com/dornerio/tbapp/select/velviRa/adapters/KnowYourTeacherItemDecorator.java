/*
 * Sets the left inset for rows of a KnowYourTeachersAdapter: 21dp for the first row and 16dp for
 * every later one. A child that has no adapter position, such as one being removed, uses its view
 * tag as the item instead. If there is no tag, the offsets stay at the zero values set by super.
 */
package com.dornerio.tbapp.select.velviRa.adapters;

import composeui.LayoutValues;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.AppViewUtils;

import course.selling.adapters.KnowYourTeachersAdapter;

public final class KnowYourTeacherItemDecorator extends RecyclerView.ItemDecoration {


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int adapterPosition = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof KnowYourTeachersAdapter) {
            if (adapterPosition >= 0) {
                setItemOffset(outRect, view, parent, state, ((KnowYourTeachersAdapter) adapter).getItem(
                        adapterPosition),
                        adapterPosition);
            } else {
                // The position here is negative, so setItemOffset takes the 16dp branch for such
                // views.
                setItemOffsetOnRemoval(outRect, view, parent, state, adapterPosition);
            }
        }
    }

    public final void setItemOffset(Rect outRect, View view, RecyclerView parent, RecyclerView.State state,
            Object item, int adapterPosition) {

        // Only outRect.left changes. For example, position 0 gets 21dp and position 1 gets 16dp.
        if (adapterPosition == 0) {
            outRect.left = AppViewUtils.INSTANCE.systemDpToPx(21);
        } else {
            outRect.left = AppViewUtils.INSTANCE.systemDpToPx(16);
        }

    }

    public final void setItemOffsetOnRemoval(Rect outRect, View view, RecyclerView parent, RecyclerView.State state,
            int adapterPosition) {
        Object tag = view.getTag();
        // A null tag leaves all offsets at zero.
        if (tag != null) {
            setItemOffset(outRect, view, parent, state, tag, adapterPosition);
        }
    }

}
