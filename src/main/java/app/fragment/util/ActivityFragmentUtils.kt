package app.fragment.util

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
}
