package scroller

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/** Smooth scroll of a chapter screen's list that brings the selected topic's row to the top. */
class ChapterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
