/*
 * Shows Material snackbars, each built by Snackbar.make and shown right away, with no state kept
 * between calls. showSnackbar and showErrorMessage colour the bar and pass it to positionAtTop,
 * which pins it to the top with a fade animation. addCustomLayout instead puts a caller's view
 * into a transparent, unpadded bar at the default position.
 */
package com.dornerio.tbapp.base.utils

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.dornerio.tbapp.libs.R

class SnackbarUtil {

    companion object {

        fun positionAtTop(snackbar: Snackbar) {
            val params = snackbar.view.layoutParams
            // Only coordinator and frame layout params get top gravity; any other params type is
            // written back unchanged.
            when (params) {
                is CoordinatorLayout.LayoutParams -> params.gravity = Gravity.TOP
                is FrameLayout.LayoutParams -> params.gravity = Gravity.TOP
            }
            snackbar.view.layoutParams = params
            snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_FADE)
        }

        fun showSnackbar(
            activity: Activity,
            message: String,
            length: Int = Snackbar.LENGTH_LONG,
            color: Int = ContextCompat.getColor(activity, R.color.green)
        ) {
            val snackbar = Snackbar.make(
                activity.findViewById<View>(android.R.id.content)!!,
                message, length
            )
            snackbar.view.setBackgroundColor(color)
            positionAtTop(snackbar)
            snackbar.show()
        }

        fun addCustomLayout(
            view: View,
            layout: View
        ) {
            val snackbar: Snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
            // make the snackbar view transparent
            snackbar.view.setBackgroundColor(Color.TRANSPARENT)
            // This cast throws ClassCastException if the bar's view is not a SnackbarLayout.
            val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout

            // set padding to 0 for no gap
            snackbarLayout.setPadding(0, 0, 0, 0)

            // add the custom view
            snackbarLayout.addView(layout, 0)
            snackbar.show()
        }

        fun showErrorMessage(activity: Activity, textMessage: String) {
            // Duration stays at the LENGTH_LONG default.
            showSnackbar(activity, textMessage, color = Color.RED)
        }
    }
}
