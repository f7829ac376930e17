package app.testseries.enrolled

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.android.ui.activities.utils.UiUtils

/**
 * Spacing for the enrolled test series list: side margins on every card and a gap between cards.
 */
class EnrolledTestsItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        outRect.left = UiUtils.Companion().dpToPx(16)
        outRect.right = UiUtils.Companion().dpToPx(16)
        outRect.top = if (position == 0) UiUtils.Companion().dpToPx(16) else 0
        outRect.bottom = UiUtils.Companion().dpToPx(12)
    }
}
