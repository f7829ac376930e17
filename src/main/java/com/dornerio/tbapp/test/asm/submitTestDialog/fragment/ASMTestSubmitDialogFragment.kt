/*
 * Shows a full-screen dialog that loads the current section's data from activity-scoped view
 * models, lists it, and lets the user cancel or proceed. newInstance packs the section numbers and
 * submit flag into arguments, and init reads them before anything else uses them. Results from
 * submitDialogLiveData switch the view between loading, no-network, server-error and list states.
 * Proceed either ends the whole test by stopping the timer and showing the submission animation
 * dialog, or posts a sectional submit whose result arrives through submitResultLiveData. Each
 * timer tick redraws the list.
 */
package com.dornerio.tbapp.test.asm.submitTestDialog.fragment

import suggested.pager.AsmTestAdapter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.test.ASMTestSharedViewModel
import com.dornerio.tbapp.test.CountDownTimerViewModel
import com.dornerio.tbapp.test.asm.submissionAnimation.ASMTestSubmissionAnimationDialogFragment
import app.errors.NetworkUtils
import app.test.databinding.AbstractSubmitDialogBinding
import app.ui.dimens.ViewClickUtils
import app.fragment.util.LiveDataUtils

class ASMTestSubmitDialogFragment : BaseDialogFragment() {
    companion object{
        /**
         * The three keys must match the ones readArguments reads, or the fields silently keep
         * their defaults.
         */
        fun newInstance(currentSectionNumber: Int, totalSections : Int, isSubmittingTest: Boolean): ASMTestSubmitDialogFragment {
            val args = Bundle()
            args.putBoolean("is_submitting_test", isSubmittingTest)
            args.putInt("current_section_number", currentSectionNumber)
            args.putInt("total_sections", totalSections)
            val fragment = ASMTestSubmitDialogFragment()
            fragment.arguments = args
            return fragment
        }

    }

    private lateinit var binding: AbstractSubmitDialogBinding
    /**
     * With no arguments both numbers stay 0, so currentSectionNumber == totalSections holds and
     * proceed takes the whole-test branch.
     */
    private var currentSectionNumber:Int = 0
    private var totalSections:Int = 0
    private var isSubmittingTest = false
    /**
     * Both view models come from requireActivity(), so this dialog shares the same instances with
     * the activity's other fragments.
     */
    private lateinit var asmTestSharedViewModel : ASMTestSharedViewModel
    private lateinit var countDownTimerViewModel : CountDownTimerViewModel
    private lateinit var adapter: AsmTestAdapter

    /**
     * Runs after onCreateView, so binding is already inflated when init touches views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        loadSection()
    }

    private fun handleLoading() {
        showLoading()
    }

    private fun retry() {
        loadSection()
    }

    /**
     * Only starts the request; the data arrives through the submitDialogLiveData observer and
     * reaches handleResult.
     */
    private fun loadSection() {
        asmTestSharedViewModel.getASMTestSubmitDialogData(currentSectionNumber)
    }

    /**
     * Order matters: arguments feed updateSubmitMessage and loadSection, the view models must
     * exist before the adapter is built from them, and the timer observer calls into the adapter.
     */
    private fun init() {
        readArguments()
        initViewModel()
        setupRecyclerView()
        observeViewModels()
        updateSubmitMessage()
        initNetworkContainer()
        setupSubmitButtons()
    }

    private fun readArguments() {
        arguments?.let { isSubmittingTest = it.getBoolean("is_submitting_test") }
        arguments?.let { currentSectionNumber = it.getInt("current_section_number") }
        arguments?.let { totalSections = it.getInt("total_sections") }
    }

