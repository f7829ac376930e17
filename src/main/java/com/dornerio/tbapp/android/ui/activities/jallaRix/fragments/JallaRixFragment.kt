/*
 * Shows the user's attempted tests (or quizzes) in a RecyclerView and switches between loading,
 * empty, server-error and no-network views according to the RequestResult values the view model
 * emits. onCreateView inflates the binding, onViewCreated runs init to build the view model,
 * adapter, list and observers, and onResume asks the view model to reload from offset 0. Scrolling
 * near the end asks the view model for more items, and the retry buttons refetch with the goal
 * read from the arguments. A successful payment marks every loaded test free and redraws the list
 * locally.
 */
package com.dornerio.tbapp.android.ui.activities.jallaRix.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import adapters.AttemptedTestsAdapter
import retrofit2.HttpException
import app.jallarix.JallaRixViewModel
import jallarix.JallaRixViewModelFactory
import com.razorpay.PaymentData
import com.dornerio.tbapp.R.id as AppIds
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ReattemptTestClickedEventAttributes
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.calnotor.braritix.BrariTixActivity
import com.dornerio.tbapp.mivivo.ReAttemptHelper
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.models.tests.DataForReattemptingTest
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.util.TestSeriesUtil
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.R.id as UiIds
import com.dornerio.testapp.mobileverification.BaseMobileVerificationFragment
import app.databinding2.RecyclerListBinding2
import livepanel.ListDividerDecoration
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import events.ReattemptTestClickedEvent
import app.ui.dimens.AppViewUtils.setDebouncedClickListener as clickWithDebounce
import app.fragment.util.EndlessScrollListener

/**
 * Fragment whose binding, view model and adapter must be set by init before any observer, scroll
 * callback or onResume fetch touches them.
 */
class JallaRixFragment : BaseMobileVerificationFragment() {

    private lateinit var binding: RecyclerListBinding2
    /**
     * Kept on the fragment instance, not the view, so items loaded earlier survive view recreation
     * and fetchAttempts can size its reload from them.
     */
    lateinit var adapter: AttemptedTestsAdapter
    /**
     * Not private because InfiniteScrollListener calls the view model through the fragment.
     */
    lateinit var viewModel: JallaRixViewModel


    /**
     * Read from arguments in readArguments and passed unchanged to every load and retry.
     */
    private var isSuper: Boolean = false
    private var goalId: String = ""


    companion object {
        /**
         * Number of tests requested when the adapter has nothing loaded yet.
         */
        private const val PAGE_SIZE = 10

        /**
         * The args bundle is where targetId, goalId, isSuper and isQuiz are read from later.
         */
        fun newInstance(args: Bundle) = JallaRixFragment()
            .apply {
                arguments = args
            }
    }

    private fun getTargetId(): String {
        return arguments?.getString("targetId") ?: ""
    }

    private fun readArguments() {
        // A missing key or a value of another type falls back to "" or false instead of throwing.
        goalId = getArgument("goalId") as? String ?: ""
        isSuper = getArgument("isSuper") as? Boolean ?: false
    }

    /**
     * Refreshes the view model, then reloads from offset 0 with as many tests as are shown now, so
     * returning to the screen keeps the list length. For example, 23 TestSeriesSectionTest rows
     * plus headers request 23. A non-empty list with no such rows requests 0, not PAGE_SIZE.
     */
    private fun fetchAttempts() {
        viewModel.refreshJallaRix()
        // If we already have some tests loaded, use that number, else use default
        val size = adapter.getItems()?.takeIf { it.isNotEmpty() }?.filter { it is TestSeriesSectionTest }?.size
            ?: PAGE_SIZE
        viewModel.loadJallaRix(0L, goalId, isSuper, size)
    }

