/*
 * Draws mDivider over the list below each attached child except the last, inset 16 dp from the
 * parent's left and right padding.
 */
package ui.decoration

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(private val mDivider: Drawable)
    : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        val dividerLeft = parent.paddingLeft + dpToPx(16)
        val dividerRight = parent.width - parent.paddingRight - dpToPx(16)

        val childCount = parent.childCount
        // The range ends at childCount - 2, so the last visible child gets no divider. With 0 or 1
        // children the range is empty. Example: 4 children get dividers under children 0, 1 and 2.
        for (i in 0..childCount - 2) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // The divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height.
            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + mDivider.intrinsicHeight

            mDivider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            mDivider.draw(c)
        }
    }

    fun dpToPx(dp: Int): Int{
        // Uses the system display density, so at density 2.0, 16 dp gives 32 px. The result is
        // truncated by toInt.
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density).toInt()
    }

}
