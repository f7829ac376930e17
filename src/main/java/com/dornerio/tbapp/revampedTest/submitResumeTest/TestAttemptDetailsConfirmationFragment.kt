/*
 * Shows a full-screen, non-cancelable dialog that asks the user to confirm one of three actions:
 * resuming a test, submitting a section, or submitting the whole test. Which one depends on the
 * flags in the argument bundle. When the view is created, it reads those flags, binds to view
 * models scoped to the activity, observes them, and then requests confirmation details. The reply
 * arrives on confirmationLive and switches the layout between its loading, error and list states;
 * both retry buttons send the same request again. The primary button loads state, syncs a section,
 * or syncs and plays the submit animation. When resuming, a successful reply with
 * forceAndroidUpdate set can open an update prompt that cannot be dismissed.
 */
package com.dornerio.tbapp.revampedTest.submitResumeTest

import android.app.Dialog
import android.content.IntentSender
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.dimens.AppViewUtils.setDebouncedClickListener as clicksDebounce
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.tests.attempt.StateData
import com.dornerio.tbapp.models.tests.instructions.TestInstructionViewType
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.revampedTest.TestAttemptSharedViewModel
import com.dornerio.tbapp.revampedTest.submitAnnimation.TestSubmissionAnimationDialogFragment
import com.dornerio.tbapp.test.CountDownTimerViewModel
import com.dornerio.tbapp.test.R
import app.test.databinding.RecyclerSectionBaseBinding
import app.errors.NetworkUtils
import androidx.lifecycle.distinctUntilChanged
import app.testAttempt.TestAttemptAdapter

