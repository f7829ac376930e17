package com.dornerio.tbapp.revampedTest.submitAnnimation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.test.R

/**
 * The dialog the attempt screen shows while a test is being submitted (from the pager's submit
 * and the submit confirmation sheet); it only shows its layout and goes with the screen.
 */
class TestSubmissionAnimationDialogFragment : BaseDialogFragment() {

    companion object {
        fun newInstance(): TestSubmissionAnimationDialogFragment {
            return TestSubmissionAnimationDialogFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_test_submission_animation_dialog, container, false)
    }
}
