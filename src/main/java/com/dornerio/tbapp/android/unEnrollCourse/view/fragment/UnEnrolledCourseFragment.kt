/*
 * Shows a list of courses loaded through a view model and switches the screen among loading, list,
 * empty, offline and server-error states. The view model's resultData stream drives handleResult,
 * which sends Loading, Success and Error to the show/hide helpers. A separate emptyState stream
 * reveals the header and hides the list. Loading starts in onResume, so every return to the
 * fragment reloads, and the retry buttons repeat the same load. Server errors are also posted as
 * analytics events with the screen, message, calling frame and, for HTTP failures, a code and api.
 */
package com.dornerio.tbapp.android.unEnrollCourse.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import retrofit2.HttpException as ApiException
import app.databinding2.PagerBinding
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import extensions.setOnDebouncedClickListener
import factory.ViewModelFactory

import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.android.unEnrollCourse.viewModel.UnEnrolledCourseFragmentViewModel
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.ui.R as UiR

import unenrolled.courses.CourseItemDecoration
import unenrolled.courses.UnenrolledCoursesAdapter

class UnEnrolledCourseFragment : BaseFragment() {
    private lateinit var adapter: UnenrolledCoursesAdapter
    /**
     * viewModels scopes the instance to this fragment so it survives configuration changes; the
     * factory lambda builds it with no arguments.
     */
    private val viewModel: UnEnrolledCourseFragmentViewModel by viewModels {
        ViewModelFactory(UnEnrolledCourseFragmentViewModel::class) {
            UnEnrolledCourseFragmentViewModel()
        }
    }
    lateinit var binding: PagerBinding
    /**
     * Stops a new CourseItemDecoration from being stacked on the list on every successful load,
     * since initAdapter runs after each reload triggered by onResume.
     */
    private var isDecorationAdded = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_unenrolled_course,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs here rather than in onCreateView because the observers use viewLifecycleOwner
        // and initNetworkContainer looks up children through view, which is null until
        // onCreateView has returned.
        init()
        setupGoToCourseButton()
    }

    override fun onResume() {
        super.onResume()
        refreshCourses()
    }

    private fun init() {
        initRV()
        initViewModelObservers()
        initNetworkContainer()
    }

    private fun initAdapter(data: Any?) {
        // A fresh adapter is built on each success instead of updating the old one, so the list is
        // reset on every reload.
        adapter = UnenrolledCoursesAdapter(requireContext())
        // Unchecked cast: the success data must be a MutableList, and a null or other type fails
        // the cast and throws.
        adapter.submitList(data as MutableList<*>)
        binding.list.adapter = adapter
        if (!isDecorationAdded) {
            binding.list.addItemDecoration(CourseItemDecoration(requireContext()))
            isDecorationAdded = true
        }
    }

    private fun initRV() {
        val layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.list.layoutManager = layoutManager
    }

    private fun refreshCourses() {
        viewModel.loadUnEnrolledCourses()
    }

    private fun retry() {
        viewModel.loadUnEnrolledCourses()
    }

    private fun setupGoToCourseButton() {
        binding.header.goToCourseTv.setOnDebouncedClickListener {
            activity?.finish()
        }
    }

    private fun initViewModelObservers() {
        // Tying the observers to viewLifecycleOwner stops updates once the view is destroyed, and
        // LiveData redelivers the latest value to the new observer.
        viewModel.resultData.observe(viewLifecycleOwner, { requestResult ->
            handleResult(requestResult)
        })

        // The emitted value is ignored, so any emission shows the header and hides the list.
        viewModel.emptyState.observe(viewLifecycleOwner, {
            hideLoading()
            showEmptyState()
        })
    }

    private fun handleResult(requestResult: RequestResult<out Any>) {
        when (requestResult) {
            is RequestResult.Loading -> {
                handleLoading()
            }

            is RequestResult.Success -> {
                handleSuccess(requestResult)
            }

            is RequestResult.Error -> {
                handleError(requestResult)
            }
        }
    }

    private fun handleLoading() {
        showLoading()
    }

    private fun handleError(requestResult: RequestResult.Error<out Any>) {
        val exception = requestResult.throwable

        // The error panel is chosen by connectivity at the moment the error is handled, not by
        // exception type. For example, a timeout while the device is online is treated as a server
        // error.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(exception)
        } else {
            onNetworkError(exception)
        }
    }

    private fun handleSuccess(requestResult: RequestResult.Success<out Any>) {
        initAdapter(requestResult.data)
        hideLoading()
    }

    private fun initNetworkContainer() {
        // Both containers hold a child with the id retry, so the lookup is scoped to each
        // container to reach the right button. If a container is absent, the ?. chain skips it
        // without error.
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

    private fun showEmptyState() {
        // The header is made visible only here; none of the other state helpers change it.
        binding.header.root.visibility = View.VISIBLE
        binding.list.visibility = View.GONE
    }

    private fun showLoading() {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility =
            View.GONE
        // The list stays hidden until hideLoading runs after a success or an empty result.
        binding.list.visibility = View.GONE
    }

    private fun hideLoading() {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility =
            View.GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility =
            View.GONE
        // hideLoading also clears both error panels, so a successful retry removes any error state
        // shown earlier.
        binding.list.visibility = View.VISIBLE
    }

    private fun onNetworkError(e: Throwable) {
        e.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility =
            View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility =
            View.GONE
        AnimUtils.animateView(
            view?.findViewById<View>(UiR.id.empty_state_no_network_container)
        )
        // Only server errors are posted to analytics; the offline case just shows a message.
        Common.showErrorMessage(requireContext(), getString(ResourceR.string.network_not_found))
    }

    private fun onServerError(e: Throwable) {
        e.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility =
            View.GONE

        AnimUtils.animateView(
            view?.findViewById<View>(UiR.id.empty_state_error_container)
        )
        Common.showErrorMessage(
            requireContext(),
            NetworkUtils.getErrorDetails(requireContext(), e)
        )
        postServerError(e)
    }

    private fun postServerError(exception: Throwable) {
        val errorStateEventAttributes = ErrorStateEventAttributes()
        errorStateEventAttributes.screen = Analytics.getCurrentScreenName()
        // Uses the nullable context here, while the other lookups use requireContext.
        errorStateEventAttributes.errorMsg = NetworkUtils.getErrorDetails(
            context,
            exception
        )
        // Called directly from this method, so the recorded frame is postServerError itself.
        errorStateEventAttributes.fileLineNo = getFileLineNo()

        errorStateEventAttributes.setConstantAttributes(requireContext())

        if (exception is ApiException) {
            // Falls back to -1 and an empty api when the helpers return null.
            errorStateEventAttributes.errorCode = ApiErrorUtils.getErrorCode(exception) ?: -1
            errorStateEventAttributes.api = ApiErrorUtils.getApi(exception) ?: ""
        }

        postErrorEvent(errorStateEventAttributes, exception)
    }

    // Describes the calling frame as "class.method():line" from the current stack trace.
    private fun getFileLineNo(): String {
        // Frame 0 is getStackTrace and frame 1 is this method, so index 2 is its caller.
        var className: String = Thread.currentThread().stackTrace[2].className
        val firstDotPos = className.indexOf(".")
        // Drops everything up to the first dot, so "com.dornerio.X" becomes "testbook.X"; with no
        // dot indexOf gives -1 and the name is kept whole.
        className = className.substring(firstDotPos + 1)
        return "$className.${Thread.currentThread().stackTrace[2].methodName}():${Thread.currentThread().stackTrace[2].lineNumber}"
    }
}
