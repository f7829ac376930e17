/*
 * Adds spacing around rows of the doubt tag list by reading each row's item back from
 * DoubtTagAdapter. Headings get 8dp above and below with 16dp sides; ArrayList items get 16dp
 * below and at the sides with no top offset, so rows are separated by the bottom gap alone.
 */
package com.dornerio.tbapp.doubt.doubtTag

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.ui.dimens.AppViewUtils

import com.dornerio.tbapp.models.dnd.tag.DoubtTagHeading

class DoubtTagItemDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildAdapterPosition(view)
        // A position of -1 means the view has no adapter position yet, for example while it is
        // being removed, so no offsets are set.
        if (itemPosition > -1) {
            // The parent must be attached to a DoubtTagAdapter for this cast to hold.
            applyItemSpacing(outRect, view, (parent.adapter as DoubtTagAdapter).getItem(itemPosition))
        }
    }

    fun applyItemSpacing(outRect: Rect, view: View, item: Any) {
        if (item is DoubtTagHeading) {
            outRect.bottom = AppViewUtils.dpToPx(view.context, 8f)
            outRect.top = AppViewUtils.dpToPx(view.context, 8f)
            outRect.left = AppViewUtils.dpToPx(view.context, 16f)
            outRect.right = AppViewUtils.dpToPx(view.context, 16f)
        }

        if (item is ArrayList<*>) {
            outRect.bottom = AppViewUtils.dpToPx(view.context, 16f)
            outRect.left = AppViewUtils.dpToPx(view.context, 16f)
            outRect.right = AppViewUtils.dpToPx(view.context, 16f)
        }
    }
}
