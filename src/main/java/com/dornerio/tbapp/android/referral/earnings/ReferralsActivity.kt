/*
 * Shows the referral earnings screen in a single fragment container: onCreate sets the layout, and
 * showTitleBar sets the title, an empty subtitle and a back action. showTitleBar then calls
 * initFragment, which adds or reuses a ReferralsFragment and builds a ReferralPresenter around it.
 */
package com.dornerio.tbapp.android.referral.earnings

import android.os.Bundle
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.repo.repositories.ReferralsRepo
import com.dornerio.tbapp.resource_module.R
import app.referral.mvp.ReferralView
import extensions.addFragmentSafe
import app.fragment.util.setupActionBar
import presenters.ReferralPresenter

class ReferralsActivity : BaseActivity() {

    private lateinit var presenter: ReferralPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.dornerio.tbapp.ui.R.layout.activity_fragment_container)
        showTitleBar()
    }

    fun showTitleBar() {
        val title = getString(R.string.earnings_title)
        val subtitle = ""
        setupActionBar(title, subtitle) { onBackPressed() }
        initFragment()
    }

    fun initFragment() {
        val containerViewId = com.dornerio.tbapp.doubt.R.id.frameLayout
        // After recreation the fragment manager already holds the restored fragment, so it is
        // reused instead of added twice. A new presenter is still built on every call.
        var fragment = supportFragmentManager.findFragmentById(containerViewId) as ReferralsFragment?
        if (fragment == null) {
            fragment = ReferralsFragment.newInstance()
            fragment.let { addFragmentSafe(containerViewId, it) }
        }
        val repo = ReferralsRepo.obtain()
        presenter = ReferralPresenter(this, repo, fragment as ReferralView)
    }

    companion object
}
