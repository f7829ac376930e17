/*
 * Hosts the group booking details screen. onCreate inflates the layout, then init titles the
 * toolbar, hides its extra link and puts a GroupPassesDetailsFragment into frameLayout, passing it
 * the intent's extras. The fragment is created only when frameLayout holds none, so a fragment the
 * fragment manager restores after recreation is reused rather than added twice.
 */
package com.dornerio.tbapp.android.groupPasses.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.analyticsinit.Analytics
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.model.analytics_events.ScreenChangeEvent
import com.dornerio.tbapp.util.FragmentHelper

class GroupPassesDetailsActivity : BaseActivity() {
    private fun setupToolbar() {
        findViewById<TextView>(ViewIds.toolbar_title_tv).text = getString(R.string.your_group_booking_details)
        findViewById<TextView>(ViewIds.additional_link_tv).visibility = View.GONE
    }

    private fun init() {
        setupToolbar()
        initFragment()
    }

    private fun initFragment() {
        // The nullable cast yields null for an empty container but throws if frameLayout holds a
        // fragment of another type.
        var fragment: GroupPassesDetailsFragment? = supportFragmentManager.findFragmentById(R.id.frameLayout) as GroupPassesDetailsFragment?
        if (null == fragment) {
            fragment = GroupPassesDetailsFragment.newInstance(intent.extras)
            fragment.let {
                FragmentHelper.showFragment(this, R.id.frameLayout, it as GroupPassesDetailsFragment)
            }
        }
    }

    companion object {
        fun start(context: Context) {
            // No extras are put on this intent, so intent.extras is null when the screen is opened
            // through start.
            val startIntent = Intent(context, GroupPassesDetailsActivity::class.java)
            context.startActivity(startIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before init, because the toolbar lookups and frameLayout need the
        // inflated views.
        setContentView(R.layout.activity_group_passes_details)
        init()
    }

    override fun onResume() {
        super.onResume()
        // The screen change is reported on every resume, including each return from another
        // screen.
        Analytics.trackScreenChange(ScreenChangeEvent("Manage Group Purchase"), this)
    }
}
