/*
 * Shows a paged list of quizzes in a RecyclerView and sends the user from a list item to a test
 * attempt, a promotion screen, an analysis screen or a blocking popup. Lifecycle callbacks drive
 * the work: onViewCreated reads arguments, wires observers and builds the filter dialog, onStart
 * starts the first load, and onPause/onResume save the scroll position and fetch again.
 * QuizzesViewModel performs every fetch and reports back through LiveData, which this fragment
 * turns into loading, content or error views. An activity-scoped FilterSharedViewModel carries
 * applied filters, and a remote-config flag selects an exam mode in which target chips decide
 * which quizzes load.
 */
package com.dornerio.tbapp.android.ui.activities.quizzes

import quizzes.adapter.ItemDividerDecoration
import quizzes.adapter.QuizzesAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import analytics.events.TargetSelectionPageVisitedAttributes
import app.channel.LegacyModule
import com.example.filter_dialog.FilterDialogFragment
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.IntercomUtil
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.android.ui.activities.examscreen.ExamScreenActivity
import com.dornerio.tbapp.android.ui.activities.testpromotion.TestPromotionActivity
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.mivivo.BaseTestSeriesModule
import com.dornerio.tbapp.mivivo.testSeries.fragments.PreventStartTestDialogFragment
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.exam.examScreen.ClassToReload
import com.dornerio.tbapp.models.exam.examScreen.RefreshFragment
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelDataWrapper
import com.dornerio.tbapp.models.galveVan.bundle.OnboardingBundle
import com.dornerio.tbapp.models.testpromotion.TestPromoStartParams
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData
import com.dornerio.tbapp.models.user_targets.TargetChipUIData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity
import com.dornerio.tbapp.ui.R as UiR
import dashboard.BlogListView
import app.databinding2.ComposeListBinding
import de.greenrobot.event.EventBus
import app.errors.NetworkUtils
import app.analytics.events.TargetSelectionPageVisitedEvent
import app.analytics.events.TestRegisterClickEvent
import filter.api.FilterSharedViewModel
import io.intercom.android.sdk.UserAttributes
import java.util.Date
import app.fragment.util.EndlessScrollListener
import app.targets2.TargetsRow
import testattempt.TestAttemptParams
import app.ui.theme.ColorPalette
import app.ui.theme.TbAppFixedTheme
import analytics.init.AnalyticsInitializer
import app.ui.dimens.AppViewUtils
import viewmodel.ViewModelInitializer

/**
 * Configured through the arguments exam_id, exam_name, isCurrentAffairs, category_name,
 * category_id, should_show_filter, filter_pos and parentType. A category counts as absent when
 * category_id equals null_c_id or category_name equals null_c_name, and that choice picks the
 * search criteria of every fetch.
 */
class QuizzesFragment : Fragment() {

    private val viewModel: QuizzesViewModel by viewModels()
    /**
     * Scoped to the activity through activityViewModels, so other fragments of the same activity
     * that ask for it get the same instance. It is assigned in initViewModel, which must run
     * before observeViewModel reads applyResult.
     */
    private lateinit var sharedViewModel: FilterSharedViewModel
    /**
     * Created in initRV. Each EndlessScrollListener reads it, and onPause uses it to save the last
     * visible position.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Built once per view in createFilterDialog and reused for every show and dismiss.
     */
    private lateinit var filterDialogFragment: FilterDialogFragment
    private lateinit var binding: ComposeListBinding
    private var adapter: QuizzesAdapter? = null
    /**
     * Set when filters are applied, so that onDataLoaded dismisses the visible filter dialog once
     * the filtered list arrives. Only that dismissal clears it.
     */
    private var filterDismissPending = false
    var isCurrentAffairs = false
        private set
    /**
     * Copied from the filter_pos argument into the filter dialog's arguments. It stays empty when
     * that key is absent.
     */
    private var filterPosition = ""
    private var parentType = ""
    /**
     * Last visible item, saved in onPause. The value -1 means there is nothing to restore;
     * onDataLoaded scrolls there once and then resets it.
     */
    private var scrollPosition = -1
    /**
     * In exam mode, this is the single targets entry of each fetch. It is refreshed from the view
     * model whenever target chips arrive.
     */
    var selectedTargetId = ""
    var categoryName = ""
        private set
    var categoryId = ""
        private set
    /**
     * Makes onResume fetch again only after a real pause, not on the first resume.
     */
    private var wasPaused = false
    /**
     * One-shot request from the should_show_filter argument to open the filter dialog after a
     * non-exam load.
     */
    private var shouldShowFilter = false

