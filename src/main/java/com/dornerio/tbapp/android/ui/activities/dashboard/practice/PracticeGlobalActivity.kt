/*
 * Hosts a PracticeFragment below a toolbar titled with the practice string. onCreate sets the
 * layout and then runs init, which sets up the toolbar before adding the fragment to
 * fragment_container_fl.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.practice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.fragment.util.ActivityFragmentUtils
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.R.id as AppIds
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.doubt.R

class PracticeGlobalActivity : BaseActivity(){

    companion object {
        /**
         * Starts the activity with a plain intent that carries no extras or options.
         */
        fun start(context: Context) {
            val intent = Intent(context, PracticeGlobalActivity::class.java)
            ContextCompat.startActivity(context, intent, null)
        }
    }

    private fun init(){
        initToolbar()
        initFragment()
    }

    private fun initFragment(){

        // After recreation the fragment manager may already hold a restored fragment, so a new one
        // is added only when the container is empty. The nullable cast turns an empty container
        // into null.
        val practiceFragment = supportFragmentManager.findFragmentById(AppIds.fragment_container_fl) as PracticeFragment?

        if (practiceFragment == null) {
            val practiceFragmentNotNull = PracticeFragment.newInstance()
            ActivityFragmentUtils.addFragment(this, AppIds.fragment_container_fl,
                practiceFragmentNotNull)
        }
    }

    private fun initToolbar(){
        val toolbar = findViewById<View>(AppIds.toolbar_actionbar) as Toolbar

        val toolbarTitle = getString(com.dornerio.tbapp.resource_module.R.string.practice)

        // Clicks on the view that setupTitleToolbar returns act as back navigation.
        AppViewUtils.setupTitleToolbar(toolbar, toolbarTitle, "")
            .setOnClickListener { onBackPressed() }

        setSupportActionBar(toolbar)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.dornerio.tbapp.R.layout.practice_global_activity)
        init()
    }
}
