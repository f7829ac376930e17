/*
 * Shows a paged list of tests for one category, whose id comes from the fragment arguments, and
 * switches between a loading state, the list, a no-network container and a server-error container.
 * On view creation, init creates the view model first, then observes it, builds the adapter from
 * it, sets up the RecyclerView and wires the retry buttons. The lateinit fields make that order
 * necessary. Pages from the view model go straight to the adapter, while request results pass
 * through dispatchResult to pick the visible state. Errors split by connectivity: offline shows
 * the no-network container, and online shows the error container and posts an analytics event.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.testCategory.testSeriesCategoriesDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding2.RefreshListBinding
import com.dornerio.tbapp.R.id as AppIds
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.R.id as UiIds
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import app.dailyplan.ItemSpacingDecoration
import t10.TestsListAdapter
import t10.TestsListViewModel
import t10.TestsListViewModelFactory
import retrofit2.HttpException

class TestsListByCategoryFragment : BaseFragment() {
    lateinit var binding: RefreshListBinding
    lateinit var viewModel: TestsListViewModel
    /**
     * Built from viewModel, so it can only be created after initViewModels has run.
     */
    lateinit private var adapter: TestsListAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it to the container.
        binding = DataBindingUtil.inflate(
            inflater, com.dornerio.tbapp.R.layout.fragment_tests_by_category,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onViewCreated. By then init has set
        // the layout manager that refreshIfAtTop casts.
        refreshIfAtTop()
    }

    /**
     * Each retry button is found inside its own container, and both lead to viewModel.retry. If
     * either view is missing, the safe calls just leave that button without a listener.
     */
    private fun initNetworkContainer() {
        val networkErrorContainer =
            view?.findViewById<View>(UiIds.empty_state_no_network_container)
                ?.findViewById<TextView>(AppIds.retry)
        networkErrorContainer?.setOnClickListener {
            retry()
        }

        val serverErrorContainer =
            view?.findViewById<View>(UiIds.empty_state_error_container)
                ?.findViewById<TextView>(AppIds.retry)
        serverErrorContainer?.setOnClickListener {
            retry()
        }
    }

    private fun observeViewModel() {
        // The cast is unchecked. The adapter takes whatever item type the view model's pages hold.
        viewModel.pages.observe(viewLifecycleOwner) { adapter.submitList(it as PagedList<Any>) }
        viewModel.results.observe(viewLifecycleOwner) { dispatchResult(it) }
    }

    /**
     * Hides both error containers, so a retry that emits Loading clears an earlier error screen.
     * The recycler stays hidden until a Success result arrives.
     */
    private fun showLoading() {
            view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.VISIBLE
            view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
            view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
            binding.background.visibility = View.VISIBLE
            binding.listRecycler.visibility = View.GONE
    }

    private fun hideLoading() {
        // Stops any swipe-refresh spinner before the list is shown again.
        binding.refreshLayout.isRefreshing = false
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        binding.background.visibility = View.GONE
        binding.listRecycler.visibility = View.VISIBLE
    }

    /**
     * Only Loading, Success and Error change the screen. Any other result type is ignored.
     */
    private fun dispatchResult(result: RequestResult<*>) {
        if (result is RequestResult.Loading) {
            showLoading()
        }
        else if (result is RequestResult.Success) {
            hideLoading()
        }
        else if (result is RequestResult.Error) {
            // With no network, the no-network container and a message are shown, and no analytics
            // event is posted.
            if(!viewModel.isNetworkAvailable()){
                view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
                view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility =
                    View.VISIBLE
                Common.showErrorMessage(
                    requireContext(),
                    getString(R.string.network_not_found)
                )
            }
            else{
                // Reached when the view model reports a network. handleError then checks
                // connectivity again through NetworkUtils, and that second check decides which
                // container is shown.
                handleError((result as RequestResult.Error).throwable)
            }
        }
    }

    private fun retry() {
        viewModel.retry()
    }

    private fun initViewModels() {
        // Shows the progress state before any result arrives, so the screen is not blank while the
        // first page loads.
        showLoading()
        // The factory argument is null when the arguments hold no category id.
        viewModel = ViewModelProviders
            .of(this,
                getCategoryId()
                    ?.let { TestsListViewModelFactory(categoryId = it,resources) })[TestsListViewModel::class.java]
    }

    /**
     * Reads the frame at index 2 of the current thread's stack trace and formats it as simple
     * class name, method, "():" and line number, for example "Foo.bar():42". Which method that
     * frame belongs to depends on the runtime's stack layout and on the caller.
     */
    fun getFileLineNo() :String{
        return Thread.currentThread()
            .stackTrace[2].className.substring(
                Thread.currentThread().stackTrace[2].className
                    .lastIndexOf(".") + 1
            ) + "." + Thread.currentThread()
            .stackTrace[2].methodName + "():" + Thread.currentThread()
            .stackTrace[2].lineNumber
    }
    private fun initAdapter() {
        adapter = TestsListAdapter( viewModel )
        binding.listRecycler.adapter = adapter
    }

    fun refreshIfAtTop() {
        val firstVisibleItem =
            (binding.listRecycler.layoutManager as LinearLayoutManager)
                .findFirstVisibleItemPosition()
        // findFirstVisibleItemPosition returns -1 for an empty list and 0 at the top, so both
        // cases refresh. A list scrolled to position 5 is left alone, which keeps the user's
        // place.
        if (firstVisibleItem in -1..0)
            viewModel.refresh()
    }

    /**
     * initViewModels must come first, because the observers, the adapter and the refresh listener
     * all read viewModel.
     */
    private fun init() {
        initViewModels()
        observeViewModel()
        initAdapter()
        initRV()
        initNetworkContainer()
    }

    private fun initRV() {
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.listRecycler.layoutManager = layoutManager
        val context = requireActivity()
        binding.listRecycler.addItemDecoration(ItemSpacingDecoration(context))
        (binding.listRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // With the layout disabled, a user's swipe does not start a refresh, so the listener below
        // does not run from gestures.
        binding.refreshLayout.isEnabled = false
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    /**
     * Collects the screen name, the error text, the caller location from getFileLineNo and the
     * constant attributes, then posts them through postErrorEvent together with the throwable.
     */
    private fun postServerError(throwable: Throwable) {
        val errorStateEventAttributes = ErrorStateEventAttributes()
        errorStateEventAttributes.screen =
            Analytics.getCurrentScreenName()
        errorStateEventAttributes.errorMsg = NetworkUtils.getErrorDetails(
            context,
            throwable
        )
        errorStateEventAttributes.fileLineNo = getFileLineNo()
        errorStateEventAttributes.setConstantAttributes(requireContext())
        // Error code and api are set only for HttpException. Otherwise they keep the defaults of
        // ErrorStateEventAttributes. Null results fall back to -1 and "".
        if(throwable is HttpException) {
            errorStateEventAttributes.errorCode =
                (ApiErrorUtils.getErrorCode(throwable as HttpException) ?: -1).toString()
            errorStateEventAttributes.api =
                ApiErrorUtils.getApi(throwable as HttpException) ?: ""
        }
        postErrorEvent(errorStateEventAttributes, throwable)
    }

    /**
     * An online device counts as a server error and gets analytics. Otherwise only the no-network
     * screen and message are shown.
     */
    private fun handleError(throwable: Throwable) {
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(throwable)
        } else {
            onNetworkError(throwable)
        }
    }

    /**
     * Shows and animates the no-network container, hides the other two states and shows the
     * not-found message. No analytics event is posted.
     */
    private fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById(UiIds.empty_state_no_network_container))
        Common.showErrorMessage(requireContext(), getString(R.string.network_not_found))
    }

    /**
     * The message shown comes from NetworkUtils.getErrorDetails. postServerError computes those
     * details again for the analytics event.
     */
    private fun onServerError(throwable: Throwable) {
        throwable.printStackTrace()

        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById(UiIds.empty_state_error_container))
        val errorText = NetworkUtils.getErrorDetails(requireContext(), throwable)
        Common.showErrorMessage(requireContext(), errorText)
        postServerError(throwable)
    }

    /**
     * Returns null when there are no arguments or the key was never stored, which happens if the
     * fragment was not created through newInstance.
     */
    fun getCategoryId(): String? {
        return arguments?.getString(CATEGORY_ID)
    }

    companion object {
        private const val CATEGORY_ID = "CATEGORY_ID"

        /**
         * Stores the id under CATEGORY_ID, the key getCategoryId reads back. Because it lives in
         * the arguments bundle, the id survives the fragment being recreated.
         */
        fun newInstance(categoryId: String): TestsListByCategoryFragment {
            val fragment = TestsListByCategoryFragment()
            val bundle = Bundle()
            bundle.putString(CATEGORY_ID, categoryId)
            fragment.arguments = bundle

            return fragment
        }
    }
}
