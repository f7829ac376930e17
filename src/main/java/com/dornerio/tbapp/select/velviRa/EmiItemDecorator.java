/*
 * Gives items of an EmiDetailsAdapter list a horizontal inset. For each child, getItemOffsets
 * looks up the child's adapter position and fetches that item from the adapter. setItemOffset then
 * applies a 20dp inset on the left and right when the item is an Emi. All dp sizes are converted
 * to pixels once, in the constructor, so layout passes reuse the stored values.
 */
package com.dornerio.tbapp.select.velviRa;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.models.velviRa.Emi;

import app.payment.adapter.EmiDetailsAdapter;

public final class EmiItemDecorator extends RecyclerView.ItemDecoration {

    /**
     * Pixel sizes converted from the dp number in each name; setItemOffset reads spacing20 for
     * both sides.
     */
    public final int spacing20;
    public final int spacing34;
    public final int spacing40;
    public final int spacing60;
    public final int spacing16;
    public final int spacing12;
    public final int spacing32;
    public final int spacing48;

    public EmiItemDecorator() {
        spacing20 = AppViewUtils.INSTANCE.systemDpToPx(20);
        spacing34 = AppViewUtils.INSTANCE.systemDpToPx(34);
        spacing40 = AppViewUtils.INSTANCE.systemDpToPx(40);
        spacing60 = AppViewUtils.INSTANCE.systemDpToPx(60);
        spacing16 = AppViewUtils.INSTANCE.systemDpToPx(16);
        spacing12 = AppViewUtils.INSTANCE.systemDpToPx(12);
        spacing32 = AppViewUtils.INSTANCE.systemDpToPx(32);
        spacing48 = AppViewUtils.INSTANCE.systemDpToPx(48);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        // The super call zeroes outRect, so any child that takes neither branch below ends up with
        // no offsets.
        super.getItemOffsets(outRect, view, parent, state);
        int adapterPosition = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof EmiDetailsAdapter) {
            // A child that is being removed or not yet bound reports a negative position
            // (NO_POSITION), so it is skipped rather than passed to getItem.
            if (adapterPosition >= 0) {
                setItemOffset(outRect, view, parent, state, ((EmiDetailsAdapter) adapter).getItem(adapterPosition),
                        adapterPosition);
            }
        }
    }

    public final void setItemOffset(Rect outRect, View view, RecyclerView parent, RecyclerView.State state,
            Object item, int adapterPosition) {
        // Other item types in the same list keep the zero offsets from super.
        if (item instanceof Emi) {
            outRect.left = spacing20;
            outRect.right = spacing20;
        }
    }
}
