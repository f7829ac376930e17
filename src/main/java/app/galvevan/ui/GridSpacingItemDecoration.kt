package app.galvevan.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.dimens.AppViewUtils

/** Spaces the cards of a horizontal lesson row: 14dp before the first card, 10dp after each. */
class GridSpacingItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildAdapterPosition(view) == 0) outRect.left = AppViewUtils.systemDpToPx(14)
        outRect.right = AppViewUtils.systemDpToPx(10)
    }
}
