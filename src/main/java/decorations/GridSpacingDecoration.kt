package decorations

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps in a grid: half the spacing on each side of a cell, so neighbouring cells sit one full
 * spacing apart.
 */
class GridSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val halfSpacing = (4 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.layoutManager is GridLayoutManager) {
            outRect.set(halfSpacing, halfSpacing, halfSpacing, halfSpacing)
        }
    }
}
