package com.dornerio.tbapp.android.navdrawer.vault.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.fragment.util.ActivityFragmentUtils
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity

/**
 * The search of the saved-items library, opened from VaultFragment's search bar: hosts
 * UserLibrarySearchFragment, whose search field, result tabs and rows make the screen. The saved
 * question rows open their remove dialog on this activity's fragment manager.
 */
class UserLibrarySearchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_library_search_activity)
        // After recreation the fragment manager has already restored the fragment.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container_fl) == null) {
            ActivityFragmentUtils.addFragment(this, R.id.fragment_container_fl,
                UserLibrarySearchFragment.factory.newInstance())
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, UserLibrarySearchActivity::class.java))
        }
    }
}
