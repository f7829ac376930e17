/*
 * Shows a full-height dialog that, on its first creation, asks the activity-scoped shared view
 * model to submit the current section and then reacts to the result. onCreateView inflates the
 * layout and sets up the window. onViewCreated reads the section number argument, gets the view
 * model and starts observing its submit result before it fires the request. On success it waits
 * 2.5 seconds, sets the view model's error flag to true and dismisses; on error it shows a toast
 * and stays open.
 */
package com.dornerio.tbapp.test.asm.submissionAnimation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.test.databinding.SubmissionAnimationBinding
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.test.ASMTestSharedViewModel
import com.dornerio.tbapp.test.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ASMTestSubmissionAnimationDialogFragment : BaseDialogFragment() {

    private lateinit var sharedViewModel: ASMTestSharedViewModel
    private lateinit var binding: SubmissionAnimationBinding
    private var sectionNumber: Int = 0

    companion object{

        const val ARGS_SECTION_NUMBER = "current_section_number"

        /**
         * Stores the section number in the arguments bundle so it survives recreation;
         * loadArguments reads it back, and getInt yields 0 if the key is absent.
         */
        fun newInstance(currentSectionNumber: Int): ASMTestSubmissionAnimationDialogFragment {
            val fragment = ASMTestSubmissionAnimationDialogFragment()
            val bundle = Bundle()
            bundle.putInt(ARGS_SECTION_NUMBER, currentSectionNumber)
            fragment.arguments = bundle
            return fragment
        }

    }

    @Suppress("DEPRECATION")
    private fun hideSystemBars(visibility: Int) {
        // Runs on every system UI visibility change, so bars the user reveals are hidden again;
        // the incoming visibility value is not consulted.
        val uiOptions = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        val fragmentWindow = dialog?.window
        fragmentWindow?.decorView?.systemUiVisibility = uiOptions
    }


    private fun loadArguments() = arguments?.let { args ->
        sectionNumber = args.getInt(ARGS_SECTION_NUMBER)
    }

    private fun observeSubmissionResult() {
        sharedViewModel.submitResultLiveData.observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is RequestResult.Success -> lifecycleScope.launch {
                    delay(2500)
                    sharedViewModel.errorLiveData.value = true
                    // Dismissing with state loss allowed lets the dialog close even if its state
                    // was saved during the delay.
                    dismissAllowingStateLoss()
                }
                is RequestResult.Error -> {
                    ToastUtil.showErrorToast(
                        requireContext(),
                        getString(com.dornerio.tbapp.resource_module.R.string.error_unable_to_connect)
                    )
                }
                is RequestResult.Loading ->{}
            }
        }
    }

    private fun setupWindow() {
        // Returns early when there is no dialog, leaving the window untouched.
        val win = dialog?.window ?: return
        win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The platform only accepts requestFeature before the window's content is set, which is
        // why it is called here in onCreateView.
        win.requestFeature(Window.FEATURE_NO_TITLE)
        win.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        binding.root.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        win.decorView?.setOnSystemUiVisibilityChangeListener { visibility ->
            hideSystemBars(visibility)
        }
    }

    private fun init() {
        loadArguments()
        initViewModel()
        observeSubmissionResult()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_asm_test_submission_animation_dialog,
            container,
            false
        )
        setupWindow()
        return binding.root
    }

    override fun onStart() = super.onStart().also {
        dialog?.let {
            // The width is 400 dp converted to pixels, and the height fills the screen.
            val width = AppViewUtils.instance.systemDpToPx(400)
            it.window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // Skipped when restoring from saved state, such as after rotation, so the submission is
        // not posted twice; the re-attached observer still receives the LiveData's latest value.
        if (savedInstanceState == null) requestSubmission()
    }

    private fun requestSubmission() {
        with(sharedViewModel) {
            postSectionalOrTestSubmit(
                sharedViewModel.buildQuestionResponseBody(
                    sectionNumber,
                    "submit"
                )
            )
        }
    }

    private fun initViewModel() {
        // Scoped to the activity, so the submit result and error flag are shared with other
        // fragments of the same activity.
        sharedViewModel = requireActivity().run {
            ViewModelProvider(this)[ASMTestSharedViewModel::class.java]
        }
    }
}
