/*
 * Shows a test's leaderboard list and the user's own rank card, driven by an activity-scoped
 * TestSolutionSharedViewModel and a fragment-scoped TestLeaderBoardViewModel. After the view is
 * created, init reads the arguments, attaches the shared view model, builds the adapter,
 * subscribes to both view models and wires the retry buttons, in that order. A successful
 * questions result from the shared model calls loadLeaderBoard, which sends the request to one of
 * the two view models. Leaderboard results from either model pass through handleLeaderBoardResult,
 * which fills the list, shows the empty layout, or shows a network or server error state. A
 * successful analysis result asks the shared model for the user's rank, which is then bound into
 * the rank card.
 */
package com.dornerio.tbapp.test.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiException
import app.config.AppPreferences
import app.test.databinding.BaseSectionCardBinding
import app.errors.NetworkUtils
import errors.getApi
import errors.getErrorCode
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.mivivo.ReAttemptHelper
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.tests.DataForReattemptingTest
import com.dornerio.tbapp.models.tests.leaderboard.LeaderBoardRankItem
import com.dornerio.tbapp.models.tests.leaderboard.SectionViewData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.test.R
import com.dornerio.tbapp.test.solutions.TestSolutionSharedViewModel
import leaderboard.adapter.LeaderboardAdapter
import viewmodel.ViewModelFactory

class TestLeaderBoardFragment : BaseFragment() {

    companion object {
        /**
         * The bundle becomes the fragment arguments, so any keys that readArguments looks for must
         * be put in it before the fragment is attached.
         */
        fun newInstance(bundle: Bundle) = TestLeaderBoardFragment().apply {
            arguments = bundle
        }
    }

    lateinit var binding: BaseSectionCardBinding
    lateinit var testSolutionSharedViewModel: TestSolutionSharedViewModel

    /**
     * Scoped to this fragment; the factory builds the view model with no arguments, and its
     * leaderboard, section and reattempt streams are observed in initViewModelObservers.
     */
    private val viewModel: TestLeaderBoardViewModel by viewModels {
        ViewModelFactory(TestLeaderBoardViewModel::class) { TestLeaderBoardViewModel() }
    }
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: LeaderboardAdapter

    /**
     * These defaults stay in place when readArguments finds no matching key: an empty test id,
     * attempt 1 and not a reattempt.
     */
    private var isReattemptTest = false
    private var testId = ""
    private var attemptNo = 1
    private var pdfId = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_test_leaderboard, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * The order matters: the adapter needs the shared view model, and the observers need the
     * adapter, because a success result calls adapter.submitList on the lateinit field.
     */
    fun init() {
        readArguments()
        initSharedViewModel()
        initAdapter()
        initViewModelObservers()
        observeLiveData()
        initNetworkContainer()
    }

    /**
     * Taken from the activity's ViewModelProvider, so every fragment in the same activity shares
     * this instance and its LiveData.
     */
    private fun initSharedViewModel() {
        testSolutionSharedViewModel =
            ViewModelProvider(
                requireActivity()
            )[TestSolutionSharedViewModel::class.java]
    }

    private fun requestSolutionRefresh() {
        testSolutionSharedViewModel.loadLeaderBoardRank()
    }

    /**
     * Four shared-model streams: questions state starts loading, analysis success requests the
     * rank, rank data fills the rank card, and leaderboard results fill the list without showing
     * the spinner while loading.
     */
    private fun observeLiveData() {
        testSolutionSharedViewModel.questionsResultLiveData.observe(viewLifecycleOwner) { questionResult ->
            handleLeaderBoardState(questionResult)
        }

        testSolutionSharedViewModel.analysisResultLiveData.observe(viewLifecycleOwner) { analysisLeaderBoardState ->
            handleRefreshResult(analysisLeaderBoardState)
        }

        testSolutionSharedViewModel.leaderBoardRankLiveData.observe(viewLifecycleOwner) { optionsAnalysis ->
            bindUserRank(optionsAnalysis)
        }

        testSolutionSharedViewModel.leaderBoardResultLiveData.observe(viewLifecycleOwner){leaderBoardRankingResult->
            handleLeaderBoardResult(leaderBoardRankingResult, isNewLeaderBoard = false)
        }
    }

