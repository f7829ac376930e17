package com.dornerio.tbapp.revampedTest.submitAnnimation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.revampedTest.TestAttemptSharedViewModel
import com.dornerio.tbapp.test.R

/**
 * The dialog the attempt screen shows while a test is being submitted (from the pager's submit
 * and the submit confirmation sheet). Once the server has taken the submit, it asks for the
 * attempt's state again; the pager opens the result when that state says the attempt is no longer
 * active.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sharedViewModel = ViewModelProvider(requireActivity()).get(TestAttemptSharedViewModel::class.java)
        // The answer to a sync posted before the submit is already held; only a later one answers the submit.
        val before = sharedViewModel.postSyncLive.value
        sharedViewModel.postSyncLive.observe(viewLifecycleOwner) {
            if (it !== before) sharedViewModel.getStateData("source_submit_dialog_screen")
        }
    }
}
