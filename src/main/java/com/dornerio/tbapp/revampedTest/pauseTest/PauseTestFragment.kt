package com.dornerio.tbapp.revampedTest.pauseTest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.test.databinding.TestPauseDialogBinding
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.revampedTest.TestAttemptSharedViewModel
import com.dornerio.tbapp.test.R

/**
 * The attempt screen's pause dialog (from the toolbar's pause icon and the back key), and, with
 * isSubmit, the confirmation that submits the test (from the max-attemptable and no-internet
 * dialogs). Proceed sends the current question's response with the task "pause" or "submit";
 * cancel closes the dialog.
 */
class PauseTestFragment : BaseDialogFragment() {

    companion object {
        fun newInstance(sectionNumber: Int, isSubmit: Boolean): BaseDialogFragment {
            val fragment = PauseTestFragment()
            fragment.arguments = Bundle().apply {
                putInt("section_number", sectionNumber)
                putBoolean("is_submit", isSubmit)
            }
            return fragment
        }
    }

    lateinit var binding: TestPauseDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pause_test, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isSubmit = arguments?.getBoolean("is_submit") ?: false
        val sharedViewModel = ViewModelProvider(requireActivity()).get(TestAttemptSharedViewModel::class.java)
        binding.proceedText.text = getString(if (isSubmit) com.dornerio.tbapp.resource_module.R.string.submit else com.dornerio.tbapp.resource_module.R.string.resume_test)
        // The question and the cancel word follow the mode: pausing leaves the test, submitting only goes back.
        binding.infoText.text = getString(if (isSubmit) R.string.i68h_submit_info else R.string.i68h_pause_info)
        binding.cancelText.text = getString(if (isSubmit) R.string.i68h_back else R.string.i68h_pause_and_exit)
        binding.proceedButtonLayout.setOnClickListener {
            if (isSubmit) {
                sharedViewModel.syncQuestionResponse(sharedViewModel.selectedQuestionId, "submit", false)
            }
            dismiss()
        }
        binding.cancelButtonLayout.setOnClickListener {
            if (!isSubmit) {
                sharedViewModel.syncQuestionResponse(sharedViewModel.selectedQuestionId, "pause", false)
                activity?.finish()
            }
            dismiss()
        }
    }
}
