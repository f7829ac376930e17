package zoomtest

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the thumbnails of the zoom dialog's horizontal image strip 8 dp apart.
 */
class ZoomTestItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val halfSpace = (4 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = halfSpace
        outRect.right = halfSpace
    }
}
