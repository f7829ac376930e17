/*
 * Shows a paged list of course exams for one target, and switches between loading, list,
 * no-network and server-error views. On view creation, init reads the target id and title from the
 * arguments and builds the list. It then creates the view model from those values and observes its
 * list and delete results. List results drive the loading spinner, the adapter and the error
 * containers. A successful delete is broadcast over EventBus. The fragment itself reloads only
 * when an EXAM_SCREEN_PAGE success event arrives or a retry button is tapped; both paths clear the
 * view model's cache.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import retrofit2.HttpException as ApiException
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as AppIds
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.events.EventSuccess
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.ui.R.id as UiIds
import app.courseexam.CourseExamAdapter
import app.courseexam.CourseExamListViewModel
import app.courseexam.CourseExamListViewModelFactory
import app.garrirex.ui.SpacingItemDecoration
import app.databinding2.ListWithDividerBinding
import de.greenrobot.event.EventBus
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import pagination.PaginationScrollListener

class CourseExamListFragment : BaseFragment() {
    lateinit var targetId: String
    var title: String = ""
    lateinit var viewModel: CourseExamListViewModel
    private var adapter: CourseExamAdapter? = null
    /**
     * Keeps the spacing decoration from being added again on later successful loads.
     */
    private var isDecorationAdded: Boolean = false
    private lateinit var binding: ListWithDividerBinding

    companion object {
        fun newInstance(bundle: Bundle): CourseExamListFragment =
            CourseExamListFragment().apply {
                arguments = bundle
            }
    }

    /**
     * The first success creates the adapter, attaches it and submits the data. Later calls reuse
     * the existing adapter and only call notifyDataSetChanged on it.
     */
    private fun setupAdapter(data: MutableList<Any>) {
        adapter
            ?.apply {
                notifyDataSetChanged()
            }
            ?: run {
                adapter =
                    CourseExamAdapter(
                        requireContext(),
                        viewModel
                    )
                binding.recyclerView.adapter =
                    adapter
                adapter!!.submitList(data)
            }

        if (!isDecorationAdded) {
            binding.recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    requireContext()
                )
            )
            isDecorationAdded =
                true
        }
    }

    /**
     * Must run before initViewModel, because the factory needs targetId. If arguments are null,
     * targetId stays uninitialised and initViewModel throws.
     */
    private fun readArguments() {
        arguments?.let {
            // toString on a missing key yields the text "null" rather than a Kotlin null.
            targetId =
                it.getString(
                    "TargetId"
                ).toString()
            title =
                it.getString("Title").toString()
        }
    }

    /**
     * Handles the delete result. Loading is ignored, and an error only shows a toast or message
     * without changing the visible containers.
     */
    private fun handleResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> {
            }
            is RequestResult.Error -> {
                val e =
                    result.exception
                if (NetworkUtils.isOnline(
                        requireContext()
                    )
                ) {
                    showErrorToast(
                        e
                    )
                } else {
                    showNoNetworkError()
                }
            }
            is RequestResult.Success -> {
                // Broadcasts COURSE_EXAM_PAGE. This fragment's own subscriber reacts only to
                // EXAM_SCREEN_PAGE, so this post does not make it reload.
                EventBus.getDefault()
                    .post(EventSuccess(EventSuccess.TYPE.COURSE_EXAM_PAGE))
            }
        }
    }

    /**
     * The connectivity check, made at the moment the error arrives, decides between the
     * server-error container and the no-network container.
     */
    private fun handleErrorResult(result: RequestResult<*>) {
        (result as RequestResult.Error<*>).exception.apply {
            if (NetworkUtils.isOnline(
                    requireContext()
                )
            ) {
                onServerError(
                    this
                )
            } else {
                onNetworkError(
                    this
                )
            }
        }
    }

    /**
     * Observes the list request. Each state replaces the visible container: the spinner, the list,
     * or one of the error views.
     */
    private fun handleListResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> {
                showLoading()
            }
            is RequestResult.Success -> {
                handleSuccess(
                    result
                )
            }
            is RequestResult.Error -> {
                handleErrorResult(
                    result
                )
            }
        }
    }

    /**
     * Expects the success data to be a mutable list. It fills the adapter, then reveals the list
     * and hides every other container.
     */
    private fun handleSuccess(result: RequestResult<*>) {
        with(result as RequestResult.Success<*>) {
            with(this.data as MutableList<Any>) {
                setupAdapter(this)
                hideLoading()
            }
        }
    }

    fun getFileLineNo(): String {
        val fileName =
            Thread.currentThread()
                .stackTrace[2].className.run {
                    substring(
                        lastIndexOf(".") + 1
                    )
                }
        val methodName =
            Thread.currentThread().stackTrace[2].methodName
        val lineNumber =
            Thread.currentThread().stackTrace[2].lineNumber
        return "$fileName.$methodName():$lineNumber"
    }

    fun hideLoading() {
        view?.findViewById<View?>(
            UiIds.progress_bar_container
        )?.visibility =
            View.GONE
        view?.findViewById<View?>(
            UiIds.empty_state_no_network_container
        )?.visibility =
            View.GONE
        view?.findViewById<View?>(
            UiIds.empty_state_error_container
        )?.visibility =
            View.GONE
        binding.recyclerView.visibility =
            View.VISIBLE
    }

    private fun showErrorToast(e: Throwable) =
        Common.showLongToast(
            requireContext(),
            NetworkUtils.instance.parseErrorMessage(
                e
            )
        )

    /**
     * The order matters. Arguments feed the view model factory, and the observers need the created
     * view model. The scroll listener reads viewModel only when it fires, so initRV may run first.
     */
    fun init() {
        readArguments()
        initRV()
        initViewModel()
        initViewModelObservers()
        initNetworkContainer()
    }

    /**
     * Both empty-state containers have their own retry button, and both buttons call the same
     * retry.
     */
    fun initNetworkContainer() {
        view?.findViewById<View?>(
            UiIds.empty_state_no_network_container
        )?.findViewById<TextView?>(
            AppIds.retry
        )?.apply {
            setOnClickListener { retry() }
        }
        view?.findViewById<View?>(
            UiIds.empty_state_error_container
        )?.findViewById<TextView?>(AppIds.retry)
            ?.apply {
                setOnClickListener { retry() }
            }
    }

    fun initRV() {
        val layoutManager =
            LinearLayoutManager(
                activity,
                OrientationHelper.VERTICAL,
                false
            )
        binding.recyclerView.layoutManager =
            layoutManager
        // Ask the view model for the next page when the list is scrolled near its end
        binding.recyclerView.addOnScrollListener(
            object : PaginationScrollListener(layoutManager) {
                // The page and item count are ignored; the view model decides which page comes
                // next.
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    viewModel.loadNextPage()
                }
            }
        )
    }

    fun initViewModel() {
        val resources = resources
        // ViewModelProvider returns the existing instance for this fragment if there is one, so
        // the factory arguments apply only on first creation.
        viewModel =
            ViewModelProvider(
                this, CourseExamListViewModelFactory(resources, targetId, title)
            )[CourseExamListViewModel::class.java]
    }

    fun initViewModelObservers() {
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // even if the fragment survives.
        viewModel.getCourseListResult().observe(viewLifecycleOwner, this::handleListResult)
        viewModel.getDeleteResult().observe(viewLifecycleOwner, this::handleResult)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<ListWithDividerBinding>(
            inflater,
            R.layout.course_exam_list_rv_adapter,
            container,
            false
        )
        return binding.root
    }

    /**
     * Registration happens in onStart but is undone only here. The subscription therefore lasts
     * across stop and start until the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The EventBus naming convention delivers this method on the main thread, so it may touch
     * views and the view model directly.
     */
    fun onEventMainThread(type: EventSuccess) {
        if (type.type == EventSuccess.TYPE.EXAM_SCREEN_PAGE) {
            retry()
        }
    }

    /**
     * Shows only the no-network container, animates it in and shows a message. The stack trace is
     * printed but no analytics event is sent.
     */
    fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View?>(
            UiIds.empty_state_no_network_container
        )?.visibility =
            View.VISIBLE
        view?.findViewById<View?>(
            UiIds.empty_state_error_container
        )?.visibility =
            View.GONE
        view?.findViewById<View?>(
            UiIds.progress_bar_container
        )?.visibility =
            View.GONE
        AnimUtils.animateIn(
            view?.findViewById<View?>(
                UiIds.empty_state_no_network_container
            )
        )
        Common.showErrorMessage(
            requireContext(),
            getString(
                com.dornerio.tbapp.resource_module.R.string.network_not_found
            )
        )
    }

    /**
     * Shows only the server-error container with the parsed error details. It then reports the
     * failure to analytics through postServerError.
     */
    fun onServerError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View?>(
            UiIds.empty_state_error_container
        )?.visibility =
            View.VISIBLE
        view?.findViewById<View?>(
            UiIds.empty_state_no_network_container
        )?.visibility =
            View.GONE
        view?.findViewById<View?>(
            UiIds.progress_bar_container
        )?.visibility =
            View.GONE
        AnimUtils.animateIn(
            view?.findViewById<View?>(
                UiIds.empty_state_error_container
            )
        )
        val errorMessage =
            NetworkUtils.instance.getErrorDetails(
                requireContext(), throwable
            )
        Common.showErrorMessage(
            requireContext(), errorMessage
        )
        postServerError(
            throwable
        )
    }

    override fun onStart() {
        super.onStart()
        // The check avoids registering twice when onStart runs again after a stop, since
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Builds an error analytics event with the screen name, error details, location tag and
     * constant attributes. Retrofit HTTP exceptions also get a code and API name, which fall back
     * to -1 and an empty string when none can be read.
     */
    fun postServerError(throwable: Throwable) {
        val errorEventAttributes =
            ErrorStateEventAttributes()
        errorEventAttributes.screen =
            Analytics.getCurrentScreenName()
        errorEventAttributes.errorMsg =
            NetworkUtils.instance.getErrorDetails(
                context,
                throwable
            )
        errorEventAttributes.fileLineNo =
            getFileLineNo()
        errorEventAttributes.setConstantAttributes(
            requireContext()
        )
        if (throwable is ApiException) {
            errorEventAttributes.errorCode =
                ApiErrorUtils.getErrorCode(
                    throwable
                ) ?: -1
            errorEventAttributes.api =
                ApiErrorUtils.getApiName(
                    throwable
                ) ?: ""
        }
        postErrorEvent(
            errorEventAttributes,
            throwable
        )
    }

    /**
     * Hides the list and both error containers while a page request is loading.
     */
    fun showLoading() {
        view?.findViewById<View?>(
            UiIds.progress_bar_container
        )?.visibility =
            View.VISIBLE
        view?.findViewById<View?>(
            UiIds.empty_state_no_network_container
        )?.visibility =
            View.GONE
        view?.findViewById<View?>(
            UiIds.empty_state_error_container
        )?.visibility =
            View.GONE
        binding.recyclerView.visibility =
            View.GONE
    }

    private fun showNoNetworkError() {
        Common.showErrorMessage(
            requireContext(), getString(
                com.dornerio.tbapp.resource_module.R.string.network_not_found
            )
        )
    }

    /**
     * Clears the view model's cached data and reloads. The new list result then goes through
     * handleListResult as usual.
     */
    fun retry() {
        viewModel.clearCacheAndReload()
    }
}
