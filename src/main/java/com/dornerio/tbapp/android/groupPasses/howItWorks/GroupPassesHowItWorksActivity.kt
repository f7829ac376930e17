/*
 * Hosts the group pass "how it works" screen. onCreate inflates the layout, then init titles the
 * toolbar, hides its extra link, makes the toolbar's image container act as back, and puts a
 * GroupPassesHowItWorksFragment into frameLayout unless one is already there after recreation. The
 * fragment also sets a listener on that same container, and whichever listener is set last is the
 * one that runs.
 */
package com.dornerio.tbapp.android.groupPasses.howItWorks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.util.FragmentHelper

class GroupPassesHowItWorksActivity : BaseActivity() {
    private fun setupToolbar() {
        findViewById<TextView>(ViewIds.toolbar_title_tv).text = getString(R.string.how_it_works)
        findViewById<TextView>(ViewIds.additional_link_tv).visibility = View.GONE

        // Tapping the container goes through the same path as the system back button.
        findViewById<ConstraintLayout>(ViewIds.image_container).setOnClickListener {
            onBackPressed()
        }
    }

    private fun init() {
        setupToolbar()
        initFragment()
    }

    private fun initFragment() {
        // Reusing a fragment that is already in frameLayout keeps a second copy from being stacked
        // over it when the activity is recreated.
        var fragment: GroupPassesHowItWorksFragment? = supportFragmentManager.findFragmentById(R.id.frameLayout) as GroupPassesHowItWorksFragment?
        if (null == fragment) {
            fragment = GroupPassesHowItWorksFragment.newInstance()
            fragment.let {
                FragmentHelper.showFragment(this, R.id.frameLayout, it as GroupPassesHowItWorksFragment)
            }
        }
    }

    companion object {
        fun start(context: Context) {
            // Starts the screen with no extras; the fragment's newInstance takes no arguments.
            val startIntent = Intent(context, GroupPassesHowItWorksActivity::class.java)
            context.startActivity(startIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_passes_how_it_works)
        init()
    }
}
