/*
 * Hosts `ChangeLanguageFragment` under a toolbar whose title acts as a back button. `onCreate`
 * sets the layout and then goes through `onNewIntent`, so the toolbar and a fresh fragment are set
 * up on creation and again on every new intent. Back handling depends on the launching intent:
 * with `dashboard_navigation` set, it asks `LegacyModule` to start the dashboard and finishes.
 * Otherwise it uses the default back behaviour.
 */
package com.dornerio.tbapp.android.changeLanguage

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.analytics.events.ScreenViewEvent
import app.channel.LegacyModule
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import kotlin.Triple

class ChangeLanguageActivity : BaseActivity() {
    companion object

    private fun init() {
        initToolbar()
        initFragment()
    }

    private fun initFragment() {
        // `replace` swaps out any fragment already in the container, so repeated intents don't
        // stack copies.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.change_language_activity_container,
                ChangeLanguageFragment.createInstance()
            )
            .commit()
    }

    private fun initToolbar() {
        val toolBar: Toolbar = findViewById(R.id.toolbar_actionbar)!!
        val title = AppViewUtils.setupTitleToolbar(
            toolBar,
            baseContext.getString(com.dornerio.tbapp.resource_module.R.string.change_language),
            ""
        )
        title.setOnClickListener {
            onBackPressed()
        }
        setSupportActionBar(toolBar)
        // The stock title is hidden because the toolbar shows its own title view.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onBackPressed() {
        // A missing extra counts as false.
        val dashboardNavigation = intent?.getBooleanExtra("dashboard_navigation", false)!!
        if (dashboardNavigation) {
            LegacyModule
                .emitPair(
                    Triple(
                        this,
                        "",
                        LegacyModule.NavigationTarget.START_DASHBOARD_ACTIVITY_FOR_RESTRICT_HAMBURGER
                    )
                )
            this.finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.change_language_activity)
        // Sends the launching intent through the same setup path that later intents use.
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        init()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this screen counts again.
        Analytics.trackScreen(ScreenViewEvent("Change Language"), this)
    }
}