    /**
     * True only when the remote-config revamp flag is on and the exam_id argument is missing or
     * empty.
     */
    var examMode = false
        private set
    /**
     * Re-read on each access: in exam mode it comes from the target chosen in the view model,
     * otherwise from the exam_id argument, or empty when that is absent.
     */
    val examId: String
        get() = if (examMode) {
            viewModel.getSelectedTargetId()
        } else {
            arguments?.getString("exam_id") ?: ""
        }

    private val examName: String
        get() = if (examMode) {
            viewModel.getSelectedTargetTitle()
        } else {
            arguments?.getString("exam_name") ?: ""
        }

    /**
     * Read once, when the fragment object is constructed. Later readiness of the analytics
     * initializer is not seen.
     */
    private val intercomEnabled = AnalyticsInitializer.INSTANCE.isReady()

    companion object QuizzesFragmentFactory {
        fun newInstance(bundle: Bundle) = QuizzesFragment().apply {
            arguments = bundle
        }

        // Writes parentType into the given bundle itself before attaching it, so the caller's
        // bundle also gains that key.
        fun newInstanceWithParent(bundle: Bundle, parentType: String) = QuizzesFragment().apply {
            bundle.putString("parentType", parentType)
            arguments = bundle
        }
    }

    /**
     * Runs init after onCreateView has inflated the binding, so every view it touches already
     * exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Arguments come first because exam mode, the filter dialog and fetches depend on them.
     * initViewModel must come before observeViewModel, which uses sharedViewModel.
     * createFilterDialog can follow the observers because view-lifecycle observers get values only
     * once that lifecycle is started. Loading itself waits for onStart.
     */
    private fun init() {
        readArguments()
        resolveExamMode()
        initViewModel()
        initRV()
        observeViewModel()
        initNetworkContainer()
        createFilterDialog()
        updateIntercomAttributes()
    }

    /**
     * In exam mode the view model refreshes itself. The adapter and load are then driven by the
     * targetChips observer, not by this method.
     */
    private fun loadOrRefresh() {
        // Called from every onStart, so each return to the started state reloads the list with
        // reload set to true.
        if (examMode) {
            refreshQuizzes()
        } else {
            // The footer click listener is wired only on this path, so in exam mode this fragment
            // gives the footer image no listener.
            initClickListeners()
            initAdapter()
            loadQuizzes()
            showFilterIfNeeded()
        }
    }
    private fun initViewModel() {
        // Builds the shared filter model with the quizzes filter type. The factory runs only when
        // the activity does not already hold an instance.
        sharedViewModel = activityViewModels<FilterSharedViewModel> {
            ViewModelInitializer(FilterSharedViewModel::class) {
                FilterSharedViewModel("quizzes")
            }
        }.value
    }

