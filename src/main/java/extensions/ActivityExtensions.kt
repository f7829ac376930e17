package extensions

import android.app.Activity

/** Locks the activity to the given orientation (one of the ActivityInfo.SCREEN_ORIENTATION_ values). */
fun Activity.setScreenOrientation(orientation: Int) {
    requestedOrientation = orientation
}
