package app.studyhours.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.dimens.AppViewUtils

/**
 * Spaces the bars of the study-hours graph: every bar but the first gets a gap on its left, so the
 * strip starts flush with the y-axis.
 */
class TotalStudyHoursItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val gap = AppViewUtils.dpToPxByDensity(context, 8).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = gap
        }
    }
}
