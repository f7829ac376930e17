package landing.adapter

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The spacing between the cards of the goal landing's horizontal rows (SyriLinMasterClassViewHolder):
 * 8 dp before each card and, after the last one, 8 dp more so it does not touch the edge.
 */
class SyriLinItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val spacing = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics
    ).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = spacing
        if (position == (parent.adapter?.itemCount ?: 0) - 1) outRect.right = spacing
    }
}