class TestAttemptDetailsConfirmationFragment : BaseDialogFragment() {
    companion object {
        /**
         * readArguments reads the keys "resuming_test", "sectional_submit", "submit_test" and
         * "current_section_number" from this bundle.
         */
        fun newInstance(bundle: Bundle): TestAttemptDetailsConfirmationFragment {
            val fragment = TestAttemptDetailsConfirmationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    private lateinit var binding: RecyclerSectionBaseBinding
    /**
     * In every when block in this class, resuming is checked before sectionalSubmit. If both are
     * false, the full-submit branch runs.
     */
    private var resuming = false
    private var sectionalSubmit = false
    /**
     * Only passed on to the confirmation request; the button branches never read it.
     */
    private var submitTest = false
    private lateinit var testAttemptSharedViewModel: TestAttemptSharedViewModel
    private lateinit var countDownTimerViewModel: CountDownTimerViewModel
    private lateinit var adapter: TestAttemptAdapter
    /**
     * Assigned in onCreate, which runs before any view callback, so the !! uses below depend on
     * that order.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Passed to startUpdateFlowForResult together with the host activity, so the result of the
     * update flow goes to the activity, not to this fragment.
     */
    private val flexibleUpdateRequestCode = 123
    private val immediateUpdateRequestCode = 124
    /**
     * getInt returns 0 for a missing key, so a bundle without "current_section_number" replaces
     * the default of 1 with 0.
     */
    private var currentSectionNumber: Int = 1
    private var analytics = RemoteConfigManager2.getInstance()

    /**
     * Runs only the immediate-update path. With isForce false, nothing is shown even if an update
     * exists. There is no failure listener, so a failed lookup shows nothing.
     */
    private fun checkForAppUpdate(isForce: Boolean) {
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager!!.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            val isUpdateAvailable = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            if (isUpdateAvailable && isForce) {
                showUpdateDialog(appUpdateInfo, AppUpdateType.IMMEDIATE)
            }
        }
    }

    /**
     * If arguments is null, all four fields keep their initial values. A missing boolean key reads
     * as false.
     */
    private fun readArguments() {
        arguments?.let {
            resuming = it.getBoolean("resuming_test")
        }
        arguments?.let {
            sectionalSubmit = it.getBoolean("sectional_submit")
        }
        arguments?.let {
            submitTest = it.getBoolean("submit_test")
        }
        arguments?.let {
            currentSectionNumber = it.getInt("current_section_number")
        }
    }

    private fun setupSubmitButtons() {
        // For example, with resuming and sectionalSubmit both true, only getStateData runs,
        // because resuming is checked first.
        binding.footer.primaryButton.clicksDebounce {
            when {
                // The observer in observeViewModels matches this source tag and closes the dialog
                // only for state loaded from here.
                resuming -> testAttemptSharedViewModel.getStateData("source_resume_dialog_screen")
                sectionalSubmit -> testAttemptSharedViewModel.syncQuestionResponse(testAttemptSharedViewModel.selectedQuestionId, "sectionalSubmit", false)
                else -> {
                    testAttemptSharedViewModel.syncQuestionResponse(testAttemptSharedViewModel.selectedQuestionId, "submit", false)
                    // Shown through childFragmentManager, so the animation dialog is tied to this
                    // dialog's lifecycle.
                    val dialog = TestSubmissionAnimationDialogFragment.newInstance()
                    dialog.show(childFragmentManager, "TestSubmissionAnimationDialogFragment")
                }
            }
        }
        binding.footer.secondaryButton.clicksDebounce {
            when {
                // When resuming, Back closes the whole host activity instead of only this dialog.
                resuming -> activity?.finish()
                sectionalSubmit -> {
                    dismiss()
                }
                else -> {
                    dismiss()
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Prevents a second adapter from being built for the same fragment instance. The adapter
        // takes both shared view models.
        if (!::adapter.isInitialized) {
            adapter = TestAttemptAdapter(testAttemptSharedViewModel, countDownTimerViewModel)
            binding.recyclerView.adapter = adapter
        }
    }

    private fun observeViewModels() {
        // All observers use viewLifecycleOwner, so they are removed when the view is destroyed.
        // They only receive values once that owner is started, which happens after
        // setupRecyclerView has assigned the adapter.
        testAttemptSharedViewModel.confirmationLive.observe(viewLifecycleOwner, Observer { result ->
            handleResult(result)
        })
        countDownTimerViewModel.timeText.observe(viewLifecycleOwner, Observer {
            // Each timer tick rebinds every row so that any time text shown in the items stays
            // current.
            adapter.notifyDataSetChanged()
        })
        // Closes the dialog once the test state has been loaded from the resume dialog
        testAttemptSharedViewModel.stateDataResultLive.distinctUntilChanged().observe(viewLifecycleOwner) {
            // Ignores state loads whose source is not the tag sent at the resume button, so state
            // loaded elsewhere does not close this dialog.
            if (it is RequestResult.Success<*> && it.data is StateData && (it.data as StateData).source == "source_resume_dialog_screen") {
                // Resets this flag on the activity-scoped model, which outlives this dialog.
                testAttemptSharedViewModel.isInstructionsShown = false
                dismiss()
            }
        }
        testAttemptSharedViewModel.currentLangStateLive.distinctUntilChanged().observe(viewLifecycleOwner) {
            // Any language state other than "sync" closes the dialog, except when resuming. For
            // example, "sync" keeps it open.
            if (!resuming && "sync" != it)
                dismiss()
        }
    }

    /**
     * Only Loading, Success and Error are handled; any other result changes nothing.
     */
    private fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> {
                showLoadingState()
            }
            is RequestResult.Success<*> -> {
                handleSuccess(result)
            }
            is RequestResult.Error<*> -> {
                handleError(result)
            }
        }
    }

    /**
     * Chooses the panel from connectivity at the moment of the error, not from the throwable.
     * Online shows the server-error header; offline shows the network panel.
     */
    private fun handleError(result: RequestResult.Error<*>) {
        val throwable = result.throwable
        when {
            NetworkUtils.isOnline(requireContext()) -> {
                onServerError(throwable)
            }
            else -> {
                onNetworkError(throwable)
            }
        }
    }

    private fun handleSuccess(result: RequestResult.Success<*>) {
        val type = result.data
        // Success data of any other type is ignored, so the loading state stays on screen.
        when (type) {
            is TestInstructionViewType -> {
                adapter.submitList(type.list)
                updateButtonTexts()
                hideLoading()
                if (resuming) {
                    // The update check runs only on the resume path.
                    checkForAppUpdate(type.forceAndroidUpdate)
                }
            }
        }
    }

    /**
     * The resume texts are fixed strings; the other two cases take their texts from string
     * resources.
     */
    private fun updateButtonTexts() {
        binding.footer.apply {
            when {
                resuming -> {
                    messageText.text = "Do you want to Resume the test?"
                    primaryButton.text = "Resume Test"
                    secondaryButton.text = "Back"
                }
                sectionalSubmit -> {
                    messageText.text = getString(com.dornerio.tbapp.resource_module.R.string.submit_section)
                    primaryButton.text = getString(com.dornerio.tbapp.resource_module.R.string.yes)
                    secondaryButton.text = getString(com.dornerio.tbapp.resource_module.R.string.no)
                }
                else -> {
                    messageText.text = getString(com.dornerio.tbapp.resource_module.R.string.are_you_sure)
                    primaryButton.text = getString(com.dornerio.tbapp.resource_module.R.string.yes)
                    secondaryButton.text = getString(com.dornerio.tbapp.resource_module.R.string.no)
                }
            }
        }
    }

    private fun hideLoading() {
        // sectionHeader is the loading panel, sortButton the network-error panel and header the
        // server-error panel; all three are hidden once the list shows.
        binding.sectionHeader.root.visibility = View.GONE
        binding.sortButton.root.visibility = View.GONE
        binding.header.root.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    fun showUpdateDialog(appUpdateInfo: AppUpdateInfo, flag: Int) {
        activity?.let { mActivity ->
            if (mActivity.isDestroyed || mActivity.isFinishing) {
                return
            }
            val dialog = Dialog(mActivity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialog.setContentView(R.layout.dialog_inapp_update_for_test)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            val updateSubtitleText = dialog.findViewById<TextView>(R.id.update_subtitle_tv)!!
            val updateNowBtn = dialog.findViewById<ConstraintLayout>(R.id.update_now_cl)!!
            val closeBtn = dialog.findViewById<ImageView>(R.id.update_close_iv)!!
            // The close icon is hidden and the dialog cannot be cancelled, so "update now" is the
            // only way out of it.
            closeBtn.visibility = View.GONE
            updateSubtitleText.text = analytics.getInAppUpdateText()
            updateNowBtn.setOnClickListener {
                dialog.hide()
                // The dialog is hidden before the update flow starts and dismissed after it.
                performAppUpdate(appUpdateInfo, flag)
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding has to be set here, because every later method reads it.
        binding = DataBindingUtil.inflate(inflater, com.dornerio.tbapp.test.R.layout.fragment_test_attempt_details_confirmation, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // init runs first so that the view models used by this request are assigned and observed
        // before it is sent.
        fetchTestInstructions()
    }

    private fun init() {
        // Must run first, because the observers and buttons branch on these flags.
        readArguments()
        initViewModel()
        observeViewModels()
        setupRecyclerView()
        setupSubmitButtons()
        initNetworkContainer()
    }

    private fun initNetworkContainer() {
        // Both error panels have retry buttons, and both resend the same confirmation request.
        binding.sortButton.button.clicksDebounce {
            retry()
        }
        binding.header.retryButton.clicksDebounce {
            retry()
        }
    }

    private fun initViewModel() {
        // Scoped to requireActivity(), so these are the same instances the test screens use, and
        // results are shared between them.
        testAttemptSharedViewModel = ViewModelProvider(requireActivity()).get(TestAttemptSharedViewModel::class.java)
        countDownTimerViewModel = ViewModelProvider(requireActivity()).get(CountDownTimerViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appUpdateManager = AppUpdateManagerFactory.create(requireActivity())
    }

    private fun performAppUpdate(info: AppUpdateInfo, flag: Int) {
        try {
            // Skips the request if the fragment has been detached. Either caught exception is only
            // logged, so a failed launch leaves the test screen unchanged.
            if (activity != null && isAdded) {
                if (flag == AppUpdateType.IMMEDIATE) {
                    appUpdateManager!!.startUpdateFlowForResult(info, flag, requireActivity(), immediateUpdateRequestCode)
                } else {
                    appUpdateManager!!.startUpdateFlowForResult(info, flag, requireActivity(), flexibleUpdateRequestCode)
                }
            }
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private fun showLoadingState() {
        showLoading()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // Applied on every start. It makes the window full-screen and transparent, and
            // isCancelable false blocks dismissal by Back or by an outside touch.
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this.isCancelable = false
        }
    }

    private fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        binding.sectionHeader.root.visibility = View.GONE
        // Shows the network-error panel and animates it, then shows a network-not-found error
        // message.
        binding.sortButton.root.visibility = View.VISIBLE
        binding.header.root.visibility = View.GONE
        binding.sortButton.root.let {
            AnimUtils.animateView(it)
        }
        ErrorUtils.showError(requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.network_not_found))
    }

    private fun onServerError(throwable: Throwable) {
        binding.sectionHeader.root.visibility = View.GONE
        binding.sortButton.root.visibility = View.GONE
        // Shows the server-error panel and shows an error message built from the throwable by
        // NetworkUtils.
        binding.header.root.visibility = View.VISIBLE
        binding.header.root.let {
            AnimUtils.animateView(it)
        }
        val errorMessage = NetworkUtils.getErrorDetails(requireContext(), throwable)
        ErrorUtils.showError(requireContext(), errorMessage)
    }

    private fun retry() {
        fetchTestInstructions()
    }

    private fun fetchTestInstructions() {
        // The reply comes back asynchronously through confirmationLive and is handled in
        // handleResult.
        testAttemptSharedViewModel.getTestAttemptConfirmationDetails(resuming, sectionalSubmit, submitTest)
    }

    private fun showLoading() {
        // Shows the loading panel and hides the list and both error panels, the reverse of
        // hideLoading.
        binding.sectionHeader.root.visibility = View.VISIBLE
        binding.sortButton.root.visibility = View.GONE
        binding.header.root.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }
}
