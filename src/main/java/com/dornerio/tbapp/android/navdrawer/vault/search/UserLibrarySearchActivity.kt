package com.dornerio.tbapp.android.navdrawer.vault.search

import android.content.Context
import android.content.Intent
import com.dornerio.tbapp.base.ui.activities.BaseActivity

/**
 * The search of the saved-items library, opened from VaultFragment's search bar.
 */
class UserLibrarySearchActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, UserLibrarySearchActivity::class.java))
        }
    }
}
