/*
 * Shows GlobalFilterTabFragment in the shared fragment container layout. start needs only a
 * context because the screen reads no extras.
 */
package com.dornerio.tbapp.doubt.globalFilters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.util.FragmentHelper

/** The global doubts filter screen, opened from the all doubts list: its subject and other tabs (GlobalFilterTabFragment). */
class GlobalDoubtsFilterActivity : BaseActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, GlobalDoubtsFilterActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // Added on first creation only: after recreation the fragment manager restores the
        // existing tab fragment, so it is not added twice.
        if (savedInstanceState == null) {
            FragmentHelper.showFragment(this, R.id.frameLayout, GlobalFilterTabFragment.newInstance(), "GlobalFilterTabFragment")
        }
    }

}
