/*
 * Hosts the test-series-for-you screen. start launches it with no extras, and onCreate sets the
 * layout, sets up the toolbar, then puts a new WelnoLorFragment into the fragment container.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.welnoLor.WelnoLorFragment
import com.dornerio.tbapp.base.ui.activities.BaseActivity

class WelnoLorActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, WelnoLorActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_your_exams_list)
        initToolbar()
        // savedInstanceState is not checked, so each onCreate, including a recreation, commits a
        // fresh WelnoLorFragment into the container.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container_fl,
                WelnoLorFragment()
            )
            .commit()

    }

    fun initToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar_actionbar) as Toolbar
        // The click listener goes on whatever setupTitleToolbar returns, and each click calls
        // onBackPressed.
        AppViewUtils.setupTitleToolbar(
            toolbar,
            getString(com.dornerio.tbapp.resource_module.R.string.test_series_for_you),
            ""
        ).setOnClickListener {
            onBackPressed()
        }
        setSupportActionBar(toolbar)
    }
}
