/*
 * Shows a full-screen, non-cancelable dialog that lists a summary of test sections for one section
 * number. It gets its data, the test-paused flag and the countdown from view models scoped to the
 * activity. `newInstance` stores the section number in the arguments. `onViewCreated` then reads
 * it, wires the list and observers, and asks the shared view model for data, whose result switches
 * between loading, error and list views. A successful load restarts a one-minute timer unless time
 * has expired, and each timer tick redraws the list. The test stays paused while the dialog is
 * open; dismissing it unpauses the test and clears the shared view model's reference to it.
 */
package com.dornerio.tbapp.test.asm.sectionSummary.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.errors.NetworkUtils
import app.fragment.util.LiveDataUtils
import app.test.databinding.ListStateBinding
import clicklistener.setSafeClickListener
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.test.ASMTestSharedViewModel
import com.dornerio.tbapp.test.CountDownTimerViewModel
import com.dornerio.tbapp.test.asm.skipSection.TestSkipDialogFragment
import suggested.pager.AsmTestAdapter
import java.util.concurrent.TimeUnit

class ASMTestSectionsSummaryDialogFragment : BaseDialogFragment() {

    private lateinit var binding: ListStateBinding
    private lateinit var asmTestSharedViewModel: ASMTestSharedViewModel
    private lateinit var countDownTimerViewModel: CountDownTimerViewModel
    /**
     * Stays 0 when there are no arguments; `getInt` also returns 0 if the key is absent.
     */
    private var sectionNumber: Int = 0
    private lateinit var adapter: AsmTestAdapter

    companion object {
        fun newInstance(currentSectionNumber: Int): ASMTestSectionsSummaryDialogFragment {
            val fragment =
                ASMTestSectionsSummaryDialogFragment()
            val bundle = Bundle()
            // The key must match the one read in `readSectionNumber`.
            bundle.putInt("current_section_number", currentSectionNumber)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.test.R.layout.fragment_test_sections_summary_dialog,
            container,
            false
        )

        // Runs only if the dialog and its window already exist; otherwise the window keeps its
        // defaults.
        setupDialogWindow()
        return binding.root
    }

    private fun setupDialogWindow() {
        dialog?.window?.let { window ->
            isCancelable = false
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            binding.root.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN

            // Re-hide the system bars whenever they become visible again
            window.decorView?.setOnSystemUiVisibilityChangeListener { visibility ->
                if (dialog != null && dialog?.window != null && dialog?.window?.decorView != null) {
                    dialog?.window?.decorView?.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        loadSections()
    }

    private fun init() {
        // View models come first because the adapter and observers use them, and the section
        // number is read before observers that may call `getSectionNumber`.
        initViewModel()
        readSectionNumber()
        setupRecyclerView()
        observeViewModels()
        initNetworkContainer()
    }

    private fun initViewModel() {
        asmTestSharedViewModel = ViewModelProvider(requireActivity()).get(ASMTestSharedViewModel::class.java)
        countDownTimerViewModel = ViewModelProvider(requireActivity()).get(CountDownTimerViewModel::class.java)
        // Paired with `setTestPaused(false)` in `onDismiss`.
        asmTestSharedViewModel.setTestPaused(true)
    }

    private fun readSectionNumber() {
        arguments?.let { bundle ->
            sectionNumber = bundle.getInt("current_section_number")
        }
    }

    private fun setupRecyclerView() {
        binding.listRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        if (!::adapter.isInitialized) {
            // The adapter receives both view models, which is why it is built after
            // `initViewModel`.
            adapter = AsmTestAdapter(asmTestSharedViewModel, countDownTimerViewModel)
            binding.listRecycler.adapter = adapter
        }
    }

    private fun observeViewModels() {
        asmTestSharedViewModel.sectionsSummaryLiveData.observe(viewLifecycleOwner) {
            handleResult(it)
        }
        countDownTimerViewModel.timeText.observe(viewLifecycleOwner) {
            // Each new time text redraws every row, so rows that show the countdown stay current.
            adapter.notifyDataSetChanged()
        }
        LiveDataUtils.toSingleEvent(
            countDownTimerViewModel.finishedEvent
        ).observe(
            viewLifecycleOwner
        ) {
            // When the countdown reports it has finished, the dialog closes.
            dismiss()
        }

        asmTestSharedViewModel.instructionsLiveData.observe(viewLifecycleOwner) {
            it?.let {
                // For example, the first non-null instructions with time left open the skip dialog
                // and clear `isFirstLoad`. Later instructions set `loadingLiveData` to true
                // instead, which the observer below turns into a dismiss.
                if (asmTestSharedViewModel.isFirstLoad && !asmTestSharedViewModel.isTimeExpired) {
                    asmTestSharedViewModel.isFirstLoad = false
                    TestSkipDialogFragment
                        .newInstance(getSectionNumber(), true)
                        .show(childFragmentManager, "TestSkipDialogFragment")
                } else asmTestSharedViewModel.loadingLiveData.value = true
                // Resetting to null stops the same instructions being handled twice; the `?.let`
                // ignores that null emission.
                asmTestSharedViewModel.instructionsLiveData.value = null
            }
        }

        LiveDataUtils.toSingleEvent(
            asmTestSharedViewModel.loadingLiveData
        ).observe(
            viewLifecycleOwner
        ) {
            // Once time has expired, a loading event leaves the dialog open.
            if (!asmTestSharedViewModel.isTimeExpired) dismiss()
        }
    }

    fun getSectionNumber(): Int {
        return sectionNumber
    }

    private fun loadSections() {
        // The result comes back through `sectionsSummaryLiveData` and is handled by
        // `handleResult`.
        asmTestSharedViewModel.getASMTestSectionsSummaryData(sectionNumber)
    }

    private fun handleResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> showLoadingState()
            is RequestResult.Success -> {
                handleSuccess(result)
            }
            is RequestResult.Error -> handleError(result)
        }
    }

    private fun handleSuccess(result: RequestResult.Success<Any>) {
        // Success data must be a `MutableList`, otherwise this cast throws.
        adapter.submitList(result.data as MutableList<*>)
        if (!asmTestSharedViewModel.isTimeExpired) {
            // Restart the one-minute countdown
            countDownTimerViewModel.cancelTimer()
            // The text is set before the timer starts, so "01:00" shows at once instead of a stale
            // value. For example, a retry that succeeds with time left restarts the full minute.
            countDownTimerViewModel.timeText.value = "01:00"
            countDownTimerViewModel.startQuestionTimer(60, 60, TimeUnit.SECONDS)
        }
        hideLoading()
    }

    private fun handleError(result: RequestResult.Error<Any>) {
        val error = result.throwable
        // The connectivity check picks the view: online shows the server-error state with details,
        // offline shows the no-network state.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(error)
        } else {
            onNetworkError(error)
        }
    }

