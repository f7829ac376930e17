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

    private val hideRunnable = Runnable { container.visibility = View.GONE }

    fun show(anchor: View, text: String, durationMs: Long) {
        container.findViewById<TextView>(textId)?.text = text
        container.visibility = View.VISIBLE
        // Each question page makes its own tooltip on the activity's one container, so the pending
        // hide is kept on the container and dropped whichever tooltip posted it.
        (container.getTag(textId) as? Runnable)?.let { container.removeCallbacks(it) }
        container.setTag(textId, hideRunnable)
        container.postDelayed(hideRunnable, durationMs)
    }
}
