/*
 * Shows a vertical list of suggested courses, or upcoming skill courses when the "is_skill_course"
 * argument is true; that flag also picks the title, the repository mode and the adapter mode.
 * onViewCreated runs init, which wires the RecyclerView, adapter, view-model observer, retry
 * buttons and close button. Each non-null RequestResult from the view model goes to the loading,
 * success or error handler, and these switch the progress, error, no-network and list views. On
 * error, a connectivity check decides between the server branch, which also posts an analytics
 * event, and the network branch.
 */
package com.dornerio.tbapp.select.testbookSelect.views.fragments

import app.select.adapter.CourseCategoriesAdapter
import app.garrirex.ui.SpacingItemDecoration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiException
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.IntercomHelper
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.SuggestedCoursesRepo
import com.dornerio.tbapp.select.R
import app.databinding6.RecyclerScreenBinding
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import factory.ViewModelInitializer
import scroll.EndlessRecyclerViewScrollListener
import app.coursecategories.viewmodel.AllSuggestedCoursesViewModel

class AllSuggestedCoursesFragment : BaseFragment() {

    private lateinit var binding: RecyclerScreenBinding

    /**
     * Built lazily on first access (inside init) through a factory, so the repository gets this
     * fragment's resources and skill flag; the ViewModel scope keeps it across configuration
     * changes.
     */
    private val viewModel by viewModels<AllSuggestedCoursesViewModel> {
        ViewModelInitializer(AllSuggestedCoursesViewModel::class) {
            AllSuggestedCoursesViewModel(suggestedCoursesRepo = SuggestedCoursesRepo(resources, isSkillCourse()))
        }
    }

    private lateinit var adapter: CourseCategoriesAdapter
    private fun updateTitle() {
        binding.toolbarState.titleView.text = if (isSkillCourse())
            requireActivity().getString(R.string.tb_select_upcoming_skill_courses)
        else
            requireActivity().getString(com.dornerio.tbapp.resource_module.R.string.suggested_courses)
    }

