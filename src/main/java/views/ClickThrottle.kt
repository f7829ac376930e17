package views

import android.view.View
import app.util2.throttleClick

/**
 * Sets a click listener that runs [action] at most once per [interval] ms, so rapid taps count once.
 */
fun View.clickThrottle(interval: Long = 600L, action: () -> Unit) {
    val throttled = throttleClick(interval, action)
    setOnClickListener { throttled() }
}
