package com.dornerio.tbapp.revampedTest.submitResumeTest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.test.databinding.ProceedSectionBinding
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.revampedTest.TestAttemptSharedViewModel
import com.dornerio.tbapp.revampedTest.fragments.test.TestTypeTestAttemptViewPagerFragment
import com.dornerio.tbapp.test.R

/**
 * The warning the attempt pager shows on "Save & Submit" of its last page: how many questions are
 * left without an answer (from the attempt's shared view model, which the pager and this dialog
 * share through the activity) and the question whether to submit; proceeding submits the test
 * through the pager that shows it.
 */
class TestAttemptMultipleQuestionsSkippedWarningFragment : BaseDialogFragment() {

    companion object {
        fun newInstance(): TestAttemptMultipleQuestionsSkippedWarningFragment {
            return TestAttemptMultipleQuestionsSkippedWarningFragment()
        }
    }

    lateinit var binding: ProceedSectionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_test_multiple_questions_skipped, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sharedViewModel = ViewModelProvider(requireActivity())[TestAttemptSharedViewModel::class.java]
        val left = sharedViewModel.getRemainingQuestionCount()
        binding.titleText.text = resources.getQuantityString(R.plurals.questions_left_unattempted, left, left)
        binding.subtitleText.setText(R.string.are_you_sure)
        binding.proceedButton.setText(R.string.submit)
        binding.proceedButton.setOnClickListener {
            (parentFragment as? TestTypeTestAttemptViewPagerFragment)?.submitTest()
            dismiss()
        }
    }
}
