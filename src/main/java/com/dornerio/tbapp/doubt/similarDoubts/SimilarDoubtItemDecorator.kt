/*
 * Sets the spacing around rows of a similar-doubts list. Each row that has an adapter position
 * gets 12dp above it, and the last row also gets 64dp below. After that, any row whose item is a
 * HeadingItemViewType gets 16dp on all four sides, which replaces those earlier values.
 */
package com.dornerio.tbapp.doubt.similarDoubts

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import app.doubt.similar.SimilarDoubtsAdapter

import app.ui.dimens.AppViewUtils

import com.dornerio.tbapp.models.viewType.HeadingItemViewType
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil

class SimilarDoubtItemDecorator: RecyclerView.ItemDecoration() {
    fun applyHeadingPadding(
        outRect: Rect,
        view: View,
        item: Any?, position: Int
    ) {
        val context = view.context
        if (item is HeadingItemViewType ) {
            outRect.top = AppViewUtils.dpToPx(context, 16.0f)
            outRect.left = AppViewUtils.dpToPx(context, 16.0f)
            outRect.right = AppViewUtils.dpToPx(context, 16.0f)
            outRect.bottom = AppViewUtils.dpToPx(context, 16.0f)
        }
    }
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // getChildAdapterPosition returns -1 (NO_POSITION) for a view that has no adapter
        // position, so such views keep the offsets from super.
        if (position > -1) {
            val adapter = parent.adapter
            val innerPadding = RepoUtil.dpToPx(12)
            outRect.top = innerPadding
            if (adapter != null && position == adapter.itemCount - 1) {
                val dp64 = RepoUtil.dpToPx(64)
                outRect.bottom = dp64
            }
            // This runs last, so a heading that is also the last row ends up with 16dp below it,
            // not 64dp.
            applyHeadingPadding(outRect, view,(adapter as SimilarDoubtsAdapter).currentList[position],position)
        }
    }
}
