package promotion

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the rows of the test promotion list: a gap of 8dp below each row, and the same above the
 * first one.
 */
class TestPromotionItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val gap = (8 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = gap
        }
        outRect.bottom = gap
    }
}
