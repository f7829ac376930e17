/*
 * Adds bottom spacing between RecyclerView rows. The spacing is turned from dp into pixels once,
 * when the decoration is built.
 */
package com.dornerio.tbapp.android.ui.activities.addexams

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces the list's rows apart: 8dp under each row but the last. */
class ExamCategoryDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * The result is truncated. For example, a density of 2.75 gives 22 pixels.
     */
    private val spacing = (8 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // Rows with NO_POSITION, such as views being removed, get no offset. count - 1 leaves out
        // the last row, and with no adapter the count is 0, so no row gets spacing.
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.bottom = spacing
        }
    }
}
