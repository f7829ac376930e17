/*
 * Hosts a LiveTestFragment under a toolbar titled from a string resource. onCreate sets the
 * layout, then the toolbar, then the fragment, because both later steps look up views in that
 * layout. Each onStart logs a screen change through Analytics, and each onStop ends the WebEngage
 * session before calling the superclass.
 */
package com.dornerio.tbapp.android.liveTest

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analyticsinit.Analytics
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.android.ui.activities.livePanel.fragments.onGoingLiveTests.LiveTestFragment
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.model.analytics_events.ScreenChangeEvent
import com.dornerio.tbapp.util.FragmentHelper

/**
 * Live test activity to start live test.
 */
class LiveTestActivity : BasePaymentActivity() {

    // region -------------------------------- Lifecycle Methods -----------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_test)
        setupToolbar()
        initFragment()
    }

    override fun onStart() {
        super.onStart()
        Analytics.trackScreenChange(
            ScreenChangeEvent("Live Test Banner", "Live Test Banner", true),
            this
        )
    }

    override fun onStop() {
        Analytics.stopSession(Analytics.ServicesName.WEB_ENGAGE, this)
        super.onStop()
    }
    // endregion

    // region --------------------------------- Toolbar Setup --------------------------------------
    private fun setupToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar_actionbar) as Toolbar
        // Clicks on the view returned by Common.initToolbar act as a back press.
        Common.initToolbar(
            toolbar,
            getString(R.string.live_test_text), ""
        ).setOnClickListener { onBackPressed() }
    }
    // endregion

    // region ------------------------------- Fragment Initialisation ------------------------------
    private fun initFragment() {
        // After recreation, the fragment manager restores the fragment on its own. A new one is
        // added only when none is found in frameLayout, so copies do not stack.
        var fragment = supportFragmentManager.findFragmentById(R.id.frameLayout) as LiveTestFragment?
        if (fragment == null) {
            fragment = LiveTestFragment.newInstance()
            FragmentHelper.addFragment(
                this, R.id.frameLayout,
                fragment
            )
        }
    }
// endregion
}
