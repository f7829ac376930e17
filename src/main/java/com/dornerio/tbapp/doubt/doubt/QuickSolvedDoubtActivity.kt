package com.dornerio.tbapp.doubt.doubt

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.models.bundles.activities.DoubtBundle
import com.dornerio.tbapp.util.FragmentHelper

/** A drafted doubt shown with the similar doubts that already solve it. */
class QuickSolvedDoubtActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        if (savedInstanceState == null) showQuickSolvedDoubtFragment()
    }

    /** The doubt and its similar doubts, for the bundle the opener put in the extras. */
    private fun showQuickSolvedDoubtFragment() {
        val doubtBundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(DOUBT_BUNDLE, DoubtBundle::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(DOUBT_BUNDLE)
        } ?: return
        FragmentHelper.showFragment(
            this, R.id.frameLayout,
            QuickSolvedDoubtFragment.newInstance(doubtBundle),
            QuickSolvedDoubtFragment.TAG
        )
    }

    /** Titles the toolbar with the given string, as the question pages opened here ask. */
    fun setupToolbar(titleRes: Int) {
        setToolBarTitle(getString(titleRes), "")
    }

    companion object {
        // The same key QuickSolvedDoubtFragment reads its bundle under.
        private const val DOUBT_BUNDLE = "doubt_bundle"

        fun start(context: Context, doubtBundle: DoubtBundle) {
            context.startActivity(Intent(context, QuickSolvedDoubtActivity::class.java).putExtra(DOUBT_BUNDLE, doubtBundle))
        }
    }
}
