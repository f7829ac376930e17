/*
 * Hosts the notification list screen: onCreate sets the layout, wires the toolbar, then adds a
 * NotificationFragment into container_fl, which does all of the loading and display. start is the
 * entry point that other screens call with a Context.
 */
package com.dornerio.tbapp.notifications.notificationList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.fragment.util.ActivityFragmentUtils
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.notifications.R

class NotificationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.notification_activity)
        initToolbar()
        initFragment()
    }

    private fun initFragment() {
        val fragment = NotificationFragment()
        ActivityFragmentUtils.addFragment(this, R.id.container_fl, fragment)
    }

    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_actionbar)!!

        // Tapping the title toolbar acts as the back button.
        AppViewUtils.setupTitleToolbar(toolbar, getString(com.dornerio.tbapp.resource_module.R.string.notification), "").setOnClickListener {
            onBackPressed()
        }
        setSupportActionBar(toolbar)
        // The toolbar's own title view reads the screen's name; the action bar's would add the app's.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    companion object {
        fun start(from: Context?) {
            val intent = Intent(from, NotificationActivity::class.java)
            // With a null Context the intent is built but nothing is started.
            from?.startActivity(intent)
        }
    }
}
