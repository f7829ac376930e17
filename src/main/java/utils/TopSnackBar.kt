package utils

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.snackbar.Snackbar

/** Shows the message in a short snack bar at the top of the activity's content. */
fun showTopSnackBar(activity: Activity, context: Context, message: String) {
    val snackbar = Snackbar.make(activity.findViewById<View>(android.R.id.content)!!, message, Snackbar.LENGTH_SHORT)
    (snackbar.view.layoutParams as? FrameLayout.LayoutParams)?.let { params ->
        params.gravity = Gravity.TOP
        snackbar.view.layoutParams = params
    }
    snackbar.show()
}
