/*
 * Hosts the exam selection screen. Callers build an ExamSelectionArgs with createParams and start
 * the activity with launch, which stores the args in the intent extras under
 * "exam_selection_params". onCreate sets the layout and passes the whole extras bundle to
 * ExamSelectionFragment.newInstance, which is placed in R.id.container.
 */
package com.dornerio.tbapp.android.ui.activities.examselection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity

class ExamSelectionActivity : BaseActivity() {

    companion object {
        fun createParams(
            ids: ArrayList<String>,
            fromPlacementFlow: Boolean,
            prevScreen: String
        ): ExamSelectionArgs {
            // The id list is flattened to one comma-joined string, so ["a","b"] becomes "a,b"; an
            // empty list gives an empty string.
            val targetIds = TextUtils.join(",", ids)
            return ExamSelectionArgs(
                selectedTargetIdsString = targetIds,
                fromPlacementFlow = fromPlacementFlow,
                source = prevScreen
            )
        }

        fun launch(context: Context, examSelectionParams: ExamSelectionArgs) {
            val intent = Intent(context, ExamSelectionActivity::class.java)
            val bundle = Bundle()
            bundle.apply {
                // This key must match the one the fragment reads from the bundle it receives.
                putParcelable("exam_selection_params", examSelectionParams)
            }.also { intent.putExtras(it) }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.exam_selection_activity)
        init()
    }

    private fun init() {
        initFragment()
    }

    private fun initFragment() {
        val extras = intent.extras
        // With no extras, no fragment is added and the container stays empty.
        if (extras != null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ExamSelectionFragment.newInstance(extras))
                .commit()
        }
    }
}