    private fun setupSubmitButtons() {
        // The shared view model's submitDialogFragment reference is cleared before dismissing, as
        // in the Success branch below.
        ViewClickUtils.setDebouncedClickListener(binding.submitLayout.cancelMb, clickBlock = {
            asmTestSharedViewModel.submitDialogFragment = null
            dismiss()
        })

        ViewClickUtils.setDebouncedClickListener(binding.submitLayout.proceedMb, clickBlock = {
            // Submit the whole test on the last section or when asked to; otherwise submit only this section
            if(currentSectionNumber == totalSections || isSubmittingTest || asmTestSharedViewModel.isTestStarted) {
                // The timer is stopped and timeExpired set before the animation dialog is shown.
                countDownTimerViewModel.cancelTimer()
                asmTestSharedViewModel.timeExpired = true
                // The animation dialog is added to the parent fragment manager, so it stays shown
                // after this dialog is dismissed.
                ASMTestSubmissionAnimationDialogFragment.newInstance(currentSectionNumber).show(parentFragmentManager, "ASMTestSubmissionAnimationDialogFragment")
                dismiss()
            } else {
                // Example: section 2 of 4, not submitting the test and test not started, lands
                // here; the dialog stays open until the submit result observer sees Success.
                asmTestSharedViewModel.postSectionalOrTestSubmit(asmTestSharedViewModel.buildQuestionResponseBody(
                    currentSectionNumber,
                    "sectionalSubmit"
                ))
            }
        })
    }

    private fun setupRecyclerView() {
        binding.submitDialogRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The guard creates the adapter only once per fragment instance, while the layout manager
        // is set on every call.
        if (!::adapter.isInitialized) {
            adapter = AsmTestAdapter(asmTestSharedViewModel, countDownTimerViewModel)
            binding.submitDialogRv.adapter = adapter
        }
    }

    private fun updateSubmitMessage() {
        // Example: isSubmittingTest false and isTestStarted false gives submit_section; either
        // flag true gives are_you_sure. The section numbers play no part here.
        val submitMsg = if(isSubmittingTest){
            getString(R.string.are_you_sure)
        }else if(asmTestSharedViewModel.isTestStarted){
            getString(R.string.are_you_sure)
        }else{
            getString(R.string.submit_section)
        }
        binding.submitLayout.messageTv.text = submitMsg
    }

    private fun observeViewModels() {
        // All observers use viewLifecycleOwner, so they detach when the view is destroyed,
        // including after the dialog is dismissed.
        asmTestSharedViewModel.submitDialogLiveData.observe(viewLifecycleOwner, Observer { result ->
            handleResult(result)
        })

        // Each timeText change rebinds every row of the list.
        countDownTimerViewModel.timeText.observe(viewLifecycleOwner, Observer {
            adapter.notifyDataSetChanged()
        })

        // Null values are skipped, and the observer writes null back after handling a result.
        // While isTimeExpired is true a result is neither handled nor cleared.
        LiveDataUtils.asLiveData(asmTestSharedViewModel.submitResultLiveData).observe(viewLifecycleOwner, Observer { result ->
            if(result != null) {
                if (!asmTestSharedViewModel.isTimeExpired) {
                    when (result) {
                        is RequestResult.Loading -> {
                            // Loading only shows the progress bar; the list keeps its visibility.
                            binding.progressBarBinding.root.visibility = View.VISIBLE
                        }
                        is RequestResult.Success -> {
                            // On success errorLiveData is set to true, the dialog reference is
                            // cleared, and the dialog closes.
                            asmTestSharedViewModel.errorLiveData.value = true
                            asmTestSharedViewModel.submitDialogFragment = null
                            dismiss()
                        }
                        is RequestResult.Error -> {
                            // On failure only a toast appears and the dialog stays open, so
                            // proceed can be tapped again.
                            val error = getString(R.string.error_unable_to_connect)
                            ToastUtil.showToast(requireContext(), error)
                        }
                    }
                    // Consume the result so it is not handled again
                    asmTestSharedViewModel.submitResultLiveData.value = null
                }
            }
        })
    }

