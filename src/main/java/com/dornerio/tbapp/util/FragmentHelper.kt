package com.dornerio.tbapp.util

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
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

    /**
     * Puts the title and subtitle on the screen's toolbar (the activity's view "toolbar") as its
     * action bar, with an up arrow that runs onBack.
     */
    @JvmStatic
    fun setupToolbar(activity: AppCompatActivity, title: String, subtitle: String, onBack: () -> Unit) {
        val toolbar = activity.findViewById<Toolbar>(com.dornerio.tbapp.R.id.toolbar) ?: return
        toolbar.title = title
        toolbar.subtitle = subtitle
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { onBack() }
    }
}
