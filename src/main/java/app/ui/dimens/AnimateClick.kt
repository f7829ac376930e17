package app.ui.dimens

import android.view.View

/** Presses the view in (a short shrink and release) and runs onEnd once the view is back to full size. */
fun View.animateClick(onEnd: () -> Unit) {
    animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(100).withEndAction { onEnd() }.start()
    }.start()
}
