/*
 * Hosts the invite-friends screen: it inflates a single-fragment container and sets an action bar
 * whose back action calls onBackPressed. It then attaches an InviteFriendsFragment in
 * R.id.frameLayout and builds an InviteFriendsPresenter bound to that fragment.
 */
package com.dornerio.tbapp.android.referral.inviteFriends

import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.android.savedArticles.InviteFriendsPresenter
import com.dornerio.tbapp.android.savedArticles.PresenterProvider
import com.dornerio.tbapp.utils.addFragment
import app.fragment.util.setupActionBar

class InviteFriendsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        setupToolbar()
    }

    private fun setupToolbar() {
        val title = "Invite Friends"
        val description = ""
        setupActionBar(this, title, description) {
            onBackPressed()
        }
        initFragment()
    }

    private fun initFragment() {
        // Reuses a fragment the manager already holds in the container, so it is not added twice;
        // a new presenter is built for it in either case.
        var fragment: InviteFriendsFragment? = supportFragmentManager.findFragmentById(R.id.frameLayout) as InviteFriendsFragment?
        if (fragment == null) {
            fragment = InviteFriendsFragment.newInstance()
            addFragment(this, R.id.frameLayout, fragment)
        }
        val presenterProvider = PresenterProvider.getInstance(this)
        InviteFriendsPresenter(this, presenterProvider, fragment)
    }
}