    /**
     * Both empty-state layouts hold a retry button with the same id, and each one re-runs
     * loadLeaderBoard. The safe calls skip any container the inflated layout lacks.
     */
    fun initNetworkContainer() {
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.run {
            findViewById<TextView>(com.dornerio.tbapp.base_question.R.id.retry)
                ?.setOnClickListener {
                    retry()
                }
        }
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.run {
            findViewById<TextView>(com.dornerio.tbapp.base_question.R.id.retry)
                ?.setOnClickListener {
                    retry()
                }
        }
    }

    fun initAdapter() {
        // The guard creates the adapter and layout manager only once per fragment instance. The
        // fragment's view model is passed for two of the adapter's parameters.
        if (!::adapter.isInitialized) {
            linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter =
                context?.let {
                    LeaderboardAdapter(
                        it, viewModel, viewModel,
                        testSolutionSharedViewModel
                    )
                }!!

            binding.optionsList.adapter = adapter
            binding.optionsList.layoutManager = linearLayoutManager
            // Clearing the item animator turns off the default change animations when submitList
            // swaps rows.
            binding.optionsList.itemAnimator = null
        }
    }

    fun initViewModelObservers() {
        viewModel.leaderBoardLiveData.observe(
            viewLifecycleOwner
        ) { optionsLiveResult ->
            handleLeaderBoardResult(optionsLiveResult, isNewLeaderBoard = true)
        }

        // Section selections raised through the fragment view model are forwarded to the shared
        // model as a fresh leaderboard fetch.
        viewModel.sectionLiveData.observe(
            viewLifecycleOwner
        ) {
            openSectionSolution(it)
        }

        // LiveData hands the latest value to an observer when it attaches again, so a value that
        // has already been handled must be cleared, and nulls are skipped here.
        viewModel.reattemptLiveData.observe(
            viewLifecycleOwner
        ) { reattemptData ->
            if (reattemptData != null) {
                launchReattempt(reattemptData)
            }
        }
    }

    /**
     * Loading is ignored on purpose. Success starts the rank request on the shared model, and an
     * error hides the rank card (rootLayout) while leaving the list alone.
     */
    private fun handleRefreshResult(
        analysisLeaderBoardState: RequestResult<*>?
    ) {
        if (analysisLeaderBoardState != null) {
            if (analysisLeaderBoardState is RequestResult.Loading) {
            } else if (analysisLeaderBoardState is RequestResult.Success) {
                requestSolutionRefresh()
            } else if (analysisLeaderBoardState is RequestResult.Error) {
                binding.rootLayout.visibility = View.GONE
            }
        }
    }

    /**
     * A null rank hides the whole rank card. Otherwise the profile picture, the rank and the score
     * are filled in; for example, 45 marks secured out of 60 shows as "45/60".
     */
    private fun bindUserRank(rankItem: LeaderBoardRankItem?) {
        binding.apply {
            if (rankItem != null) {

                val imageUrl = AppPreferences.getDpUrl()
                ImageUtils.loadImage(
                    requireContext(), userImageIv,
                    ImageUtils.addHttpPrefix(imageUrl)
                )

                countText.text = rankItem.rank.toString()
                scoreText.text = "${rankItem.marksSecured}/${rankItem.totalMarks}"
                // Builds the footer from the stored name followed by the localized "you" string in
                // parentheses.
                footerText.text = AppPreferences.getName() + "(" + requireContext().getString(com.dornerio.tbapp.resource_module.R.string.you) + ")"
                showInfoTooltip(rankItem)
            } else {
                binding.rootLayout.visibility = View.GONE
            }
        }
    }

    /**
     * The info icon is shown only when the rank item has non-empty tooltip text, and tapping it
     * opens the tooltip card.
     */
    private fun showInfoTooltip(rankItem: LeaderBoardRankItem) {
        if (rankItem.infoTooltipText.isEmpty()) {
            binding.icon.visibility = View.GONE
        } else {
            binding.icon.visibility = View.VISIBLE
            binding.icon.setOnClickListener {
                showTooltip(rankItem)
            }
        }
    }