    private fun handleResult(result: RequestResult<out Any>) {
        when (result) {
            is RequestResult.Loading -> handleLoading()
            is RequestResult.Success -> handleSuccess(result)
            is RequestResult.Error -> handleError(result)
        }
    }

    private fun handleError(value: RequestResult.Error<out Any>) {
        val error = value.error
        // Connectivity is checked when the error arrives, not when the request was sent, to choose
        // between the no-network and server-error states.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(error)
        } else {
            onNetworkError(error)
        }
    }

    private fun handleSuccess(value: RequestResult.Success<out Any>) {
        // Success data must be a list, since it is cast to MutableList before being handed to the
        // adapter.
        adapter.submitList(value.data as MutableList<*>)
        hideLoading()
    }

    /**
     * Runs from onCreateView because requestFeature has to be called before the dialog's content
     * view is set.
     */
    private fun setupWindow() {
        dialog?.run {
            if(window != null){
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.requestFeature(Window.FEATURE_NO_TITLE)
                window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                binding.root.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
                // Whenever the system bars change visibility, for example after the user swipes
                // them in, the immersive flags are applied again.
                window?.decorView?.setOnSystemUiVisibilityChangeListener {
                    restoreImmersiveMode(it)
                }
            }
        }
    }

    private fun restoreImmersiveMode(visibility: Int) {
        dialog?.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog's window exists, so the dialog fills the screen in both
        // directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout comes from the test module's R, while strings come from resource_module's R.
        binding = DataBindingUtil.inflate(inflater, com.dornerio.tbapp.test.R.layout.fragment_asm_test_submit_dialog, container, false)
        setupWindow()
        return binding.root
    }

    private fun initViewModel() {
        asmTestSharedViewModel = ViewModelProvider(requireActivity()).get(ASMTestSharedViewModel::class.java)
        countDownTimerViewModel = ViewModelProvider(requireActivity()).get(CountDownTimerViewModel::class.java)
    }

    /**
     * Both retry buttons request the same section again through loadSection.
     */
    private fun initNetworkContainer() {
        ViewClickUtils.setDebouncedClickListener(binding.noNetworkState.retry, clickBlock = {
            retry()
        })

        ViewClickUtils.setDebouncedClickListener(binding.errorState.retry, clickBlock = {
            retry()
        })
    }

    /**
     * Each of the four state methods sets the progress bar, no-network and error containers
     * together so that only one of them shows; this one also hides the list.
     */
    fun showLoading() {
        binding.progressBarBinding.root.visibility = View.VISIBLE
        binding.noNetworkState.root.visibility = View.GONE
        binding.errorState.root.visibility = View.GONE
        binding.submitDialogRv.visibility = View.GONE
    }

    /**
     * The list's visibility is left as it was, which after showLoading means hidden.
     */
    fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        binding.progressBarBinding.root.visibility = View.GONE
        binding.noNetworkState.root.visibility = View.VISIBLE
        binding.errorState.root.visibility = View.GONE

        AnimUtils.animateView(binding.noNetworkState.animationView)
        ErrorUtils.showError(requireContext(), getString(R.string.network_not_found))
    }

    fun onServerError(throwable: Throwable) {
        binding.progressBarBinding.root.visibility = View.GONE
        binding.noNetworkState.root.visibility = View.GONE
        binding.errorState.root.visibility = View.VISIBLE
        AnimUtils.animateView(binding.errorState.animationView)
        // The message shown is derived from the throwable, unlike the fixed network_not_found
        // string used when offline.
        val error = NetworkUtils.getErrorDetails(requireContext(), throwable)
        ErrorUtils.showError(requireContext(), error)
    }

    /**
     * Shows the list and hides every status container; called once the adapter has the new data.
     */
    fun hideLoading() {
        binding.progressBarBinding.root.visibility = View.GONE
        binding.noNetworkState.root.visibility = View.GONE
        binding.errorState.root.visibility = View.GONE
        binding.submitDialogRv.visibility = View.VISIBLE
    }

}
