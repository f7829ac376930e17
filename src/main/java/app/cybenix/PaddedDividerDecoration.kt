/*
 * Gives every row bound to an adapter position 16dp of top, left and right inset, and draws a
 * divider below each on-screen child except the last. The divider drawable is loaded once from the
 * given resource when the decoration is built. getItemOffsets reserves the space, and onDrawOver
 * paints the divider over the children after they are drawn, inset 16dp inside the list's own
 * padding on both sides.
 */
package app.cybenix

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.dimens.AppViewUtils

/**
 * Decoration to draw a padded divider.
 */
class PaddedDividerDecoration(
    private val context: Context,
    private val drawableRes: Int
) : RecyclerView.ItemDecoration() {

    /**
     * The !! makes construction fail at once if the resource does not resolve to a drawable.
     */
    private var divider: Drawable = ContextCompat.getDrawable(context, drawableRes)!!

    private fun applyPadding(outRect: Rect, view: View) {
        outRect.top = AppViewUtils.dpToPx(view.context, 16f)
        outRect.left = AppViewUtils.dpToPx(view.context, 16f)
        outRect.right = AppViewUtils.dpToPx(view.context, 16f)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // A view being removed or not yet bound reports -1, and such views keep the zero offsets
        // set by the superclass call.
        val position = parent.getChildAdapterPosition(view)

        if (position > -1) {
            val adapter = parent.adapter
            applyPadding(outRect, view)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + AppViewUtils.dpToPx(context, 16f)
        val right = parent.width - parent.paddingRight - AppViewUtils.dpToPx(context, 16f)

        // draw the divider for every child that has more children after it
        // so we don't draw a divider below the last item in the list
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)

            if (parent.getChildAdapterPosition(child) > -1) {
                val params = child.layoutParams as RecyclerView.LayoutParams

                // The divider starts 8dp below the child's bottom margin. For example, a child
                // ending at 400px with no margin on a 2x screen puts the divider top at 416px.
                val top = child.bottom + params.bottomMargin + AppViewUtils.dpToPx(
                    context,
                    8f
                )
                val bottom = top + divider.intrinsicHeight

                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }

        }
    }
}
