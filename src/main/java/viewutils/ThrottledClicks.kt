@file:JvmName("ThrottledClicksKt")

package viewutils

import android.view.View
import app.ui.dimens.ViewClickUtils

// Both hand on to the app's debounced click listener with its default 600 ms gap: a click within
// that gap after the last accepted one is ignored.

fun View.setThrottledClickListener(action: () -> Unit) =
    ViewClickUtils.setDebouncedClickListener(this, 600L, action)

fun debouncedClick(view: View, action: () -> Unit) =
    ViewClickUtils.setDebouncedClickListener(view, 600L, action)
