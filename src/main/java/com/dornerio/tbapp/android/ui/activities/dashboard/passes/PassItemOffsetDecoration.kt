package com.dornerio.tbapp.android.ui.activities.dashboard.passes

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.android.ui.activities.utils.UiUtils

/**
 * Spacing for the passes page list: side margins on every row and a gap below each row.
 */
class PassItemOffsetDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = UiUtils.Companion().dpToPx(16)
        outRect.right = UiUtils.Companion().dpToPx(16)
        outRect.bottom = UiUtils.Companion().dpToPx(12)
    }
}