    private fun hideLoading() {
        // Hides every state view and shows only the list.
        binding.loadingStateBinding.root.visibility = View.GONE
        binding.noNetworkState.root.visibility = View.GONE
        binding.errorState.root.visibility = View.GONE
        binding.listRecycler.visibility = View.VISIBLE
    }

    private fun showLoading() {
        // Shows only the loading view, hiding the list and both error states.
        binding.loadingStateBinding.root.visibility = View.VISIBLE
        binding.noNetworkState.root.visibility = View.GONE
        binding.errorState.root.visibility = View.GONE
        binding.listRecycler.visibility = View.GONE
    }

    private fun initNetworkContainer() {
        // Both retry buttons request the same section again, and the result goes through
        // `handleResult` as before.
        binding.noNetworkState.retry.setSafeClickListener {
            retry()
        }
        binding.errorState.retry.setSafeClickListener {
            retry()
        }
    }

    private fun retry() {
        loadSections()
    }

    private fun onNetworkError(error: Throwable) {
        error.printStackTrace()
        // The list visibility is not changed here, so it keeps whatever the last state set.
        binding.loadingStateBinding.root.visibility = View.GONE
        binding.noNetworkState.root.visibility = View.VISIBLE
        binding.errorState.root.visibility = View.GONE
        AnimUtils.playAnimation(binding.noNetworkState.animationView)
        ErrorUtils.showError(requireContext(), getString(R.string.network_not_found))
    }

    private fun onServerError(error: Throwable) {
        binding.loadingStateBinding.root.visibility = View.GONE
        binding.noNetworkState.root.visibility = View.GONE
        binding.errorState.root.visibility = View.VISIBLE
        AnimUtils.playAnimation(binding.errorState.animationView)
        // The message comes from `NetworkUtils.getErrorDetails` for this throwable.
        val errorMessage = NetworkUtils.getErrorDetails(requireContext(), error)
        ErrorUtils.showError(requireContext(), errorMessage)
    }

    private fun showLoadingState() {
        showLoading()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Resumes the test and drops the shared view model's reference to this dialog.
        asmTestSharedViewModel.setTestPaused(false)
        asmTestSharedViewModel.sectionsSummaryDialogFragment = null
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start so the dialog window fills the whole screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
