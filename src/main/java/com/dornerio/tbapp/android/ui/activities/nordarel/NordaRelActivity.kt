/*
 * Shows the explore exams screen. onCreate inflates the layout, sets a toolbar with a fixed title
 * whose click acts as back, then places a NordaRelFragment in the container only when the
 * container holds none.
 */
package com.dornerio.tbapp.android.ui.activities.nordarel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.resource_module.R as reR

class NordaRelActivity : BaseActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, NordaRelActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.explore_exams_activity)
        init()
    }

    fun init() {
        initToolbar()
        initFragment()
    }

    fun initFragment() {
        // Use replace rather than add. After recreation, onCreate runs again and the restored
        // fragment is kept, so the container never holds two.
        if (supportFragmentManager.findFragmentById(R.id.container) != null) return
        // Reached only on first creation; commit is asynchronous, so the fragment attaches after
        // onCreate returns.
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, NordaRelFragment.newInstance())
                .commit()
    }

    /**
     * The click listener goes on the view returned by setupTitleToolbar, and the toolbar becomes
     * the action bar only after that setup.
     */
    fun initToolbar() {
        val toolbar: Toolbar = findViewById<View>(R.id.toolbar_actionbar) as Toolbar
        AppViewUtils.setupTitleToolbar(
                toolbar,
                getString(reR.string.explore_exams),
                ""
        ).setOnClickListener { onBackPressed() }
        setSupportActionBar(toolbar)
    }

}
