/*
 * Shows a test's instructions before an attempt and decides when the attempt may start. On view
 * creation it reads its arguments, sets up a vertical list and the two activity-scoped view
 * models, observes them, and then requests instructions for the next attempt number. A Success
 * result fills the list and sets up the language picker, start button and optional-section grid;
 * Loading and Error results switch between the loading, header and error views. The start button
 * checks the language and optional-section choices before setting purchaseLive to true on the
 * attempt view model. A forced-update flag from the view model can open a non-cancellable Play
 * in-app update dialog.
 */
package com.dornerio.tbapp.test.testInstructions.instructions

import android.app.Dialog
import android.content.Context
import android.content.IntentSender
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

import app.config.AppPreferences
import app.config.GoalRepository
import app.test.databinding.QuestionNavBinding
import app.errors.NetworkUtils
import app.analytics.events.ScholarshipTestGenericEvent
import app.analytics.events.ZalteTiaIndividualPageEvent
import extensions.onClick
import test.instructions.TestInstructionsAdapter
import analytics.listener.TestModule

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.ScholarshipTestGenericEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaIndividualPageActivityEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.bundles.PDFViewerActivityBundle
import com.dornerio.tbapp.models.tests.instructions.TestInstructionInfo
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.revampedTest.TestAttemptSharedViewModel
import com.dornerio.tbapp.test.R
import com.dornerio.tbapp.test.TestSharedViewModel
import com.dornerio.tbapp.test.chooseLanguage.ChooseLanguageBottomSheetFragment

import de.greenrobot.event.EventBus

/**
 * Its state is split between its own fields, which are filled once from arguments, and two view
 * models shared with the host activity; create it through newInstance so the argument keys match
 * the ones readArguments reads.
 */
