@file:JvmName("Extensions")

package common

import android.content.res.Resources

/** Turns a `when` statement into an expression, so the compiler demands every case. */
fun <T> T.exhaustive(): T = this

/** These density-independent pixels in pixels of the screen. */
val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
