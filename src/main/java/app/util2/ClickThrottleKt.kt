package app.util2

/**
 * Returns a throttled click handler.
 * Prevents double / rapid taps by allowing onClick() only once per [interval].
 *
 * Default interval = 600ms
 */
fun throttleClick(
    interval: Long = 600L,
    onClick: () -> Unit
): () -> Unit {

    var lastClickTime = 0L

    return {
        // Because lastClickTime starts at 0, the first click always passes; the timestamp is
        // updated only after onClick returns, so a throwing handler leaves the window open.
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= interval) {
            onClick()
            lastClickTime = now
        }
        // else ignore rapid taps
    }
}
