package extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.fragment.util.ActivityFragmentUtils

/** Puts [fragment] into the container view [containerId] of this activity. */
fun FragmentActivity.addFragmentSafe(containerId: Int, fragment: Fragment) {
    ActivityFragmentUtils.addFragment(this, containerId, fragment)
}