    /**
     * Reuses the stored testId and pdfId, with the shared model's prepared flag, to fetch the
     * leaderboard for the chosen section.
     */
    private fun openSectionSolution(sectionViewData: SectionViewData) {
        testSolutionSharedViewModel.fetchLeaderBoardData(
            testId = testId,
            sectionViewData = sectionViewData,
            isTestPrepared = testSolutionSharedViewModel.isTestPrepared,
            pdfId = pdfId
        )
    }

    /**
     * The dialog runs under childFragmentManager, so it is tied to this fragment.
     */
    private fun launchReattempt(reattemptData: DataForReattemptingTest) {
        ReAttemptHelper.show(
            reattemptData,
            activity,
            context,
            childFragmentManager,
            true
        )
        // Clearing right after showing keeps a re-delivered value from opening the reattempt
        // dialog a second time.
        viewModel.clearReattemptData()
    }

    /**
     * Each key is optional. When a string key is present, its value must not be null, because of
     * the non-null assertions.
     */
    private fun readArguments() {
        arguments?.run {
            if (containsKey("key_test_id")) {
                testId = getString("key_test_id")!!
            }

            if (containsKey("pdf_Id")) {
                pdfId = getString("pdf_Id")!!
            }

            if (containsKey("attempt_no")) {
                attemptNo = getInt(
                    "attempt_no"
                )
            }

            if (containsKey("is_reattemept_test")) {
                isReattemptTest = getBoolean(
                    "is_reattemept_test",
                    false
                )
            }
        }
    }

    /**
     * isNewLeaderBoard is true for results from the fragment view model, so only those show the
     * spinner while loading. Shared-model results update the list and the error states without it.
     */
    private fun handleLeaderBoardResult(
        result: RequestResult<*>?,
        isNewLeaderBoard: Boolean
    ) {
        if (result != null) {
            if (result is RequestResult.Loading) {
                if (isNewLeaderBoard) {
                    showLoading()
                }
            } else if (result is RequestResult.Success) {
                handleSuccessResult(result)
            } else if (result is RequestResult.Error) {
                handleErrorResult(result)
            }
        }
    }

    /**
     * The success data must be a list. A non-empty list replaces the adapter contents; an empty
     * list hides the rank card and the list and shows contentLayout.
     */
    private fun handleSuccessResult(result: RequestResult.Success<*>) {
        hideLoading()
        val rankList = result.data as MutableList<Any>
        if (rankList.isNotEmpty()) {
            adapter.submitList(rankList)
        } else {
            binding.rootLayout.visibility = View.GONE
            binding.optionsList.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
        }
    }


    /**
     * Reacts to the shared questions state. Once it succeeds, the leaderboard request is started;
     * until then the spinner shows, and errors use the same display as leaderboard errors.
     */
    private fun handleLeaderBoardState(state: RequestResult<*>?) {
        if (state != null) {
            if (state is RequestResult.Loading) {
                showLoading()
            } else if (state is RequestResult.Success) {
                loadLeaderBoard()
            } else if (state is RequestResult.Error) {
                handleErrorResult(state)
            }
        }
    }


    /**
     * The device's connectivity, not the error type, decides which state is shown: online means a
     * server error screen, offline means the no-network screen.
     */
    private fun handleErrorResult(result: RequestResult.Error<*>) {
        val context = requireContext()
        if (NetworkUtils.isOnline(context)) {
            hideLoading()
            onServerError(result.error)

        } else {
            hideLoading()
            onNetworkError(result.error)
        }
    }

