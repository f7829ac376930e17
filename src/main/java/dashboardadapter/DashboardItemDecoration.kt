/*
 * Adds a 12dp bottom inset to every dashboard row except the last, using the adapter's item count
 * at layout time.
 */
package dashboardadapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.android.ui.activities.utils.UiUtils

/**
 * Spacing for the dashboard component list: a gap below every component except the last.
 */
class DashboardItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // With five items, last is 4. With no adapter, last is -1, which equals the NO_POSITION
        // result for a view without a position, so that view also gets no gap.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.bottom = if (position == last) 0 else UiUtils.Companion().dpToPx(12)
    }
}
