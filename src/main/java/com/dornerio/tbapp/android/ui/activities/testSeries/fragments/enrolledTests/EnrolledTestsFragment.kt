/*
 * Shows the user's enrolled test series in a list. It uses a general layout when the state id
 * argument is empty and a state-specific layout when it is not. onCreateView picks and inflates
 * the layout, then onViewCreated runs init, which attaches one adapter, builds the view model with
 * the state id and sends each RequestResult the view model emits through dispatchResult.
 * dispatchResult switches the progress, no-network and error containers, which are found by id in
 * the fragment's view, and hands loaded tests to the adapter. Scrolling near the end of the list
 * and the retry links both call back into the view model, and server errors are also sent as
 * analytics events.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.enrolledTests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import retrofit2.HttpException
import app.databinding2.ButtonRecyclerBinding
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.enrollNewTestSeries.EnrollNewTestSeriesActivity
import com.dornerio.tbapp.android.unEnrollTestSeries.activity.UnEnrolledTestSeriesActivity
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.livePanel.model.TestSeries
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.ui.R as UiR
import app.testseries.enrolled.EnrolledTestsItemDecoration
import app.testseries.enrolled.EnrolledTestsViewModel
import app.testseries.enrolled.EnrolledTestsViewModelFactory
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import app.fragment.util.EndlessScrollListener
import testseries.databinding.ComposeListBaseBinding
import app.ui.dimens.AppViewUtils.setDebouncedClickListener

class EnrolledTestsFragment : BaseFragment() {

    /**
     * Per view, only the binding matching the layout chosen in onCreateView is set. The other
     * stays null, so every ?. call aimed at it does nothing, and both are cleared in
     * onDestroyView.
     */
    private var binding: ButtonRecyclerBinding? = null
    private var stateBinding: ComposeListBaseBinding? = null
    private lateinit var adapter: EnrolledTestsAdapter
    private lateinit var viewModel: EnrolledTestsViewModel

    /**
     * Empty means no state. A non-empty id selects the state layout and is passed to the view
     * model factory and to paging reloads of the state list.
     */
    private var stateId: String = ""
    private var stateTitle: String? = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Clearing both bindings releases the view hierarchy while the fragment instance itself may
     * live on, for example on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        stateBinding = null
    }

    /**
     * The order matters. Arguments must be read before the title and the factory use them. The
     * adapter and view model must exist before observing starts, because dispatchResult reads
     * adapter.currentList and the scroll listeners call the view model.
     */
    private fun init() {
        readArguments()
        updateTitle()
        initAdapter()
        initViewModels()
        observeViewModel()
        initRV()
        initNetworkContainer()
        initClickListeners()
    }

    /**
     * The one adapter is attached to whichever list was inflated. Its currentList is what
     * dispatchResult checks to tell whether anything is already on screen.
     */
    private fun initAdapter() {
        adapter = EnrolledTestsAdapter()
        binding?.recyclerView?.adapter = adapter
        stateBinding?.recyclerView?.adapter = adapter
    }
    /**
     * In the general layout the retry button opens EnrollNewTestSeriesActivity rather than
     * refetching. In the state layout the image view acts as a back button. Both clicks are
     * debounced.
     */
    private fun initClickListeners() {
        binding?.retryButton?.setDebouncedClickListener {
            context?.let { EnrollNewTestSeriesActivity.Companion().start(it) }
        }
        stateBinding?.imageView?.setDebouncedClickListener {
            activity?.onBackPressed()
        }
    }

    private fun observeViewModel() {
        viewModel.resultLiveData.observe(viewLifecycleOwner) { result ->
            dispatchResult(result)
        }
    }

    private fun dispatchResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> {
                // While items are already listed, as during a page load, a Loading result leaves
                // the list visible instead of swapping in the spinner.
                if (adapter.currentList.isEmpty()) showLoading()
            }
            is RequestResult.Success -> {
                hideLoading()
                handleSuccess(result)
            }
            is RequestResult.Error<*> -> {
                // Full-screen error only when nothing is shown yet, otherwise just a message
                if (adapter.currentList.isEmpty()) {
                    handleError(result.error)
                } else {
                    // With items on screen, the network-not-found text is shown whatever kind of
                    // error arrived, and the list stays visible.
                    Common.showErrorMessage(
                        requireContext(),
                        getString(ResourceR.string.network_not_found)
                    )
                }
            }
        }
    }

    /**
     * The payload is cast to a list of TestSeries, so a payload that is not a List throws
     * ClassCastException here. An empty list goes to showEmptyState rather than to the adapter.
     */
    private fun handleSuccess(result: RequestResult.Success<Any>) {
        val tests: MutableList<TestSeries> = result.data as MutableList<TestSeries>
        if (tests.isNotEmpty()) {
            submitTests(result.data)
        } else {
            showEmptyState()
        }
    }

    /**
     * Connectivity is checked when the error arrives, not read from the throwable. If the device
     * is online the failure is treated as a server error, otherwise the no-network screen is
     * shown.
     */
    private fun handleError(error: Throwable) {
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(error)
        } else {
            onNetworkError(error)
        }
    }

    /**
     * Reached only after hideLoading, which has already hidden containerLayout. It then reveals
     * the testInfo panel of the general layout; the state layout gets nothing extra, since
     * stateBinding is not touched.
     */
    private fun showEmptyState() {
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        binding?.testInfo?.root?.visibility = View.VISIBLE
        binding?.recyclerView?.visibility = View.VISIBLE
    }

    /**
     * Reverses showLoading for both layouts: the spinner and error containers go away,
     * containerLayout hides and the list shows.
     */
    private fun hideLoading() {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        binding?.containerLayout?.visibility = View.GONE
        binding?.recyclerView?.visibility = View.VISIBLE
        stateBinding?.recyclerView?.visibility = View.VISIBLE
    }


    /**
     * Each container has its own view with id retry, so each is looked up inside its own container
     * to keep the two apart. Both call retryLastFetch on the view model.
     */
    private fun initNetworkContainer() {
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)
            ?.findViewById<TextView>(R.id.retry)
            ?.setOnClickListener { retry() }
        view?.findViewById<View>(UiR.id.empty_state_error_container)
            ?.findViewById<TextView>(R.id.retry)
            ?.setOnClickListener { retry() }
    }

    private fun initRV() {
        // One LinearLayoutManager serves both lists. This only works because a single list exists
        // per view, since a layout manager can be attached to only one RecyclerView.
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.layoutManager = layoutManager
        stateBinding?.recyclerView?.layoutManager = layoutManager

        binding?.recyclerView?.addItemDecoration(EnrolledTestsItemDecoration(requireActivity()))
        stateBinding?.recyclerView?.addItemDecoration(EnrolledTestsItemDecoration(requireActivity()))
        (binding?.recyclerView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        (stateBinding?.recyclerView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // The general list reloads with no state id. The page number and item count passed to
        // onLoadMore are not forwarded, so the view model decides what to fetch next.
        binding?.recyclerView?.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(
                currentPage: Int,
                totalItemsCount: Int,
                view: RecyclerView
            ) {
                viewModel.reloadWithState()
            }
        })
        // The state list passes stateId, the same value the factory was built with.
        stateBinding?.recyclerView?.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(
                currentPage: Int,
                totalItemsCount: Int,
                view: RecyclerView
            ) {
                viewModel.reloadWithState(stateId)
            }
        })
    }

    /**
     * The factory takes resources and stateId, so readArguments must already have run. Because the
     * view model is scoped to this fragment, it outlives onDestroyView and keeps its last result.
     */
    private fun initViewModels() {
        val factory = EnrolledTestsViewModelFactory(resources, stateId)
        viewModel = ViewModelProvider(this, factory).get(EnrolledTestsViewModel::class.java)
    }

    /**
     * The spinner takes over: both lists hide, the no-network and error containers hide, and
     * containerLayout becomes visible.
     */
    private fun showLoading() {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        binding?.recyclerView?.visibility = View.GONE
        stateBinding?.recyclerView?.visibility = View.GONE
        binding?.containerLayout?.visibility = View.VISIBLE
    }

    /**
     * Shows the no-network container with a fade-in, plus the network-not-found message. Unlike
     * onServerError, it sends no analytics event.
     */
    private fun onNetworkError(throwable: Throwable) {
        binding?.containerLayout?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.fadeIn(view?.findViewById<View>(UiR.id.empty_state_no_network_container))
        Common.showErrorMessage(
            requireContext(),
            getString(ResourceR.string.network_not_found)
        )
    }

    /**
     * The message text comes from NetworkUtils.getErrorDetails for this throwable, and
     * postServerError then records the same details in the analytics event.
     */
    private fun onServerError(throwable: Throwable) {
        binding?.containerLayout?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.fadeIn(view?.findViewById<View>(UiR.id.empty_state_error_container))
        Common.showErrorMessage(
            requireContext(),
            NetworkUtils.getErrorDetails(requireContext(), throwable)
        )
        postServerError(throwable)
    }

    /**
     * Fills in the current screen name, the error text, the caller location and the constant
     * attributes. For an HttpException it also adds the HTTP code and api, then passes everything
     * to postErrorEvent together with the throwable.
     */
    private fun postServerError(e: Throwable) {
        val attributes: ErrorStateEventAttributes = ErrorStateEventAttributes()
        attributes.screen = Analytics.getCurrentScreenName()
        attributes.errorMsg = NetworkUtils.getErrorDetails(context, e)
        attributes.fileLineNo = fileLineNo
        attributes.setConstantAttributes(requireContext())
        if (e is HttpException) {
            // Without an HttpException, errorCode and api keep whatever defaults
            // ErrorStateEventAttributes sets; with one, a missing code becomes -1 and a missing
            // name "".
            attributes.errorCode = (ApiErrorUtils.getErrorCode(e) ?: -1).toString()
            attributes.api = ApiErrorUtils.getApi(e) ?: ""
        }
        postErrorEvent(attributes, e)
    }

    // Simple class name, method and line of the caller
    private val fileLineNo: String
        get() {
            // Each stackTrace call captures a new trace. Index 2 is read separately for the class,
            // the method and the line.
            val fullClassName = Thread.currentThread().stackTrace[2].className
            // lastIndexOf returns -1 when there is no dot, so substring(0) keeps the whole name.
            // For a.b.Foo it yields Foo.
            val lastIndex = fullClassName.lastIndexOf(".")
            val fileName = fullClassName.substring(lastIndex + 1)
            val methodName = Thread.currentThread().stackTrace[2].methodName
            val lineNo = Thread.currentThread().stackTrace[2].lineNumber
            return "$fileName.$methodName():$lineNo"
        }


    /**
     * Only called for the general layout, since setHasOptionsMenu(true) is set only there. The
     * unenrolled item is forced visible after inflating.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(UiR.menu.menu_unenrolled_items, menu)
        menu.findItem(UiR.id.unenrolled_test).isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == UiR.id.unenrolled_test) {
            openUnEnrolledSeries();
        }
        // The return value always comes from super, even after the unenrolled item has been
        // handled here.
        return super.onOptionsItemSelected(item)
    }

    private fun openUnEnrolledSeries() {
        UnEnrolledTestSeriesActivity.companion.launch(requireContext())
    }

    private fun retry() {
        viewModel.retryLastFetch()
    }

    /**
     * Runs after onCreateView has already read the arguments, and is the read that sets stateTitle
     * from the stateTitle key before updateTitle uses it. Missing keys become empty strings; with
     * no arguments, the earlier values stay.
     */
    private fun readArguments() {
        arguments?.let {
            stateId = it.getString("stateId", "")
            stateTitle = it.getString("stateTitle", "")
        }
    }

    private fun updateTitle() {
        // Only the state layout's emptyView is set. For example, stateTitle Kerala gives Kerala
        // Exams - Enrolled Test Series.
        stateBinding?.emptyView?.text = "${stateTitle ?: "State"} Exams - Enrolled Test Series"
    }

    private fun submitTests(tests: Any) {
        // The cast is checked only as far as List, the same as in handleSuccess.
        adapter.submitList(tests as MutableList<TestSeries>)
    }

    /**
     * Chooses the layout from the arguments before onViewCreated runs. The options menu is enabled
     * only for the general layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let {
            stateId = it.getString("stateId", "")
            stateTitle = it.getString("stateId", "")
        }
        // A state id selects the state-specific layout, which has no options menu
        val isState = stateId.isNotEmpty()

        return if (isState) {
            stateBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_state_enrolled_test_series,
                container,
                false
            )
            stateBinding?.root
        } else {
            setHasOptionsMenu(true)
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_enrolled_tests,
                container,
                false
            )
            binding?.root
        }
    }

    companion object {
        /**
         * An empty stateId gives the general layout with the options menu. A non-empty one gives
         * the state layout, titled from stateTitle.
         */
        fun newInstance(stateId: String, stateTitle: String) = EnrolledTestsFragment().apply {
            arguments = Bundle().apply {
                putString("stateId", stateId)
                putString("stateTitle", stateTitle)
            }
        }
    }
}
