package app.fragment.util

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Puts a screen's fragment into its container view.
 */
object ActivityFragmentUtils {
    @JvmStatic
    @JvmOverloads
    fun addFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment, tag: String? = null) {
        activity.supportFragmentManager.beginTransaction().add(containerId, fragment, tag).commit()
    }

    /**
     * Locks the activity to a Configuration orientation: ORIENTATION_LANDSCAPE gives landscape, any
     * other value portrait.
     */
    @JvmStatic
    fun setScreenOrientation(activity: Activity, orientation: Int) {
        activity.requestedOrientation = if (orientation == Configuration.ORIENTATION_LANDSCAPE)
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
