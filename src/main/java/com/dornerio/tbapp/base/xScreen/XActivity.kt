/*
 * Hosts the "X" screen: it inflates its layout and sets the toolbar as the action bar with a title
 * and an empty icon. The toolbar click goes back. The screen view is reported to analytics on
 * every resume, so returning to the screen counts again.
 */
package com.dornerio.tbapp.base.xScreen

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.analytics.events.ScreenViewEvent
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.ui.R

class XActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.x_activity)
        init()
    }

    override fun onResume() {
        super.onResume()
        Analytics.trackScreen(ScreenViewEvent("X Screen Name"), this)
    }

    // region private functions
    private fun init() {
        initToolbar()
        initFragment()
    }

    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_actionbar)
        val title = resources.getString(com.dornerio.tbapp.resource_module.R.string.x_activity_title)
        val icon = ""

        // The click listener goes on the view that setupTitleToolbar returns, and tapping it
        // triggers back navigation.
        AppViewUtils.setupTitleToolbar(toolbar, title, icon).setOnClickListener { onBackPressed() }
        setSupportActionBar(toolbar)
    }

    private fun initFragment() {
    }

    // endregion
}