    private fun handleResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> {
                onLoading()
            }
            is RequestResult.Success -> {
                handleSuccess(result)
            }
            is RequestResult.Error -> {
                handleError(result)
            }
        }
    }

    /**
     * Being online when a failure arrives is what classes it as a server error; offline failures
     * take the network branch.
     */
    private fun handleError(error: RequestResult.Error<Any>) {
        if (NetworkUtils.isOnline(context = requireContext())) onServerError(error.throwable)
        else onNetworkError(error.throwable)
    }

    /**
     * The data must be a List, or the cast throws ClassCastException. The list view is made
     * visible either way, but an empty list is not submitted, so whatever the adapter already
     * holds stays on screen.
     */
    private fun handleSuccess(success: RequestResult.Success<Any>) {
        hideLoading()
        (success.data as List<Any>).let {
            if (it.isNotEmpty()) {
                adapter.submitList(it)
            }
        }
    }

    /**
     * The adapter is assigned before the observer is registered because handleSuccess uses the
     * lateinit adapter, which throws if read before assignment.
     */
    private fun init() {
        updateTitle()
        initRV()
        initAdapter()
        initViewModelObservers()
        initNetworkContainer()
        registerListeners()

        // Shown here and again in onResume, and hidden in onPause, so the launcher is only visible
        // while this screen is in the foreground.
        IntercomHelper.showLauncher(Gravity.BOTTOM)
    }

    private fun initAdapter() {
        adapter = CourseCategoriesAdapter(requireContext(), parentFragmentManager, "Suggested Course", isSkillCourse())
        binding.suggestedCoursesRv.adapter = adapter
        binding.suggestedCoursesRv.addItemDecoration(SpacingItemDecoration(requireContext()))
    }

    private fun initNetworkContainer() {
        binding.errorState.retryButton.setOnClickListener {
            this.retry()
        }

        binding.noNetworkState.retryButton.setOnClickListener {
            retry()
        }
    }

    private fun initRV() {
        val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.suggestedCoursesRv.layoutManager = linearLayoutManager
        // onLoadMore ignores the page and item count it receives and only asks the view model to
        // refresh with the skill flag.
        binding.suggestedCoursesRv.addOnScrollListener(object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                viewModel.refreshCount(isSkillCourse())
            }
        })
    }

    private fun initViewModelObservers() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed; null values
        // are dropped before dispatch.
        viewModel.result.observe(viewLifecycleOwner, object : Observer<RequestResult<Any>?> {
            override fun onChanged(t: RequestResult<Any>?) {
                if (t != null) {
                    handleResult(t)
                }
            }
        })
    }

    private fun onLoading() {
        showLoading()
    }

    /**
     * Logs the error, hides the progress view and the error view, animates in the no-network view,
     * shows a message built from the throwable, then reports the error.
     */
    private fun onServerError(throwable: Throwable) {
        throwable.printStackTrace()
        binding.noNetworkState.noNetworkView.visibility = View.VISIBLE
        binding.errorState.errorView.visibility = View.GONE
        binding.progressState.progressView.visibility = View.GONE
        AnimUtils.animateIn(binding.noNetworkState.noNetworkView)
        val errorString = NetworkUtils.getErrorDetails(requireContext(), throwable)
        ErrorUtils.showError(context = requireContext(), errorMessage = errorString)
        postServerError(throwable)
    }

    // Simple class name, method and line of the caller, for error reports
    private fun getFileLineNo(): String {
        val ste: StackTraceElement = Thread.currentThread().stackTrace[2]
        val fileName: String = ste.className.substring(ste.className.lastIndexOf(".") + 1)
        return fileName + "." + Thread.currentThread().stackTrace[2].methodName + "():" + Thread.currentThread().stackTrace[2].lineNumber
    }

    /**
     * Fills the event with screen name, message, caller location and constant attributes. Only an
     * ApiException adds an error code and API, with -1 and an empty string when those lookups
     * return null.
     */
    private fun postServerError(throwable: Throwable) {
        val errorStateEventAttributes = ErrorStateEventAttributes()
        val currentScreen = Analytics.getCurrentScreenName()
        errorStateEventAttributes.setScreen(currentScreen)
        errorStateEventAttributes.setErrorMsg(NetworkUtils.getErrorDetails(context, throwable))
        errorStateEventAttributes.setFileLineNo(getFileLineNo())
        errorStateEventAttributes.setConstantAttributes(requireContext())
        if (throwable is ApiException) {
            val errorCode = ApiErrorUtils.getErrorCode(throwable)
            errorStateEventAttributes.setErrorCode(errorCode ?: -1)
            val api = ApiErrorUtils.getApi(throwable)
            errorStateEventAttributes.setApi(api ?: "")
        }
        postErrorEvent(errorStateEventAttributes, throwable)
    }

    /**
     * Hides the progress view and the no-network view, animates in the error view, and shows the
     * network-not-found string instead of the throwable's details.
     */
    private fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        binding.errorState.errorView.visibility = View.VISIBLE
        binding.noNetworkState.noNetworkView.visibility = View.GONE
        binding.progressState.progressView.visibility = View.GONE
        AnimUtils.animateIn(binding.errorState.errorView)
        ErrorUtils.showError(context = requireContext(), errorMessage = getString(com.dornerio.tbapp.resource_module.R.string.network_not_found))
    }

    /**
     * The list is hidden while loading and shown again only by hideLoading, which runs on success.
     */
    private fun showLoading() {
        binding.progressState.progressView.visibility = View.VISIBLE
        binding.errorState.errorView.visibility = View.GONE
        binding.noNetworkState.noNetworkView.visibility = View.GONE
        binding.suggestedCoursesRv.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.progressState.progressView.visibility = View.GONE
        binding.errorState.errorView.visibility = View.GONE
        binding.noNetworkState.noNetworkView.visibility = View.GONE
        binding.suggestedCoursesRv.visibility = View.VISIBLE
    }

    /**
     * Retry goes only through the view model; the new result reaches the screen through the same
     * observer.
     */
    private fun retry() = viewModel.retry()

    /**
     * A missing arguments bundle or key yields false, so the plain suggested-courses mode is the
     * default.
     */
    private fun isSkillCourse() = arguments?.getBoolean("is_skill_course") ?: false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.all_suggested_coursed_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        IntercomHelper.showLauncher(Gravity.BOTTOM)
    }

    override fun onPause() {
        super.onPause()
        IntercomHelper.hideLauncher()
    }

    private fun registerListeners() {
        // Closing finishes the whole host activity rather than popping this fragment.
        binding.toolbarState.closeButton.setOnClickListener {
            activity?.finish()
        }
    }

    companion object Factory {
        /**
         * The flag is stored in the arguments bundle under the key isSkillCourse reads, so it is
         * restored when the framework recreates the fragment.
         */
        fun create(isSkillCourse: Boolean): AllSuggestedCoursesFragment {
            val args = Bundle()
            args.putBoolean("is_skill_course", isSkillCourse)
            return AllSuggestedCoursesFragment().apply { arguments = args }
        }
    }
}
