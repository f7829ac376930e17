package extensions

import android.view.View

/** Runs [action] on every tap of the view. */
fun View.onClick(action: () -> Unit) {
    setOnClickListener { action() }
}

/** Hands every tap of the view, where there is one, to [listener]. */
fun View?.setClickListener(listener: (View) -> Unit) {
    this?.setOnClickListener(listener)
}
