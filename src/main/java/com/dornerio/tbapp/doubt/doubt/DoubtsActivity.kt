/*
 * Hosts DoubtsFragment in the shared fragment container layout. start packs the doubts bundle, the
 * analysis result's test result and tag ids, the goal, and two flags into intent extras. On first
 * creation, onCreate reads these back and rebuilds the analysis result and an optional goal
 * bundle; after recreation, the fragment manager restores the fragment instead.
 */
package com.dornerio.tbapp.doubt.doubt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.dnd.doubtTag.DoubtTag
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.doubt.misc.DoubtsFragment
import com.dornerio.tbapp.models.bundles.activities.DoubtGoalBundle
import com.dornerio.tbapp.models.bundles.activities.DoubtsBundle
import com.dornerio.tbapp.models.doubts.DoubtsOnAnalysisResultInformation
import com.dornerio.tbapp.util.FragmentHelper

/** The doubts of a test result's subject, under the goal when one is given. */
class DoubtsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // The fragment is created only on first launch, and the restored one is reused afterwards.
        if (savedInstanceState == null) showDoubtsFragment()
    }

    /** The doubts tabs of the bundle's entity; a goal id in the extras makes it the goal's doubts screen. */
    private fun showDoubtsFragment() {
        // Without a doubts bundle nothing is shown and the container stays empty.
        val bundle = intent.getParcelableExtra<DoubtsBundle>(DOUBTS_BUNDLE) ?: return
        val goalId = intent.getStringExtra(GOAL_ID)
        // A goal id alone is enough, and a missing title becomes an empty string. With no id there
        // is no goal bundle, and goalScreen is false.
        val goalBundle = goalId?.let { DoubtGoalBundle(it, intent.getStringExtra(GOAL_TITLE).orEmpty()) }
        // Only the tag's id travels through the extras, so the rebuilt tag has its other fields
        // null, and the id itself may be null.
        val analysisResult = DoubtsOnAnalysisResultInformation(
            DoubtTag(intent.getStringExtra(DOUBT_TAG_ID), null, null, null),
            intent.getStringExtra(TEST_RESULT_ID).orEmpty()
        )
        FragmentHelper.showFragment(
            this, R.id.frameLayout,
            DoubtsFragment.create(bundle, analysisResult = analysisResult, goalScreen = goalBundle != null, goalBundle = goalBundle),
            DoubtsFragment::class.java.simpleName
        )
    }

    companion object {
        const val DOUBTS_BUNDLE = "doubts_bundle"
        const val TEST_RESULT_ID = "test_result_id"
        const val DOUBT_TAG_ID = "doubt_tag_id"
        const val IS_FROM_MODULE = "is_from_module"
        const val GOAL_ID = "goal_id"
        const val GOAL_TITLE = "goal_title"
        const val IS_SUPER = "is_super"

        fun start(
            context: Context,
            bundle: DoubtsBundle,
            doubtAnalysisInfo: DoubtsOnAnalysisResultInformation,
            isFromModule: Boolean = false,
            doubtGoalBundle: DoubtGoalBundle? = null,
            isSuper: Boolean = false
        ) {
            val intent = Intent(context, DoubtsActivity::class.java)
            intent.putExtra(DOUBTS_BUNDLE, bundle)
            intent.putExtra(TEST_RESULT_ID, doubtAnalysisInfo.testResultId)
            intent.putExtra(DOUBT_TAG_ID, doubtAnalysisInfo.doubtTag.id)
            intent.putExtra(IS_FROM_MODULE, isFromModule)
            // With no goal bundle these extras are put as null, so the reader's goalId is null and
            // no goal screen is shown.
            intent.putExtra(GOAL_ID, doubtGoalBundle?.goalId)
            intent.putExtra(GOAL_TITLE, doubtGoalBundle?.goalTitle)
            intent.putExtra(IS_SUPER, isSuper)
            context.startActivity(intent)
        }
    }
}