    /**
     * Chooses which view model loads the data. If the user attempted the test and percentile
     * section data exists, the shared model fetches with SectionViewData(null, 0) and the rank
     * card is hidden. In every other case the fragment view model loads, using the shared model's
     * section index, test state and resume data.
     */
    private fun loadLeaderBoard() {
        if (testSolutionSharedViewModel.hasAttemptedTest) {
            if (testSolutionSharedViewModel.percentileSectionData != null) {
                testSolutionSharedViewModel.fetchLeaderBoardData(
                    testId = testId,
                    sectionViewData = SectionViewData(null, 0),
                    isTestPrepared = testSolutionSharedViewModel.isTestPrepared,
                    pdfId = pdfId
                )
                // In this branch the result comes back through leaderBoardResultLiveData, observed
                // in observeLiveData.
                binding.rootLayout.visibility = View.GONE
            } else {
                viewModel.getLeaderBoardData(
                    testId, testSolutionSharedViewModel.sectionIndex,
                    testSolutionSharedViewModel.isTestPrepared,
                    testSolutionSharedViewModel.testState,
                    testSolutionSharedViewModel.reattemptResumeStateData,
                    pdfId
                )
            }
        } else {
            viewModel.getLeaderBoardData(
                testId,
                testSolutionSharedViewModel.sectionIndex,
                testSolutionSharedViewModel.isTestPrepared,
                testSolutionSharedViewModel.testState,
                testSolutionSharedViewModel.reattemptResumeStateData,
                pdfId
            )
        }
    }

    // Simple class name, method and line of the caller, for error reporting
    fun getFileLineNo(): String {
        val fullClassName = Thread.currentThread().stackTrace[2].className
        val className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1)
        return className + "." + Thread.currentThread().stackTrace[2].methodName + "():" +
            Thread.currentThread().stackTrace[2].lineNumber
    }


    /**
     * Called from both retry buttons. It repeats the same branch choice as the first load, using
     * the shared model's current state.
     */
    fun retry() {
        loadLeaderBoard()
    }

    /**
     * Shows the progress container and hides both empty states, so only one state view is visible
     * at a time.
     */
    fun showLoading() {
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.run {
            visibility = View.VISIBLE
        }
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.run {
            visibility = View.GONE
        }
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.run {
            visibility = View.GONE
        }
    }

    /**
     * Hides all three state views. The error handlers then show the one they need.
     */
    fun hideLoading() {
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.run {
            visibility = View.GONE
        }
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.run {
            visibility = View.GONE
        }
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.run {
            visibility = View.GONE
        }
    }


    /**
     * Logs the stack trace, shows and animates the no-network container, and shows a fixed
     * "network not found" message.
     */
    fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.run {
            visibility = View.VISIBLE
        }
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.run {
            visibility = View.GONE
        }
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.run {
            visibility = View.GONE
        }
        AnimUtils.animate(
            view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)
        )
        ErrorUtils.showMessage(
            requireContext(),
            getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        )
    }

    /**
     * Shows the error container, shows a message built from the throwable, and then reports the
     * error to analytics through postServerError.
     */
    fun onServerError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.run {
            visibility = View.VISIBLE
        }
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.run {
            visibility = View.GONE
        }
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.run {
            visibility = View.GONE
        }
        AnimUtils.animate(
            view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)
        )

        val err = NetworkUtils.instance.getErrorDetails(
            requireContext(), throwable
        )

        ErrorUtils.showMessage(
            requireContext(),
            err
        )
        postServerError(throwable)
    }

    /**
     * Builds the error event with the current screen name, the error text and the caller location.
     * Only ApiException adds a code and an API; a missing value falls back to -1 or an empty
     * string.
     */
    fun postServerError(throwable: Throwable) {
        val errorStateEventAttributes = ErrorStateEventAttributes()

        errorStateEventAttributes.screen = Analytics.getCurrentScreenName()
        errorStateEventAttributes.errorMsg = NetworkUtils.instance.getErrorDetails(context,throwable)
        errorStateEventAttributes.fileLineNo = getFileLineNo()
        errorStateEventAttributes.setConstantAttributes(requireContext())

        if (throwable is ApiException) {
            errorStateEventAttributes.errorCode = getErrorCode(throwable) ?: -1
            errorStateEventAttributes.api = getApi(throwable) ?: ""
        }

        postErrorEvent(errorStateEventAttributes, throwable)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Fills the tooltip card with the rank item's text and shows it. A delayed callback hides it
     * again after 4000 ms.
     */
    private fun showTooltip(item: LeaderBoardRankItem) {
        binding.titleText.text = item.infoTooltipText
        binding.card.visibility = View.VISIBLE
        binding.card.postDelayed({
            hideTooltip()
        }, 4000)

    }

    private fun hideTooltip() {
        binding.card.visibility = View.GONE

    }

}
