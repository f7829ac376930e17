package tooltip

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The "asked in earlier papers" tooltip of a practice question: a view of the screen's layout
 * (container, with its text at textId) shown with the papers' text, hidden again after a while.
 */
class PypTooltip(val context: Context, private val container: LinearLayout, private val textId: Int) {

    fun show(anchor: View, text: String, durationMs: Long) {
        container.findViewById<TextView>(textId)?.text = text
        container.visibility = View.VISIBLE
        container.postDelayed({ container.visibility = View.GONE }, durationMs)
    }
}