    private fun observeViewModel() {
        // Null or empty chip lists are ignored. Otherwise the chip row is drawn, the selected
        // target is copied into selectedTargetId, and a fresh adapter plus a full reload follow,
        // so each target change restarts the list.
        viewModel.targetChips.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                initSelectedTargetsView(it)
                viewModel.getSelectedTargetId().let { id -> selectedTargetId = id }
                initAdapter()
                loadQuizzes()
            }
        }
        // Drives the main loading, content and error views from the state of the current fetch.
        viewModel.quizzesResult.observe(viewLifecycleOwner) {
            handleRequestState(it)
        }
        viewModel.startLiveData.observe(viewLifecycleOwner) {
            startQuizAttempt(it)
        }
        viewModel.checkLiveData.observe(viewLifecycleOwner) {
            handleTestPromotion(it)
        }
        viewModel.viewResultLiveData.observe(viewLifecycleOwner) {
            openTestOrAnalysis(it)
        }
        viewModel.requestResult.observe(viewLifecycleOwner) {
            handleResult(it)
        }
        // Each apply replaces the adapter and sets filterDismissPending. A fetch with the applied
        // filters starts only on Success; for any other result the new adapter stays without a
        // fetch and the pending flag remains set.
        sharedViewModel.applyResult.observe(viewLifecycleOwner) {
            initAdapter()
            filterDismissPending = true
            if (it is RequestResult.Success) {
                viewModel.fetchQuizzes(
                    sharedViewModel.appliedFilters,
                    reload = true,
                    isLoadMore = false,
                    isRefreshing = false,
                    isCurrentAffairs = isCurrentAffairs,
                    examName = examName,
                    parentType = parentType
                )
            }
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            // The dialog is shown on every emission of loadingLiveData (the all-quizzes row's filter button).
            filterDialogFragment.show(requireFragmentManager(), "")
        }
    }

    private fun handleRequestState(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> showLoading()
            is RequestResult.Success -> onDataLoaded(result)
            is RequestResult.Error -> handleError(result)
        }
    }

    /**
     * Connectivity is checked when the error arrives: an error while online gets the server-error
     * view, one while offline gets the no-network view.
     */
    private fun handleError(result: RequestResult.Error<*>) {
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(result.error)
        } else {
            onNetworkError(result.error)
        }
    }

    /**
     * result.data is cast to a mutable list, so the view model must deliver a list here. The
     * dialog is dismissed only if it is visible and an apply is pending, and a saved scroll
     * position is applied once and then cleared.
     */
    private fun onDataLoaded(result: RequestResult.Success<*>) {
        hideLoading()
        adapter?.submitList(result.data as MutableList<Any>)
        if (filterDialogFragment.isVisible && filterDismissPending) {
            filterDialogFragment.dismiss()
            filterDismissPending = false
        }
        if (scrollPosition > -1) {
            binding.recyclerView.scrollToPosition(scrollPosition)
            scrollPosition = -1
        }
    }

    /**
     * Success is only tracked for analytics, Error shows a message, and Loading does nothing.
     */
    private fun handleResult(result: RequestResult<*>) {
        if (result is RequestResult.Success<*>) {
            trackLivePanelSuccess(result)
        } else if (result is RequestResult.Error<*>) {
            showErrorMessage(result.error)
        }
    }

    private fun showErrorMessage(e: Throwable) {
        val error = NetworkUtils.getErrorDetails(requireContext(), e)
        Common.showErrorMessage(requireContext(), error)
    }

    /**
     * Tags the Intercom user with the current screen name, but only when the analytics initializer
     * was ready at construction.
     */
    private fun updateIntercomAttributes() {
        if (intercomEnabled) {
            val attribute = UserAttributes.Builder()
                .withCustomAttribute("currentScreenName", "All Quizzes")
                .build()
            IntercomUtil.updateUser(attribute)
        }
    }

    /**
     * Replaces the compose content on each call with a row of target chips. Clicking a chip asks
     * the view model to change the opted target; the add chip logs a target-selection visit and
     * then sends a request to start onboarding without extra flags.
     */
    private fun initSelectedTargetsView(list: List<TargetChipUIData>) {
        binding.composeView.apply {
            setContent {
                TbAppFixedTheme {
                    TargetsRow(modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(ColorPalette.cardBackgroundColor(MaterialTheme.colors).toULong())),
                        targets = list,
                        onTargetClick = {
                            viewModel.changeOptedTarget(it)
                        },
                        onAddExamClick = {
                            Analytics.trackEvent(
                                TargetSelectionPageVisitedEvent(
                                    TargetSelectionPageVisitedAttributes(
                                        "All Quizes",
                                        "Add Target Chip"
                                    )
                                ),
                                context
                            )
                            BaseTestSeriesModule.sendTriple(
                                Triple(
                                    context,
                                    OnboardingBundle(false, false),
                                    BaseTestSeriesModule.StartTarget.START_ONBOARDING_ACTIVITY
                                )
                            )
                        })
                }
            }
        }
    }

    /**
     * Each call discards the previous adapter and its list and sets no item animator. It also
     * clears earlier scroll listeners, so only one endless listener is attached. examId and
     * examName are captured now, so a new adapter is needed when they change.
     */
    private fun initAdapter() {
        adapter = QuizzesAdapter(
            requireContext(),
            viewModel,
            examId,
            examName,
            showDetails = isCurrentAffairs,
            source = "All Quizzes",
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.addOnScrollListener(
            object : EndlessScrollListener(layoutManager) {
                // Uses the same three criteria branches as loadQuizzes, but with reload false and
                // isLoadMore true. It first shows the bottom progress layout, which hideLoading
                // hides on the next success.
                override fun onLoadMore(
                    currentPage: Int,
                    totalItemsCount: Int,
                    view: RecyclerView?
                ) {
                    binding.progressLayout.root.visibility = View.VISIBLE
                    if ((categoryId == "null_c_id") || (categoryName == "null_c_name")) {
                        if (examMode) {
                            viewModel.fetchQuizzes(
                                searchCriteria = mutableMapOf<String, List<String>>(
                                    "targets" to arrayListOf<String>().apply {
                                        clear()
                                        add(selectedTargetId)
                                    }
                                ),
                                reload = false,
                                isLoadMore = true,
                                isRefreshing = false,
                                isCurrentAffairs = isCurrentAffairs,
                                examName = examName,
                                parentType = parentType,
                            )
                        } else {
                            viewModel.fetchQuizzes(
                                searchCriteria = null,
                                reload = false,
                                isLoadMore = true,
                                isRefreshing = false,
                                isCurrentAffairs = isCurrentAffairs,
                                examName = examName,
                                parentType = parentType,
                            )
                        }
                    } else {
                        viewModel.fetchQuizzes(
                            searchCriteria = buildRequestParams(),
                            reload = false,
                            isLoadMore = true,
                            isRefreshing = false,
                            isCurrentAffairs = isCurrentAffairs,
                            examName = examName,
                            parentType = parentType,
                        )
                    }
                }
            }
        )
    }

    /**
     * Tracks a register click only when the success data is a LivePanelDataWrapper, passing its
     * liveTest and the current screen name.
     */
    private fun trackLivePanelSuccess(result: RequestResult.Success<*>) {
        if (result.data != null) {
            if (result.data is LivePanelDataWrapper) {
                val screen = Analytics.getCurrentScreenName()
                Analytics.trackEvent(
                    TestRegisterClickEvent((result.data as LivePanelDataWrapper).liveTest, screen),
                    context
                )
            }
        }
    }

    /**
     * Null is ignored. QUIZ items start the attempt as a quiz, with the exam name and All Quizzes
     * as source. Any other type starts a plain attempt with the quiz string as source and no exam
     * name. Both forward the prevent-start popup and its reattempt fallback.
     */
    private fun startQuizAttempt(result: LivePanelDataWrapper?) {
        result?.let {
            if (result.type == "QUIZ") {
                val p = TestAttemptParams(
                    testId = result.id,
                    isQuiz = true,
                    examName = result.examName,
                    from = "All Quizzes",
                    preventStartPopup = result.preventStartTestPopupData,
                    preventStartPopupFallback = result.preventStartTestPopupDataForReattempt
                )
                TestAttemptActivityHelper.startTestAttempt(context, p)
            } else {
                val p = TestAttemptParams(
                    testId = result.id,
                    from = getString(R.string.quiz),
                    preventStartPopup = result.preventStartTestPopupData,
                    preventStartPopupFallback = result.preventStartTestPopupDataForReattempt
                )
                TestAttemptActivityHelper.startTestAttempt(context, p)
            }
        }
    }

    /**
     * The promotion parameters are built first but used only when neither prevent-start popup has
     * both a title and a description; the primary popup is checked before the reattempt one.
     * isFullAnalysis is true when the end time is more than 30 days away.
     */
    private fun handleTestPromotion(result: LivePanelDataWrapper?) {
        result?.let {
            val params = TestPromoStartParams(
                testId = it.id,
                flag = -1,
                isFullAnalysis = isEndDateTooFar(LibsCommon.parseServerTime(it.endTime)),
                endTime = LibsCommon.parseServerTime(result.endTime),
                type = result.type,
                courseId = result.courseID,
                testName = result.title,
            )
            if (AppViewUtils.hasTitleAndDescription(result.preventStartTestPopupData)) {
                result.preventStartTestPopupData?.let { data ->
                    showPreventStartDialog(requireContext(), data)
                }
            } else if (AppViewUtils.hasTitleAndDescription(result.preventStartTestPopupDataForReattempt)) {
                result.preventStartTestPopupDataForReattempt?.let { data ->
                    showPreventStartDialog(requireContext(), data)
                }
            } else {
                TestPromotionActivity.launch(requireContext(), params)
            }
        }
    }

    /**
     * The popup appears only when the context is a BaseActivity. For any other context the call
     * returns without showing anything.
     */
    private fun showPreventStartDialog(context: Context, data: PreventStartTestPopupData) {
        val preventStartTestDialogFragment =
            PreventStartTestDialogFragment.newInstance(data)
        val baseActivity = context as? BaseActivity
        if (baseActivity != null) {
            val fm = baseActivity.supportFragmentManager
            preventStartTestDialogFragment.show(
                fm,
                "PreventStartTestDialogFragment"
            )
        }
    }

    /**
     * QUIZ items follow the same popup-or-promotion order as handleTestPromotion, with the type
     * fixed to QUIZ. Other types show a popup in the same priority, or else open the analysis
     * screen for the item's id.
     */
    private fun openTestOrAnalysis(result: LivePanelDataWrapper?) {
        result?.let {
            if (it.type == "QUIZ") {
                val model = TestPromoStartParams(
                    testId = it.id,
                    flag = -1,
                    isFullAnalysis = isEndDateTooFar(
                        LibsCommon.parseServerTime(
                            it.endTime
                        )
                    ),
                    endTime = LibsCommon.parseServerTime(result.endTime),
                    type = "QUIZ",
                    courseId = it.courseID,
                    testName = it.title
                )
                if (AppViewUtils.hasTitleAndDescription(result.preventStartTestPopupData)) {
                    result.preventStartTestPopupData?.let { data ->
                        showPreventStartDialog(requireContext(), data)
                    }
                } else if (AppViewUtils.hasTitleAndDescription(result.preventStartTestPopupDataForReattempt)) {
                    result.preventStartTestPopupDataForReattempt?.let { data ->
                        showPreventStartDialog(requireContext(), data)
                    }
                } else {
                    TestPromotionActivity.launch(requireContext(), model)
                }
            } else {
                if (AppViewUtils.hasTitleAndDescription(result.preventStartTestPopupData)) {
                    result.preventStartTestPopupData?.let { data ->
                        showPreventStartDialog(requireContext(), data)
                    }
                } else if (AppViewUtils.hasTitleAndDescription(result.preventStartTestPopupDataForReattempt)) {
                    result.preventStartTestPopupDataForReattempt?.let { data ->
                        showPreventStartDialog(requireContext(), data)
                    }
                } else {
                    TestAnalysis2Activity.launch(
                        requireContext(),
                        it.id
                    )
                }
            }
        }
    }

    /**
     * Switches both the included views found by id and the binding views to the loading state.
     * Loaders are turned on; error states, list, header and footer are turned off.
     */
    private fun showLoading() {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility =
            View.GONE
        view?.findViewById<RecyclerView>(UiR.id.exam_categories_quizzes_rv)?.visibility =
            View.GONE
        view?.findViewById<View>(UiR.id.exam_fragment_loader)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(UiR.id.include_no_quiz)?.visibility =
            View.GONE
        binding.divider.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.footerImage.visibility = View.GONE
        binding.headerImage.visibility = View.GONE
    }

    /**
     * Shows the no-network state with an animation and hides the server-error state and the
     * progress container. The list is not touched here.
     */
    private fun onNetworkError(error: Throwable) {
        error.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility =
            View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateIn(view?.findViewById(UiR.id.empty_state_no_network_container))
        binding.divider.visibility = View.VISIBLE
    }

    /**
     * Same view switching as onNetworkError, with the server-error container shown instead. It is
     * used for errors that arrive while online.
     */
    private fun onServerError(error: Throwable) {
        error.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateIn(view?.findViewById(UiR.id.empty_state_error_container))
        binding.divider.visibility = View.VISIBLE
        NetworkUtils.getErrorDetails(requireContext(), error)
    }

    /**
     * Undoes showLoading for the list, loaders and error states, then chooses the extra views by
     * mode.
     */
    private fun hideLoading() {
        binding.divider.visibility = View.GONE
        binding.progressLayout.root.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        if (examMode) {
            if (!isCurrentAffairs &&
                categoryName == "null_c_name" &&
                categoryId == "null_c_id"
            ) {
                binding.composeView.visibility = View.VISIBLE
            }
            // This check runs after the one above and sets the row's visibility in both branches,
            // so it alone decides the result. The row is visible unless current affairs is on or
            // the host is ExamScreenActivity.
            if (isCurrentAffairs == false && requireActivity() !is ExamScreenActivity) {
                binding.composeView.visibility = View.VISIBLE
            } else {
                binding.composeView.visibility = View.GONE
            }
        } else {
            if (!isCurrentAffairs &&
                categoryName == "null_c_name" &&
                categoryId == "null_c_id"
            ) {
                // Stays gone from showLoading unless the category is absent and current-affairs
                // mode is off.
                binding.footerImage.visibility = View.VISIBLE
            }
            // The header image (filter applied) is shown only when filters are applied, outside current-affairs mode, and
            // when not hosted in ExamScreenActivity.
            if (viewModel.hasQuizzes() && isCurrentAffairs == false &&
                requireActivity() !is ExamScreenActivity
            ) {
                binding.headerImage.visibility = View.VISIBLE
            } else {
                binding.headerImage.visibility = View.GONE
            }
        }
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility =
            View.GONE
        view?.findViewById<RecyclerView>(UiR.id.exam_categories_quizzes_rv)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(UiR.id.exam_fragment_loader)?.visibility =
            View.GONE
    }

    /**
     * Full reload that picks criteria by category. With no category, exam mode filters by the
     * selected target and the other mode sends null. With a category, buildRequestParams supplies
     * the ids. Missing category arguments leave empty strings, which differ from the absent
     * markers, so they take the buildRequestParams branch.
     */
    private fun loadQuizzes() {
        if ((categoryId == "null_c_id") || (categoryName == "null_c_name")) {
            if (examMode) {
                viewModel.fetchQuizzes(
                    searchCriteria = mutableMapOf<String, List<String>>(
                        "targets" to arrayListOf<String>().apply {
                            clear()
                            add(selectedTargetId)
                        }
                    ),
                    reload = true,
                    isLoadMore = false,
                    isRefreshing = false,
                    isCurrentAffairs = isCurrentAffairs,
                    examName = examName,
                    parentType = parentType,
                )
            } else {
                viewModel.fetchQuizzes(
                    searchCriteria = null,
                    reload = true,
                    isLoadMore = false,
                    isRefreshing = false,
                    isCurrentAffairs = isCurrentAffairs,
                    examName = examName,
                    parentType = parentType,
                )
            }
        } else {
            viewModel.fetchQuizzes(
                searchCriteria = buildRequestParams(),
                reload = true,
                isLoadMore = false,
                isRefreshing = false,
                isCurrentAffairs = isCurrentAffairs,
                examName = examName,
                parentType = parentType,
            )
        }
    }

    private fun refreshQuizzes() {
        viewModel.getOptedTargetsList()
    }

    /**
     * Both retry buttons, each found inside its own empty-state container, rerun loadQuizzes. This
     * runs from onViewCreated, where view is already set.
     */
    private fun initNetworkContainer() {
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)
            ?.findViewById<TextView>(R.id.retry)
            ?.setOnClickListener {
                retry()
            }
        view?.findViewById<View>(UiR.id.empty_state_error_container)
            ?.findViewById<TextView>(R.id.retry)
            ?.setOnClickListener {
                retry()
            }
    }

    /**
     * Passes the quizzes filter type and the saved filter position to the dialog.
     */
    private fun createFilterDialog() {
        val bundle = Bundle()
        bundle.putString("filterType", "quizzes")
        bundle.putString("filter_pos", filterPosition)
        filterDialogFragment = FilterDialogFragment.newInstance(bundle)
    }

    private fun initClickListeners() {
        binding.footerImage.setOnClickListener {
            filterDialogFragment.show(requireFragmentManager(), "")
        }
    }

    /**
     * The flag is cleared before showing, so the dialog opens at most once per readArguments call.
     */
    private fun showFilterIfNeeded() {
        if (shouldShowFilter) {
            shouldShowFilter = false
            filterDialogFragment.show(requireFragmentManager(), "")
        }
    }

    /**
     * Missing booleans read as false and missing strings keep their empty defaults. filter_pos is
     * taken only when the key exists, and reads as 0 when its value is null.
     */
    private fun readArguments() {
        arguments?.let {
            isCurrentAffairs = it.getBoolean("isCurrentAffairs")
        }
        arguments?.getString("category_name")?.let {
            categoryName = it
        }
        arguments?.getString("category_id")?.let {
            categoryId = it
        }
        arguments?.let {
            shouldShowFilter = it.getBoolean("should_show_filter")
        }
        arguments?.let {
            if (it.containsKey("filter_pos")) {
                filterPosition = it.getString("filter_pos", "0")
            }
        }
        arguments?.getString("parentType")?.let {
            parentType = it
        }
    }

    /**
     * Must run before any initAdapter call. It casts the default item animator to
     * SimpleItemAnimator, and that cast would fail once initAdapter has set the animator to null.
     */
    private fun initRV() {
        layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(ItemDividerDecoration(requireActivity()))
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Example: examId E1 and categoryId C1 give subjects [], targets [E1] and targetsSGs [C1].
     * With an empty examId the targets list stays empty, while categoryId is added even when
     * empty.
     */
    private fun buildRequestParams(): Map<String, List<String>> {
        val map = mutableMapOf<String, List<String>>()
        val subjectList: ArrayList<String> = arrayListOf()
        val targetList: ArrayList<String> = arrayListOf()
        val targetsSGList: ArrayList<String> = arrayListOf()
        if (examId.isNotEmpty()) {
            targetList.add(examId)
        }
        targetsSGList.add(categoryId)
        val subjectKey = "subjects"
        val targetsKey = "targets"
        val targetSGsKey = "targetsSGs"
        map[subjectKey] = subjectList
        map[targetsKey] = targetList
        map[targetSGsKey] = targetsSGList
        return map
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(
            UiR.menu.menu_quizzes,
            menu
        )
        val item = menu.findItem(UiR.id.action_search)
        // Search opens only when online, and the listener returns true either way, which consumes
        // the click. The fade transition is applied right after the navigation request.
        item?.setOnMenuItemClickListener {
            if (NetworkUtils.isOnline(requireContext())) {
                context?.let { it1 ->
                    LegacyModule.emitPair(
                        Triple(
                            it1,
                            "quizzes_page",
                            LegacyModule.NavigationTarget.START_SEARCH_ACTIVITY
                        )
                    )
                }
                requireActivity().overridePendingTransition(
                    ResourceR.anim.fade_in,
                    ResourceR.anim.fade_out
                )
            }
            true
        }
        // Search is hidden when the host is ExamScreenActivity.
        if (requireActivity() is ExamScreenActivity) {
            item.isVisible = false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item falls through to the default handling.
        return when (item.itemId) {
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.quizzes_fragment,
                container,
                false
            )
        // Opts in to options-menu callbacks, so onCreateOptionsMenu runs.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onStart. Because this happens only in onDestroy, events
        // still arrive while the fragment is stopped.
        EventBus.getDefault().unregister(this)
    }

    private fun resolveExamMode() {
        // Exam mode needs both the remote flag and a missing or empty exam_id argument.
        examMode = if (RemoteConfigManager2.getInstance().shouldShowTargetBasedDashboardRevampUi()) {
            arguments?.getString("exam_id").isNullOrEmpty()
        } else {
            false
        }
    }

    fun onEventMainThread(refreshFragment: RefreshFragment) {
        // EventBus delivers posted RefreshFragment events here on the main thread. Only events
        // aimed at the quizzes fragment trigger a reload.
        if (refreshFragment.`enum` == ClassToReload.QUIZZES_FRAGMENT) {
            retry()
        }
    }

    private fun retry() {
        // Reloads with reload true, using the current arguments and selected target.
        loadQuizzes()
    }

    // True when the end date is more than 30 days away.
    private fun isEndDateTooFar(endDate: Date): Boolean {
        val now = Date()
        // Example: a reported difference of 31 days gives true, while exactly 30 gives false.
        return LibsCommon.getDaysDifference(endDate, now) > 30
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
        // layoutManager is set in initRV during onViewCreated, which always comes before a pause.
        scrollPosition = layoutManager!!.findLastVisibleItemPosition()
    }

    override fun onResume() {
        super.onResume()
        // Fetches again only after a pause and only outside ExamScreenActivity and BlogListView
        // hosts, with reload false and isRefreshing true. In the no-category, non-exam case it
        // sends the shared applied filters, not null. In the excluded hosts wasPaused is never
        // reset.
        if (wasPaused) {
            if (requireActivity() !is ExamScreenActivity && requireActivity() !is BlogListView) {
                initAdapter()
                if ((categoryId == "null_c_id") || (categoryName == "null_c_name")) {
                    if (examMode) {
                        viewModel.fetchQuizzes(
                            searchCriteria = mutableMapOf<String, List<String>>(
                                "targets" to arrayListOf<String>().apply {
                                    clear()
                                    add(selectedTargetId)
                                }
                            ),
                            reload = false,
                            isLoadMore = false,
                            isRefreshing = wasPaused,
                            isCurrentAffairs = isCurrentAffairs,
                            examName = examName,
                            parentType = parentType,
                        )
                    } else {
                        viewModel.fetchQuizzes(
                            searchCriteria = sharedViewModel.appliedFilters,
                            reload = false,
                            isLoadMore = false,
                            isRefreshing = wasPaused,
                            isCurrentAffairs = isCurrentAffairs,
                            examName = examName,
                            parentType = parentType,
                        )
                    }
                } else {
                    viewModel.fetchQuizzes(
                        searchCriteria = buildRequestParams(),
                        reload = false,
                        isLoadMore = false,
                        isRefreshing = wasPaused,
                        isCurrentAffairs = isCurrentAffairs,
                        examName = examName,
                        parentType = parentType,
                    )
                }
                wasPaused = false
            }
        }
    }

    override fun onStart() {
        // loadOrRefresh runs before super.onStart and on every start. Registration is guarded
        // because onStart can repeat, while only onDestroy unregisters.
        loadOrRefresh()
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
