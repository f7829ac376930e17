/*
 * Shows a paged list of popular test series in a swipe-refresh recycler and switches between
 * loading, list, server-error and no-network states. After the view is created, init wires up an
 * adapter, a view model built by its factory with the fragment's resources, two LiveData
 * observers, the recycler setup and the retry buttons. Paged data goes straight to the adapter.
 * Each request state is routed by handleRequestState to showLoading, hideLoading or one of the two
 * error screens. Server errors are also reported as analytics events, and both retry buttons ask
 * the view model to load again.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.welnoLor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b5.t_2
import com.dornerio.tbapp.R.id as AppIds
import com.dornerio.tbapp.R.layout as AppLayouts
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.R.id as UiIds
import app.databinding2.SwipeRecyclerBinding
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import retrofit2.HttpException as ApiException
import androidx.databinding.DataBindingUtil
import welnolor.RecyclerItemDecoration
import welnolor.WelnoLorViewModel
import welnolor.WelnoLorViewModelFactory

class WelnoLorFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so reading it before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SwipeRecyclerBinding
    /**
     * Obtained through ViewModelProviders in initViewModels, so the same instance is kept for this
     * fragment across configuration changes.
     */
    lateinit var viewModel: WelnoLorViewModel

    lateinit var adapter: WelnoLorAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            AppLayouts.fragment_suggested_tests,
            container,
            false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    /**
     * Order matters: the adapter and view model must exist before observeData, because its
     * observers use both and LiveData can deliver a stored value as soon as an observer is
     * attached.
     */
    fun init() {
        initAdapter()
        initViewModels()
        observeData()
        initRV()
        initNetworkContainer()
    }

    fun initAdapter() {
        adapter = WelnoLorAdapter()
        binding.recyclerView.adapter = adapter
    }

    /**
     * The same retry handler goes on the retry text inside both the no-network and the error
     * containers. Each lookup is null-safe, so a container that is not found just gets no
     * listener.
     */
    fun initNetworkContainer() {
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.findViewById<TextView>(
            AppIds.retry)?.setOnClickListener {
            retry()
        }

        view?.findViewById<View>(UiIds.empty_state_error_container)?.findViewById<TextView>(
            AppIds.retry)?.setOnClickListener {
            retry()
        }
    }

    fun initViewModels() {
        viewModel = ViewModelProviders.of(this, WelnoLorViewModelFactory(resources))[WelnoLorViewModel::class.java]
    }

    fun observeData() {
        // Observing with viewLifecycleOwner removes these observers when the fragment's view is
        // destroyed, so they never reach a binding from an old view.
        viewModel.popularTests().observe(viewLifecycleOwner, t_2 {
            adapter.g(it as PagedList<PopularTestSeries>)
        })

        viewModel.requestState().observe(viewLifecycleOwner, t_2 {
            handleRequestState(it)
        })
    }

    fun initRV() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recyclerView.j(RecyclerItemDecoration(requireActivity()))

        // Pull gestures are switched off here. The listener still sends any refresh to
        // viewModel.refresh, and hideLoading later stops the spinner.
        binding.swipeRefresh.isEnabled = false
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    /**
     * Loading shows the spinner only when the view model reports a network, and does nothing
     * otherwise. An Error with no network only shows a message and leaves the containers as they
     * are. With a network, the error goes to handleError, which checks connectivity again.
     */
    fun handleRequestState(result: RequestResult<Any?>) {
        when (result) {
            is RequestResult.Loading -> if (viewModel.isNetworkAvailable()) showLoading()
            is RequestResult.Success -> hideLoading()
            is RequestResult.Error -> {
                if (!viewModel.isNetworkAvailable()) Common.showErrorMessage(requireContext(), getString(R.string.network_not_found))
                else handleError(result.exception)
            }
        }
    }

    /**
     * Connectivity is checked again with NetworkUtils.isOnline. If it was lost between the two
     * checks, the no-network screen is shown instead of the server-error one.
     */
    fun handleError(throwable: Throwable) {
        if (NetworkUtils.isOnline(requireContext())) onServerError(throwable) else onNetworkError(throwable)
    }

    /**
     * Shows the header and the animated error container and hides the other two containers. It
     * then shows a message derived from the exception and logs the error. The recycler's
     * visibility is not changed here.
     */
    fun onServerError(throwable: Throwable) {
        binding.headerView.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById(UiIds.empty_state_error_container))

        val serverErrorMessage: String = NetworkUtils.getErrorDetails(requireContext(), throwable)
        Common.showErrorMessage(requireContext(), serverErrorMessage)
        postServerError(throwable)
    }

    /**
     * Builds one event with screen, message, call location and shared attributes. Only an
     * HttpException adds a code and an API name, and these fall back to -1 and an empty string
     * when ApiErrorUtils returns null.
     */
    fun postServerError(throwable: Throwable) {
        val errorEventAttributes = ErrorStateEventAttributes()
        errorEventAttributes.screen = Analytics.getCurrentScreenName()
        errorEventAttributes.errorMsg = NetworkUtils.getErrorDetails(context, throwable)
        errorEventAttributes.fileLineNo = getFileLineNo()
        errorEventAttributes.setConstantAttributes(requireContext())
        if (throwable is ApiException) {
            errorEventAttributes.errorCode = ApiErrorUtils.getErrorCode(throwable) ?: -1
            errorEventAttributes.api = ApiErrorUtils.getApi(throwable) ?: ""
        }
        postErrorEvent(errorEventAttributes, throwable)
    }

    /**
     * Works like onServerError but for the no-network container. It uses a fixed string resource
     * as the message and posts no analytics event.
     */
    fun onNetworkError(throwable: Throwable) {
        binding.headerView.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById(UiIds.empty_state_no_network_container))
        Common.showErrorMessage(requireContext(), getString(R.string.network_not_found))
    }

    // Frame 2 of the stack trace is the caller of this method
    fun getFileLineNo(): String {
        // Index 0 is getStackTrace and index 1 is this method, so index 2 is the caller. Only the
        // text after the last dot is kept. For example, "a.b.WelnoLorFragment" becomes
        // "WelnoLorFragment". A name with no dot is kept whole, because lastIndexOf returns
        // -1 and -1 + 1 = 0.
        val file: String =
            Thread.currentThread().stackTrace[2].className.substring(
                (Thread.currentThread().stackTrace[2].className.lastIndexOf("."
                        ) + 1))

        // This builds a string such as "WelnoLorFragment.postServerError():140", which is
        // recorded as the error's location.
        return file + "." + Thread.currentThread().stackTrace[2].methodName + "():" + Thread.currentThread().stackTrace[2].lineNumber
    }

    /**
     * Hides the list and both error containers while the progress container and the header are
     * shown.
     */
    fun showLoading() {
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.headerView.visibility = View.VISIBLE
    }

    /**
     * Also stops the swipe-refresh spinner, so a refresh ends when the request succeeds. This is
     * the only method that hides the header.
     */
    fun hideLoading() {
        binding.swipeRefresh.isRefreshing = false
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        binding.headerView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    /**
     * Both retry buttons call this. Unlike the swipe listener, it calls loadData, not refresh.
     */
    fun retry() {
        viewModel.loadData()
    }
}
