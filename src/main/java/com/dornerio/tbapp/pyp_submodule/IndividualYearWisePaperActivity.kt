/*
 * launch packs the exam, goal and option values into intent extras under the companion's keys and
 * starts this screen. onCreate then sets up the toolbar. On first creation only, it hands the id,
 * label, full-view flag and goal extras to IndividualYearWisePYPFragment as its arguments, under
 * the fragment's own key names. After a recreation, the fragment manager restores the fragment
 * with the arguments it already had.
 */
package com.dornerio.tbapp.pyp_submodule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.dornerio.tbapp.R
import com.dornerio.tbapp.payment.BasePaymentActivity

/**
 * The year-wise previous papers of one exam (IndividualYearWisePYPFragment); the label is the screen's title.
 * A payment screen: the Pass Pro sheet that a locked paper opens over it pays through it.
 */
class IndividualYearWisePaperActivity : BasePaymentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // The toolbar's arrow leads back to the screen the exam was picked on.
        findViewById<ImageView>(R.id.toolbar_navigation_iv)!!.apply { setImageResource(R.drawable.ic_menu_back); setOnClickListener { onBackPressed() } }
        // The exam's name heads the toolbar (no action bar draws the activity's title).
        intent.getStringExtra(TARGET_LABEL)?.takeIf { it.isNotEmpty() }?.let {
            title = it
            findViewById<TextView>(R.id.toolbar_title_tv)!!.text = it
        }
        // Only on a fresh start: after recreation the fragment manager has already restored the
        // fragment, and replacing it would throw its state away.
        if (savedInstanceState == null) {
            // Missing extras arrive as null strings and false. Any literal key renamed here must
            // also be renamed where the fragment reads it.
            val args = bundleOf(
                IndividualYearWisePYPFragment.getTargetIdKey() to intent.getStringExtra(CATEGORY_ID),
                "TargetName" to intent.getStringExtra(TARGET_LABEL),
                "IsSuper" to intent.getBooleanExtra(HAS_FULL_VIEW, false),
                "GoalId" to intent.getStringExtra(GOAL_ID),
                "GoalTitle" to intent.getStringExtra(GOAL_TITLE)
            )
            supportFragmentManager.beginTransaction()
                .replace(R.id.frameLayout, IndividualYearWisePYPFragment.newInstance(args))
                .commit()
        }
    }

    companion object {
        /**
         * Extra names shared by launch and onCreate, so both sides read and write the same keys.
         */
        const val CATEGORY_ID = "category_id"
        const val TARGET_LABEL = "target_label"
        const val HAS_FULL_VIEW = "has_full_view"
        const val SOURCE = "source"
        const val GOAL_ID = "goal_id"
        const val GOAL_TITLE = "goal_title"
        const val SHOULD_TRANSIT_TO_MENTORSHIP = "should_transit_to_mentorship"
        const val SHOULD_ALLOW_SORT = "should_allow_sort"

        /**
         * Leaves the other options at their defaults: launchBasic(ctx, "c1", "SSC") sends empty
         * source and goal extras and false for both flags.
         */
        fun launchBasic(context: Context, categoryId: String?, targetLabel: String?, hasFullView: Boolean = false) {
            launch(context, categoryId, targetLabel, hasFullView)
        }

        fun launch(
            context: Context,
            categoryId: String?,
            targetLabel: String?,
            hasFullView: Boolean = false,
            source: String = "",
            goalId: String? = "",
            goalTitle: String? = "",
            shouldTransitToMentorship: Boolean = false,
            shouldAllowSort: Boolean = false
        ) {
            // No FLAG_ACTIVITY_NEW_TASK is added, so context must be an Activity; startActivity
            // from an application context throws.
            val intent = Intent(context, IndividualYearWisePaperActivity::class.java)
            intent.putExtra(CATEGORY_ID, categoryId)
            intent.putExtra(TARGET_LABEL, targetLabel)
            intent.putExtra(HAS_FULL_VIEW, hasFullView)
            intent.putExtra(SOURCE, source)
            // goalId defaults to an empty string, but a null passed in is stored as null, so the
            // fragment can get either.
            intent.putExtra(GOAL_ID, goalId)
            intent.putExtra(GOAL_TITLE, goalTitle)
            intent.putExtra(SHOULD_TRANSIT_TO_MENTORSHIP, shouldTransitToMentorship)
            intent.putExtra(SHOULD_ALLOW_SORT, shouldAllowSort)
            context.startActivity(intent)
        }
    }
}
