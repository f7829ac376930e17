/*
 * Hosts XFragment in a screen with a toolbar that navigates back, and logs a screen-change
 * analytics event on each resume. onCreate sets the layout and then calls init, which sets up the
 * toolbar before adding the fragment.
 */
package com.dornerio.tbapp.android.ui.activities.xScreen

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analyticsinit.Analytics
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.model.analytics_events.ScreenChangeEvent
import com.dornerio.tbapp.util.FragmentHelper

class XActivity : BaseActivity() {


    private fun setupToolbar() {

        val toolbarLayoutBinding =
            findViewById<View>(R.id.toolbar_actionbar) as Toolbar
        val toolbar = Common.setToolbarTitle(
            toolbarLayoutBinding,
            resources.getString(R.string.x_activity_title),
            ""
        )
        // A click anywhere on the view returned by setToolbarTitle acts as the back button.
        toolbar.setOnClickListener {
            onBackPressed()
        }
        setSupportActionBar(toolbarLayoutBinding)
    }


    private fun init() {
        setupToolbar()
        initFragment()
    }

    private fun initFragment() {
        // When the activity is recreated, the fragment manager has already restored the fragment,
        // so one is added only if the container is empty; otherwise two copies would stack.
        val murFrag: XFragment? =
            supportFragmentManager.findFragmentById(R.id.fragment_container_fl) as XFragment?
        if (murFrag == null)
            FragmentHelper.addFragment(
                this,
                R.id.fragment_container_fl,
                XFragment.newInstance()
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before init, since setupToolbar and initFragment look up views in
        // it.
        setContentView(R.layout.x_activity)
        init()
    }

    override fun onResume() {
        super.onResume()
        // This is sent on every resume, including returns from other screens, not only on first
        // open.
        Analytics.trackScreenChange(
            ScreenChangeEvent("X Screen Name"),
            this
        )
    }
}
