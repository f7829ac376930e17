/*
 * Shows the referrals screen: it loads a layout with a fragment container, sets the toolbar title
 * and makes its navigation action go back, then places a ReferralsFragment in the container and
 * connects it to a new ReferralsPresenter that is given a repository.
 */
package com.dornerio.tbapp.android.referrals

import android.os.Bundle

import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.android.savedArticles.ReferralsContract
import com.dornerio.tbapp.android.savedArticles.ReferralsFragment
import com.dornerio.tbapp.android.savedArticles.ReferralsPresenter
import com.dornerio.tbapp.android.savedArticles.ReferralsRepository
import com.dornerio.tbapp.util.FragmentHelper

class ReferralsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        initViews()
    }

    private fun initViews() {
        val title = getString(R.string.earnings_title)
        // The empty string is passed as the toolbar's second text, and the lambda runs
        // onBackPressed when navigation is tapped.
        FragmentHelper.setupToolbar(this, title, "") {
            onBackPressed()
        }
        initFragment()
    }

    private fun initFragment() {
        // This reuses a fragment already in the container, so it is not added twice; the cast
        // throws if a fragment of another type is there.
        var fragment = supportFragmentManager.findFragmentById(R.id.frameLayout) as ReferralsFragment?
        if (fragment == null) {
            fragment = ReferralsFragment.newInstance()
            FragmentHelper.addFragment(this, R.id.frameLayout, fragment)
        }
        val repository = ReferralsRepository.create(this)
        // The presenter object is not kept in a field here.
        ReferralsPresenter(this, repository, fragment as ReferralsContract.View)
    }
}
