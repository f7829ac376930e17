package clicks

import android.view.View
import app.ui.dimens.AppViewUtils.setDebouncedClickListener

/**
 * Runs action on a click, ignoring clicks that follow the previous one too closely.
 */
fun View.onDebouncedClick(action: () -> Unit) {
    setDebouncedClickListener(action = action)
}
