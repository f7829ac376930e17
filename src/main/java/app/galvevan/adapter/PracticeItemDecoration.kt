package app.galvevan.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.dimens.AppViewUtils

/** Spaces the rows of a subject's practice, lessons or notes list: 14dp at the sides and above each row. */
class PracticeItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val space = AppViewUtils.systemDpToPx(14)
        outRect.left = space
        outRect.top = space
        outRect.right = space
    }
}
