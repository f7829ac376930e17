package com.dornerio.tbapp.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Puts a screen's fragment into its container.
 */
object FragmentHelper {

    @JvmStatic
    fun addFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment) {
        activity.supportFragmentManager.beginTransaction()
            .add(containerId, fragment)
            .commit()
    }

    /**
     * Shows the fragment already added under tag, or adds the given one under that tag.
     */
    @JvmStatic
    fun showFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment, tag: String) {
        val fragmentManager = activity.supportFragmentManager
        val existing = fragmentManager.findFragmentByTag(tag)
        val transaction = fragmentManager.beginTransaction()
        if (existing != null) {
            transaction.show(existing)
        } else {
            transaction.add(containerId, fragment, tag)
        }
        transaction.commit()
    }

    /** Adds the fragment to the container under the given tag. */
    @JvmStatic
    fun addFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment, tag: String) {
        activity.supportFragmentManager.beginTransaction()
            .add(containerId, fragment, tag)
            .commit()
    }
}
