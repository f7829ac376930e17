/*
 * Sets the spacing around rows of the doubt list, based on the item that DoubtAdapter holds at
 * each row's adapter position. Heading items get 16dp on all four sides. Items of type comment or
 * answers that are flagged as last get a 1dp bottom. Every other item keeps the offsets that the
 * base class sets.
 */
package com.dornerio.tbapp.doubt.doubt

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.DoubtItemViewType
import com.dornerio.tbapp.models.viewType.HeadingItemViewType
import doubts.DoubtAdapter

class DoubtItemDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // getChildAdapterPosition returns -1 (NO_POSITION) for views with no current adapter
        // position, such as rows being removed, so those rows get no extra offsets.
        if (position > -1) {
            // The RecyclerView's adapter must be a DoubtAdapter, and the position must index into
            // its currentList.
            val doubtAdapter = parent.adapter as DoubtAdapter
            applyOffsets(outRect, view, doubtAdapter.currentList[position], position)
        }
    }

    private fun applyOffsets(outRect: Rect, view: View, item: Any?, position: Int) {
        val context = view.context

        if (item is HeadingItemViewType) {
            outRect.top = AppViewUtils.dpToPx(context, 16f)
            outRect.left = AppViewUtils.dpToPx(context, 16f)
            outRect.right = AppViewUtils.dpToPx(context, 16f)
            outRect.bottom = AppViewUtils.dpToPx(context, 16f)
        }

        // This check runs after the heading check and changes only the bottom, so the other three
        // sides keep whatever was set before.
        if ((item is DoubtItemViewType && (item.type == "comment" || item.type == "answers")) && item.isLastItem) {
            outRect.bottom = AppViewUtils.dpToPx(context, 1f)
        }
    }
}
