/*
 * Screen that shows a global filter tab fragment together with a doubt fragment in one container.
 * The subject tags string passed to start is kept in a static companion field instead of the
 * Intent, and the filter fragment reads it when init runs. init runs on a fresh create and on
 * every onNewIntent, but not when the activity is recreated from saved state.
 */
package com.dornerio.tbapp.android.dnd.globalFilters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.doubt.DoubtFragment
import com.dornerio.tbapp.util.FragmentHelper

class GlobalDoubtsFilterActivity : BaseActivity() {
    companion object {
        /**
         * A static field shared by every instance of this activity, so it always holds the tags
         * from the most recent start call. It is not saved in the Intent or in the saved state.
         */
        private var subjectTags : String = ""
        fun setSubjectTags(subjectTags1: String) {
            subjectTags = subjectTags1
        }
        /**
         * Stores the tags before launching, so they are already set when onCreate runs init.
         */
        fun start(context: Context , subjectTags : String) {
            val starter = Intent(context, GlobalDoubtsFilterActivity::class.java)
            setSubjectTags(subjectTags)
            context.startActivity(starter)
        }
    }

    private fun addFilterFragment() {

        FragmentHelper.addFragments(this, R.id.container, GlobalFilterTabFragment.newInstance(subjectTags), DoubtFragment.newInstance())
    }

    private fun initViewModel(){


    }


    private fun init() {
        addFilterFragment()
        initViewModel()
    }


    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.global_doubt_filter_activity)
        // Fragments are added only when there is no saved state, so a recreated activity does not
        // add a second copy of them.
        if (savedInstanceState == null) init() else initViewModel()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Calls init again, which adds the fragments anew with the current subjectTags.
        init()
    }


}