class TestInstructionsFragment : BaseFragment() {
    private lateinit var binding: QuestionNavBinding
    private lateinit var adapter: TestInstructionsAdapter
    private lateinit var viewModel: TestSharedViewModel
    private lateinit var testAttemptSharedViewModel: TestAttemptSharedViewModel
    /**
     * Stays null until updateActionButtons finds optional sections still to choose; the start
     * button uses null to decide between posting section choices and starting directly.
     */
    private var optionalSectionsAdapter: TestInstructionsAdapter? = null
    /**
     * Keeps the empty default if the arguments carry no test_id.
     */
    private var testId: String = ""
    private var pdfId: String? = null
    private var isPdfAvailable = false
    private var isSuper: Boolean = false
    private var isFromPyp: Boolean = false
    private var isFromTestAttempt = false
    private var isFromOldInterface = false
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Request codes passed to startUpdateFlowForResult, chosen by update type in startAppUpdate.
     */
    private val flexibleUpdateRequestCode = 123
    private val immediateUpdateRequestCode = 124
    /**
     * Set only when the test offers more than one language; a non-empty list means the user must
     * pick one before the start button proceeds.
     */
    private var selectedLanguages: ArrayList<String> = arrayListOf()
    /**
     * Remote config instance that supplies the subtitle text of the update dialog.
     */
    private var prefs = RemoteConfigManager2.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here because it needs the activity; requestAppUpdateInfo and startAppUpdate
        // dereference it with !!, so they depend on onCreate having run first.
        appUpdateManager = AppUpdateManagerFactory.create(requireActivity())
    }

    companion object {
        fun newInstance(
            testId: String,
            isFromPyp: Boolean,
            pdfId: String?,
            isPdfAvailable: Boolean,
            isFromTestAttempt: Boolean,
            isSuper: Boolean,
            isFromOldInterface: Boolean
        ): TestInstructionsFragment {
            val args = Bundle()
            val fragment = TestInstructionsFragment()
            args.putString("test_id", testId)
            args.putBoolean("is_from_pyp", isFromPyp)
            args.putBoolean("is_pdf_available", isPdfAvailable)
            args.putBoolean("is_from_test_attempt", isFromTestAttempt)
            args.putBoolean("is_super", isSuper)
            args.putBoolean("is_from_old_interface", isFromOldInterface)
            // pdf_id is written only when non-null, so readArguments' containsKey check leaves
            // pdfId null otherwise.
            pdfId?.let { args.putString("pdf_id", it) }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_test_instructions,
            container,
            false
        )

        return binding.u()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init must run first because startTestAttempt reads testId and
        // testAttemptSharedViewModel, both of which init sets.
        init()
        startTestAttempt()
    }

    override fun onPause() {
        super.onPause()
        EventBus.b().t(this)
    }

    override fun onResume() {
        super.onResume()
        if (!EventBus.b().h(this)) {
            EventBus.b().o(this)
        }
    }

    /**
     * The order matters: arguments are read before the list is set up because the adapter takes
     * isFromTestAttempt, and the view models are fetched before they are observed or read by
     * updateQuizButtonVisibility.
     */
    fun init() {
        readArguments()
        setupInstructionsList()
        initViewModel()
        observeViewModel()
        setupClickListeners()

        updateQuizButtonVisibility()
    }

    /**
     * Quizzes hide the empty-state header; other tests show it only when remote config does not
     * ask for the old interface, and otherwise its visibility stays as the layout sets it.
     */
    private fun updateQuizButtonVisibility() {
        if (testAttemptSharedViewModel.testAttemptDetails.isQuiz()) {
            binding.emptyStateBinding.u().visibility = GONE
        } else if (!RemoteConfigManager2.getInstance().shouldShowOldTestInterface()) {
            binding.emptyStateBinding.u().visibility = VISIBLE
        }
    }

    private fun readArguments() {
        arguments?.let { args ->
            args.getString("test_id")?.let { testId = it }
            // Left untouched when the key is absent, so pdfId stays null and showPdfButton keeps
            // the PDF button hidden.
            if (args.containsKey("pdf_id")) {
                pdfId = args.getString("pdf_id")
            }
            // Missing boolean arguments read as false.
            isPdfAvailable = args.getBoolean("is_pdf_available", false)
            isFromPyp = args.getBoolean("is_from_pyp")
            isFromTestAttempt = args.getBoolean("is_from_test_attempt")
            isFromOldInterface = args.getBoolean("is_from_old_interface")
            isSuper = args.getBoolean("is_super")
        }
    }

    fun initViewModel() {
        // Both are scoped to the activity, so other fragments of the same activity get the same
        // instances and see the same state.
        viewModel = ViewModelProvider(requireActivity()).get(TestSharedViewModel::class.java)
        testAttemptSharedViewModel = ViewModelProvider(requireActivity()).get(TestAttemptSharedViewModel::class.java)
    }

    private fun observeViewModel() {
        // Observed with viewLifecycleOwner, so the callbacks stop when the view is destroyed even
        // if the fragment is kept.
        viewModel.instructionsResult.observe(viewLifecycleOwner) {
            handleRequestResult(it)
        }

        viewModel.optionalSections.observe(viewLifecycleOwner) {
            // Only refreshes when the grid adapter exists and the new list is non-empty; the
            // adapter keeps the list it was given in updateActionButtons.
            if (optionalSectionsAdapter != null && it != null && it.isNotEmpty()) {
                optionalSectionsAdapter?.notifyDataSetChanged()
            }
        }

        viewModel.postResponseResult.observe(viewLifecycleOwner) {
            handleRequestState(it)
        }

        viewModel.forceAndroidUpdate.observe(viewLifecycleOwner) {
            checkForAppUpdate(it)
        }
    }

    private fun checkForAppUpdate(showUpdate: Boolean) {
        // No update check runs for the old interface or when the flag is false.
        if (showUpdate && !isFromOldInterface) {
            requestAppUpdateInfo(showUpdate)
        }
    }

    private fun startTestAttempt() {
        // Asks for the attempt after those already completed; with 2 completed attempts it
        // requests attempt 3.
        viewModel.getTestInstructions(
            testId,
            testAttemptSharedViewModel.testAttemptDetails.getAttemptsCompleted() + 1
        )
    }

    private fun setupInstructionsList() {
        binding.listView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Needs isFromTestAttempt, which is why readArguments runs before this method.
        adapter = TestInstructionsAdapter(isFromTestAttempt)
        binding.listView.adapter = adapter
    }

    private fun setupClickListeners() {
        // Opens the language bottom sheet with the current choices; the analytics event fires only
        // when a language is already chosen and the attempt is super.
        binding.selectLanguageCv.onClick {
            val args = Bundle()
            args.putStringArrayList("LanguageInfo", selectedLanguages)
            args.putBoolean("HideNavigation", viewModel.testRepo.shouldHideNavigation())

            if (viewModel.selectedTitle.isNotEmpty()) {
                args.putString("SelectedLanguage", viewModel.selectedTitle)
                if (testAttemptSharedViewModel.testAttemptDetails.isSuper()) {
                    val zalteTiaIndividualPageActivityEventAttributes =
                        ZalteTiaIndividualPageActivityEventAttributes().apply {

                            pageName = AppPreferences.getSelectedGoalId()
                            sectionName = "LanguageChanged"
                            activityName = Analytics.getCurrentScreenName()
                            pageId = RepoUtil.getGoalTitle(AppPreferences.getSelectedGoalId())
                            status = GoalRepository.getGoal()?.goalProperties?.getWeGoalCategory()?.getTitle() ?: ""
                        }
                    val zalteTiaIndividualPageEvent = ZalteTiaIndividualPageEvent(
                        zalteTiaIndividualPageActivityEventAttributes
                    )
                    Analytics.trackEvent(
                        zalteTiaIndividualPageEvent,
                        binding.u().context
                    )
                }
            }
            args.putString("ScreenName", "Instruction")
            ChooseLanguageBottomSheetFragment.newInstance(args)
                .show(childFragmentManager, "ChooseLanguageBottomSheetFragment")
        }

        binding.agreeAndContinueMb.onClick(3000) {
            // Fast path: no language choice is needed or one was made, and the response holds as
            // many optional sections as the repo lists (for example 2 and 2). Then section choices
            // are posted if the grid exists; otherwise the start is tracked and the attempt
            // begins.
            if (selectedLanguages.isEmpty() || viewModel.selectedTitle.isNotEmpty()) {
                val optionalSectionsFromResponse = viewModel.optionalSectionBody.getOptionalSections()
                val optionalSectionCount = viewModel.testRepo.getOptionalSectionList().size
                if (optionalSectionsFromResponse.size == optionalSectionCount) {
                    if (optionalSectionsAdapter != null) {
                        viewModel.postOptionalSectionResponse(
                            testId,
                            testAttemptSharedViewModel.testAttemptDetails.getAttemptsCompleted() + 1
                        )
                    } else {
                        trackTestStarted()
                        viewModel.loadingLiveData.value = true
                        testAttemptSharedViewModel.purchaseLive.value = true
                    }
                    // Returning here skips the validation and error feedback below.
                    return@onClick
                }
            }
            // Otherwise every optional section is marked as having seen the click, and the grid is
            // redrawn so it can show that state.
            if (optionalSectionsAdapter != null) {
                viewModel.testRepo.getOptionalSectionList().forEach {
                    it.setAgreeAndContinueClicked(true)
                }
                optionalSectionsAdapter?.notifyDataSetChanged()
            }
            // A red border marks a missing language; otherwise the border follows the theme, with
            // theme 0 getting dark blue.
            if (selectedLanguages.isNotEmpty() && viewModel.selectedTitle.isEmpty()) {
                binding.selectLanguageCv.setBackgroundResource(
                    com.dornerio.tbapp.resource_module.R.drawable.bg_red_border
                )
            } else {
                binding.selectLanguageCv.setBackgroundResource(
                    if (AppPreferences.getTheme() == 0) {
                        com.dornerio.tbapp.resource_module.R.drawable.bg_dark_blue
                    } else {
                        com.dornerio.tbapp.resource_module.R.drawable.bg_white_border
                    }
                )
            }
            when {
                // The first failing check wins: the language is checked before the sections. When
                // both pass, purchaseLive is set without posting the section choices.
                selectedLanguages.isNotEmpty() && viewModel.selectedTitle.isEmpty() -> {
                    ToastUtil.showErrorToast(requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.pls_choose_lang))
                    vibrateDevice()
                }
                !viewModel.testRepo.areOptionalSectionsSelected() -> {
                    ToastUtil.showErrorToast(requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.pls_choose_section))
                    vibrateDevice()
                }
                else -> testAttemptSharedViewModel.purchaseLive.value = true
            }
        }

        binding.emptyStateBinding.backButton.setOnClickListener {
            onBackClicked(it)
        }
    }

    /**
     * Handles the instructions request: Loading shows the loading view, Success fills the list,
     * and Error picks a network or server error view.
     */
    private fun handleRequestResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading<*> -> {
                onInstructionsLoading()
            }
            is RequestResult.Success<*> -> {
                showInstructions(result)
            }
            is RequestResult.Error<*> -> {
                handleRequestError(result)
            }
        }
    }

    /**
     * Handles posting the optional-section choices. Success stores the scholarship time range and
     * starts; Error hides loading and still sets purchaseLive to true, so the attempt starts even
     * if the post fails.
     */
    private fun handleRequestState(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading<*> -> {
                showProgress()
            }
            is RequestResult.Success<*> -> {
                onRequestSuccess()
            }
            is RequestResult.Error<*> -> {
                onRequestError()
            }
        }
    }

    /**
     * Both showLoading and hideLoading hide the toolbar and header; they differ only in which of
     * the inner view and the list is visible.
     */
    fun showLoading() {
        binding.innerBinding.u().visibility = VISIBLE
        binding.toolbarBinding.u().visibility = GONE
        binding.headerBinding.u().visibility = GONE
        binding.listView.visibility = GONE
    }

    private fun onInstructionsLoading() {
        showLoading()
    }

    private fun showProgress() {
        // Looks the view up by id in the current view, which may be null once the view is gone,
        // hence the null-safe calls.
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility = VISIBLE
    }

    fun hideLoading() {
        binding.innerBinding.u().visibility = GONE
        binding.toolbarBinding.u().visibility = GONE
        binding.headerBinding.u().visibility = GONE
        binding.listView.visibility = VISIBLE
    }

    private fun handleRequestError(result: RequestResult.Error<*>) {
        val error = result.error

        // The branch depends on connectivity at the moment the error arrives, not when the request
        // was sent.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(error)
        } else {
            onNetworkError(error)
        }
    }

    private fun onRequestSuccess() {
        viewModel.loadingLiveData.value = true
        testAttemptSharedViewModel.setScholarshipInfo(viewModel.timeRange)
        testAttemptSharedViewModel.purchaseLive.value = true
    }

    private fun onRequestError() {
        hideLoading()
        testAttemptSharedViewModel.purchaseLive.value = true
    }
    fun onNetworkError(networkError: Throwable) {
        networkError.printStackTrace()
        // Shows only the no-network container, hiding the error and progress containers, then
        // animates it in.
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility = VISIBLE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility = GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility = GONE
        AnimUtils.animateView(
            view?.findViewById<View>(
                com.dornerio.tbapp.ui.R.id.empty_state_no_network_container
            )
        )
        ErrorUtils.showError(
            requireContext(),
            getString(
                com.dornerio.tbapp.resource_module.R.string.network_not_found
            )
        )
    }

    fun onServerError(serverError: Throwable) {
        // Shows the header and animates the error container, leaving the list as it was.
        binding.innerBinding.u().visibility = GONE
        binding.toolbarBinding.u().visibility = GONE
        binding.headerBinding.u().visibility = VISIBLE

        AnimUtils.animateView(
            view?.findViewById<View>(
                com.dornerio.tbapp.ui.R.id.empty_state_error_container
            )
        )
        val errorMessage: String = NetworkUtils
            .getErrorDetails(requireContext(), serverError)
        ErrorUtils.showError(requireContext(), errorMessage)
    }

    private fun showInstructions(it: RequestResult.Success<*>) {
        // The Success data must be a list; any other type makes this cast throw.
        val instructions = (it.data as MutableList<Any>).toMutableList()
        // The PDF button is set up before the list so it is in place once loading is hidden.
        showPdfButton()
        // The declaration row is appended after the server instructions, so it always shows last.
        // It is added to a copy, so a repeated Success emission does not add it twice.
        instructions.add(TestInstructionInfo(requireContext().getString(com.dornerio.tbapp.resource_module.R.string.test_declaration)))
        adapter.submitList(instructions)

        // Buttons are set from view-model and repo state before the loading view is swapped for
        // the list.
        updateActionButtons()
        hideLoading()
    }

    fun trackTestStarted() {
        // Only non-super tests send this event; every missing detail becomes an empty string.
        if (!isSuper) {
            val scholarshipTestAttributes: ScholarshipTestGenericEventAttributes =
                ScholarshipTestGenericEventAttributes().apply {
                    testId = testAttemptSharedViewModel.testAttemptDetails.getCourseId() ?: ""
                    testName = testAttemptSharedViewModel.testAttemptDetails.getCourseName() ?: ""
                    examName = "TestInstructionsFragment"
                    stage = testAttemptSharedViewModel.testAttemptDetails.getTargetName() ?: ""
                    language = testAttemptSharedViewModel.testAttemptDetails.getTargetGroupName() ?: ""
                    source = testAttemptSharedViewModel.testAttemptDetails.getTargetSuperGroupName() ?: ""
                    screen = viewModel.testId.toString()
                    sectionName = testAttemptSharedViewModel.testAttemptDetails.getEndTime() ?: ""
                    questionId = testAttemptSharedViewModel.testAttemptDetails.getLastAttemptedTestLang() ?: ""
                    attemptCount = testAttemptSharedViewModel.testAttemptDetails.getTestName() ?: ""
                    resultStatus = testAttemptSharedViewModel.testAttemptDetails.getTestId() ?: ""
                }
            val pipAcceptedEvent =
                ScholarshipTestGenericEvent(scholarshipTestAttributes, "scholarship_test_started")
            Analytics.trackEvent(pipAcceptedEvent, context)
        }
    }

    /**
     * Sets button state from three things in turn: the time gate, the number of languages and
     * whether optional sections are still unchosen.
     */
    private fun updateActionButtons() {
        val testStartTime = viewModel.testId
        val currentTime = viewModel.currentTime
        // If either value is null the time gate is skipped and the start button's visibility is
        // left as it was.
        if (testStartTime != null && currentTime != null) {

            // When the first parsed value is later than the current time, the start button is
            // swapped for a secondary button that only shows an availability toast, and the
            // language picker is hidden.
            if (LibsCommon.toDate(testStartTime).after(LibsCommon.toDate(currentTime))) {
                binding.agreeAndContinueMb.visibility = GONE
                binding.secondaryButton.visibility = VISIBLE
                binding.secondaryButton.setOnClickListener {
                    showAvailabilityToast(testStartTime)
                }
                binding.selectLanguageCv.visibility = GONE
            } else {
                binding.agreeAndContinueMb.visibility = VISIBLE
            }
        }

        val languageList = viewModel.testRepo.getLanguages()

        // With several languages (for example two) the picker is shown and must be used; with
        // exactly one it is chosen automatically; with none the button is enabled without a
        // choice.
        if (languageList.isNotEmpty()) {
            if (languageList.size > 1) {
                binding.selectLanguageCv.visibility = VISIBLE
                selectedLanguages = languageList
            } else {
                viewModel.selectedTitle = languageList[0]
                binding.agreeAndContinueMb.isEnabled = true
                binding.agreeAndContinueMb.setBackgroundColor(
                    resources.getColor(com.dornerio.tbapp.resource_module.R.color.dodger_blue)
                )
                binding.selectLanguageCv.visibility = GONE
            }
        } else {
            binding.agreeAndContinueMb.isEnabled = true
            binding.agreeAndContinueMb.setBackgroundColor(
                resources.getColor(com.dornerio.tbapp.resource_module.R.color.dodger_blue)
            )
        }

        // Builds a two-column grid only when optional sections exist and are not all selected; a
        // new adapter is created on every call.
        if (viewModel.testRepo.hasOptionalSections() && !viewModel.testRepo.areOptionalSectionsSelected()) {
            viewModel.testRepo.getOptionalSectionList()
            val list = viewModel.testRepo.getOptionalSectionList()

            binding.apply {
                gridView.visibility = VISIBLE
                gridView.layoutManager = GridLayoutManager(
                    requireContext(),
                    2
                )
                optionalSectionsAdapter = TestInstructionsAdapter(isFromTestAttempt)
                gridView.adapter = optionalSectionsAdapter
            }
            optionalSectionsAdapter?.submitList(list as MutableList<*>)
        }
    }

    private fun showAvailabilityToast(startTime: String) {
        // The date is put into the message through its default string form.
        ToastUtil.showToast(
            requireContext(),
            "Test available on ${LibsCommon.toDate(startTime)}"
        )
    }

    fun vibrateDevice() {
        // Vibrates for 500 ms, using VibrationEffect on API 26 and above and the older call below
        // that.
        val v = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            v.vibrate(500)
        }
    }

    private fun onBackClicked(view: View) {
        // Finishes the whole activity rather than popping only this fragment.
        requireActivity().finish()
    }

    private fun showPdfButton() {
        // All three conditions are required; because pdfId is checked here, the !! in
        // openPdfAndFinish holds for clicks wired by this method.
        if (isFromPyp && isPdfAvailable && pdfId != null) {
            binding.emptyStateBinding.pdfButton.visibility = VISIBLE
            binding.emptyStateBinding.pdfButton.setOnClickListener {
                openPdfAndFinish(it)
            }
        }
    }

    private fun openPdfAndFinish(view: View) {
        // Posts the context paired with a viewer bundle in which only pdfId comes from this
        // fragment, then closes the activity.
        TestModule.postTestChannelData(
            Pair(
                context,
                PDFViewerActivityBundle("", Uri.EMPTY, "", false, "", "", "", "", false, pdfId!!)
            )
        )
        requireActivity().finish()
    }

    private fun requestAppUpdateInfo(forceAppUpdate: Boolean) {
        // The result arrives asynchronously, so the dialog may be requested after the activity has
        // changed state; showUpdateDialog checks for that.
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.e() == UpdateAvailability.UPDATE_AVAILABLE) {
                // Only the immediate update type is ever requested from here.
                if (forceAppUpdate) {
                    showUpdateDialog(appUpdateInfo, AppUpdateType.IMMEDIATE)
                }
            }
        }
    }

    fun showUpdateDialog(appUpdateInfo: AppUpdateInfo, updateType: Int) {

        // Skips the dialog when there is no activity or it is finishing or destroyed; show is also
        // wrapped so an exception there is printed rather than thrown.
        activity?.let { activity ->
            if (!activity.isDestroyed && !activity.isFinishing) {
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setContentView(R.layout.dialog_inapp_update_for_test)
                // The dialog cannot be cancelled and its close icon is hidden, so the update
                // button is the only way out.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)

                val subtitle = dialog.findViewById<TextView>(R.id.update_subtitle_tv)
                val closeIcon = dialog.findViewById<ImageView>(R.id.update_close_iv)
                val updateBtn = dialog.findViewById<ConstraintLayout>(R.id.update_now_cl)

                closeIcon.visibility = GONE
                subtitle.text = prefs.getInAppUpdateText()

                updateBtn.setOnClickListener {

                    // The dialog is hidden before the update flow starts and dismissed afterwards.
                    dialog.hide()
                    startAppUpdate(appUpdateInfo, updateType)
                    dialog.dismiss()
                }

                try {
                    dialog.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Picks the request code from the update type; exceptions from launching the flow are printed
     * and swallowed.
     */
    private fun startAppUpdate(appUpdateInfo: AppUpdateInfo?, updateType: Int) {
        try {
            // Runs from a dialog click, so it first checks that the fragment is still attached.
            if (activity != null && isAdded) {
                if (updateType == AppUpdateType.IMMEDIATE) {
                    appUpdateManager!!.startUpdateFlowForResult(appUpdateInfo, updateType, requireActivity(), immediateUpdateRequestCode)
                } else {
                    appUpdateManager!!.startUpdateFlowForResult(appUpdateInfo, updateType, requireActivity(), flexibleUpdateRequestCode)
                }
            }
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Receives the language choice as a Pair of strings. It stores the value in the view model,
     * enables and colours the start button, bolds the title and resets any red picker border, then
     * publishes the same value to testNameLive.
     */
    fun onEventMainThread(response: kotlin.Pair<String, String>) {
        viewModel.selectedTitle = response.c()
        binding.apply {
            titleText.text = viewModel.selectedTitle
            agreeAndContinueMb.isEnabled = true
            agreeAndContinueMb.setBackgroundColor(
                resources.getColor(
                    com.dornerio.tbapp.resource_module.R.color.dodger_blue
                )
            )
            titleText.setTypeface(titleText.typeface, Typeface.BOLD)
            selectLanguageCv.setBackgroundResource(if (AppPreferences.getTheme() == 0) com.dornerio.tbapp.resource_module.R.drawable.bg_dark_blue else com.dornerio.tbapp.resource_module.R.drawable.bg_white_border)
        }
        testAttemptSharedViewModel.testNameLive.value = response.c()
    }
}