    /**
     * The same CTA finishes the activity (see initClickListeners), so only its wording depends on
     * the quiz flag.
     */
    private fun updateShowAllLabel() {
        if (isQuiz()) {
            binding.emptyState.ctaTv.text = "Show all Quizzes"
        } else {
            binding.emptyState.ctaTv.text = "Show all Tests"
        }
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they are dropped when the view is
     * destroyed and added again on the next init.
     */
    private fun observeViewModel() {
        viewModel.getResultLiveData().observe(viewLifecycleOwner) {
            handleResult(it)
        }
        viewModel.getReattemptData().observe(viewLifecycleOwner) {
            // Null is skipped because openReattempt clears the data after handling it, and the
            // cleared value is emitted again.
            if (it != null) {
                openReattempt(it)
            }
        }
        viewModel.getLoadingState().observe(viewLifecycleOwner) {
            // A true loading state records a reattempt click and opens BrariTixActivity; false
            // does nothing.
            if (it) {
                context?.let { ctx ->
                    trackReattemptClick()
                    BrariTixActivity.start(ctx, "JallaRix", "combined-talnevik-only")
                }
            }
        }
    }

    private fun isQuiz() = arguments?.getBoolean("isQuiz", false) ?: false

    /**
     * An error replaces the screen only when no items are shown; otherwise the loaded list stays
     * visible and only a message is shown.
     */
    private fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Error -> {
                val currentList = adapter.getItems()
                if (currentList.isNullOrEmpty()) {
                    handleError(result.error)
                } else {
                    hideLoading()
                    Common.showErrorMessage(
                        requireContext(),
                        getString(R.string.network_not_found)
                    )
                }
            }
            is RequestResult.Loading -> {
                showLoading()
            }
            is RequestResult.Success<*> -> {
                hideLoading()
                handleSuccess(result)
            }
        }
    }

    private fun getFileLineNo(): String {
        // Index 2 is the method calling getFileLineNo: index 0 is getStackTrace and index 1 is
        // this method. Because apply is inline, the caller is postServerError.
        val className = Thread.currentThread().stackTrace[2].className
        // Drops everything up to the first dot, so "com.a.B" becomes "a.B", and the result reads
        // like "a.B.postServerError():N".
        val substring = className.substring(className.indexOf(".").plus(1))
        return "$substring.${Thread.currentThread().stackTrace[2].methodName}():${Thread.currentThread().stackTrace[2].lineNumber}"
    }

    private fun handleSuccess(result: RequestResult.Success<*>) {
        // The cast throws if data is null or not a MutableList, so the view model must emit lists.
        val data = result.data as MutableList<*>
        if (data.isNotEmpty()) {
            hideEmptyState()
            submitTests(result.data)
        } else {
            showEmptyState()
        }
    }

    /**
     * Hides the error and progress containers and shows the empty state while keeping the list
     * visible.
     */
    private fun showEmptyState() {
        // hide error containers
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE

        binding.emptyState.root.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE

    }

    private fun hideEmptyState() {
        binding.emptyState.root.visibility = View.GONE
    }

    /**
     * Hides the list and shows emptyView, the parent of the progress and error containers set
     * here.
     */
    private fun showLoading() {
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.VISIBLE
        // hide error containers
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE

        binding.recyclerView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
    }

    /**
     * Hides emptyView and every container inside it so only the list remains.
     */
    private fun hideLoading() {
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        // hide error containers
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE

        binding.emptyView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    private fun handleError(e: Throwable) {
        // Uses connectivity to choose the view: online failures are treated as server errors and
        // reported to analytics, offline ones show the no-network view.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(e)
        } else {
            onNetworkError(e)
        }
    }

    /**
     * Order matters: the adapter needs the view model, initRV returns early without the adapter,
     * and the observers need the view model.
     */
    private fun init() {
        readArguments()
        initViewModels()
        initAdapter()
        initRV()
        observeViewModel()
        initNetworkContainer()
        updateShowAllLabel()
        initClickListeners()
    }

    private fun initAdapter() {
        // Built once per fragment instance and reused when the view is recreated.
        if (!::adapter.isInitialized) {
            adapter = AttemptedTestsAdapter(
                resources,
                isQuiz(),
                viewModel,
                viewModel
            )
        }
    }

    private fun initNetworkContainer() {
        // Both retry buttons do the same refetch. If a container is absent, findViewById returns
        // null and no listener is set.
        view?.findViewById<View>(UiIds.empty_state_no_network_container)
            ?.findViewById<TextView>(AppIds.retry)?.setOnClickListener {
                retry()
            }
        view?.findViewById<View>(UiIds.empty_state_error_container)
            ?.findViewById<TextView>(AppIds.retry)?.setOnClickListener {
                retry()
            }
    }



    private fun initRV() {
        // Leaves the list without an adapter or listeners if the adapter was never created.
        if (!::adapter.isInitialized) return

        binding.recyclerView.setAdapter(adapter)

        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        with(binding.recyclerView) {
            layoutManager = linearLayoutManager
            addItemDecoration(
                ListDividerDecoration(requireActivity())
            )
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // The decoration and scroll listener are added to each new binding's list, so each view
        // gets exactly one of each.
        binding.recyclerView.addOnScrollListener(
            InfiniteScrollListener(
                linearLayoutManager,
                this
            )
        )
    }

    private fun initViewModels() {
        // The factory gets the quiz flag and targetId. Scoping the provider to this fragment
        // returns the same view model after view recreation.
        val viewModelFactory = JallaRixViewModelFactory(requireContext(),isQuiz(), getTargetId())
        viewModel =
            ViewModelProvider(this, viewModelFactory)[JallaRixViewModel::class.java]
    }

    private fun openReattempt(data: DataForReattemptingTest) {
        ReAttemptHelper.handleReattempt(data, activity, context, childFragmentManager)
        // Clearing stops the reattempt flow from reopening when a new observer receives the last
        // LiveData value.
        viewModel.clearReattemptData()
    }

    private fun submitTests(data: Any?) {
        // Unchecked cast: the adapter trusts that the emitted list holds its item types.
        adapter.submitList(data as MutableList<Any>)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.R.layout.fragment_attempted_tests,
            container,
            false
        )
        return binding.root
    }

    private fun onNetworkError(e: Throwable) {
        // emptyView must be visible for the no-network container inside it to be seen.
        binding.emptyView.visibility = View.VISIBLE

        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.VISIBLE
        // hide error containers
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE

        AnimUtils.shake(view?.findViewById<View>(UiIds.empty_state_no_network_container))
        Common.showErrorMessage(
            requireContext(),
            getString(R.string.network_not_found)
        )

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onViewCreated, so each return
        // to the screen reloads from offset 0.
        fetchAttempts()
    }

    private fun onServerError(e: Throwable) {
        binding.emptyView.visibility = View.VISIBLE

        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.VISIBLE
        // hide error containers
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE

        AnimUtils.shake(view?.findViewById<View>(UiIds.empty_state_error_container))
        // The same error details are shown to the user and sent with the analytics event.
        var message = NetworkUtils.getErrorDetails(requireContext(), e)
        Common.showErrorMessage(requireContext(), message)
        postServerError(e)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init needs the created view because initNetworkContainer and the state helpers look up
        // containers through view.
        init()
    }


    /**
     * Only changes items already loaded. Non-test rows are left alone, each test's status is
     * recomputed from its own curTime, and the whole list is redrawn.
     */
    private fun unlockAllTests() {
        adapter.getItems()?.let {
            it.forEach { item ->
                if (item is TestSeriesSectionTest) {
                    item.isFree = true
                    TestSeriesUtil.updateTestStatus(item, item.curTime)
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Any successful payment unlocks the loaded tests locally, whatever the payment id or data.
     */
    fun onPaymentSuccess(paymentId: String?, data: PaymentData?) {
        unlockAllTests()
    }

    private fun postServerError(e: Throwable) {
        val errorStateEventAttributes = ErrorStateEventAttributes().apply {
            screen = Analytics.getCurrentScreenName()
            errorMsg = NetworkUtils.getErrorDetails(context, e)
            fileLineNo = getFileLineNo()
            setConstantAttributes(requireContext())
        }
        // HTTP failures also carry the status code and API, with -1 and "" when these cannot be
        // read.
        if (e is HttpException) {
            errorStateEventAttributes.apply {
                errorCode = ApiErrorUtils.getErrorCode(e) ?: -1
                api = ApiErrorUtils.getApi(e) ?: ""
            }
        }

        postErrorEvent(
            errorStateEventAttributes,
            e
        )
    }

    private fun retry() {
        // Refetches with the same isSuper and goalId used by fetchAttempts.
        viewModel.refetchWithGoal(isSuper, goalId)
    }

    private fun getArgument(key : String): Any? {
        return arguments?.get(key)
    }

    /**
     * Listener class to detect if we should fetch more of list or not
     */
    class InfiniteScrollListener(
        layoutManager: LinearLayoutManager,
        private val fragment: JallaRixFragment
    ) : EndlessScrollListener(layoutManager) {

        /**
         * Ignores page and count: the view model tracks paging and decides what to load next.
         */
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
            fragment.viewModel.reloadJallaRix()
        }
    }

    private fun initClickListeners() {
        // Debounced so repeated taps finish the activity once.
        binding.emptyState.ctaTv.clickWithDebounce {
            activity?.finish()
        }
    }
    
    private fun trackReattemptClick() {
        // Sends empty ids, -1 and fixed screen and type labels, with the current user type.
        val eventAttributes = ReattemptTestClickedEventAttributes(
            "",
            "",
            -1,
            "AttemptedTest",
            "Test",
            BaseCommonUtil.getUserType()
        )
        Analytics.trackEvent(ReattemptTestClickedEvent(eventAttributes), context)
    }
}
