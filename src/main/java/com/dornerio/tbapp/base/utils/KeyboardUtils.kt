/*
 * Provides extension functions, reached through the companion of KeyboardUtilsKt, that hide or
 * toggle the soft keyboard through InputMethodManager for an activity, a fragment or a view's
 * window.
 */
package com.dornerio.tbapp.base.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

class KeyboardUtilsKt {
    companion object {
        fun Activity.hideKeyboardFromActivity() {
            val view = currentFocus
            // When nothing has focus, a new, unattached View is passed instead.
            hideKeyboardFromView(view ?: View(this))
        }

        fun Context.hideKeyboardFromView(view: View) {
            val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        fun Fragment.hideKeyboardFromFragment() {
            // Does nothing while the fragment has no view or no activity.
            val view = view ?: return
            (activity ?: return).hideKeyboardFromView(
                view
            )
        }

        fun Context.toggleKeyboardFromView(view: View) {
            val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
        }

        fun Fragment.toggleKeyboardFromFragment() {
            val view = view ?: return
            (activity ?: return).toggleKeyboardFromView(
                view
            )
        }
    }
}
