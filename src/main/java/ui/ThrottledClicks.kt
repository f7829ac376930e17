package ui

import android.view.View
import app.ui.dimens.ViewClickUtils

// view.onThrottledClick { ... }: the view's click listener that drops clicks coming within the
// default interval of the last accepted one (ViewClickUtils.setDebouncedClickListener with its
// interval left at the default).
fun View.onThrottledClick(action: () -> Unit) =
    ViewClickUtils.`setDebouncedClickListener$default`(this, 0L, action, 1, null)
