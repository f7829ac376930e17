/*
 * Shows the practice courses in a two-column grid and keeps its loading, error and list views in
 * step with the view model's result LiveData. onViewCreated calls init, which gets the view model,
 * observes its results, sets up the grid, wires the retry buttons, starts the fetch and logs a
 * screen visit. Each result goes through handleResult: Loading shows the progress container,
 * Success fills the list, and Error shows either the no-network or the server-error empty state.
 * Retry buttons and course-click events lead back into the view model's fetch and into
 * PracticeActivity.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.practice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import databinding.PracticeFragmentBinding
import app.analytics.events.CustomScreenVisitEvent
import com.dornerio.tbapp.R.id as AppIds
import com.dornerio.tbapp.ui.R.id as UiIds
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.android.ui.activities.practice.PracticeActivity
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.dashboard.PracticeCoursesResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import dashboard.BlogListView
import de.greenrobot.event.EventBus
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import retrofit2.HttpException as ApiException
import practice.PracticeAdapter
import com.dornerio.tbapp.android.ui.activities.dashboard.practice.PracticeViewModel
import practice.PracticeViewModelFactory
import events.PracticeCourseClickedEvent

class PracticeFragment : BaseFragment() {

    /**
     * Set in onCreateView; every later use of recyclerView relies on that having run first.
     */
    private lateinit var binding: PracticeFragmentBinding

    lateinit var viewModel: PracticeViewModel

    /**
     * Replaced by a new instance on every successful result (see initAdapter).
     */
    private lateinit var adapter: PracticeAdapter


    companion object {
        fun newInstance(): PracticeFragment {
            return PracticeFragment()
        }

    }

    /**
     * The title is set only when the host implements BlogListView; the host is then cast to
     * BaseActivity and given an empty second title argument.
     */
    private fun updateToolbarTitle() {
        if (activity is BlogListView) {
            (activity as BaseActivity).setToolBarTitle(getString(R.string.practice), "")
        }
    }

    /**
     * Picks the empty state by connectivity at the moment the error arrives: online is treated as
     * a server error, offline as a network error. Only the server path posts an analytics error
     * event.
     */
    private fun handleError(error: RequestResult.Error<*>) {
        val exception = error.throwable

        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(exception)
        } else {
            onNetworkError(exception)
        }

    }


    /**
     * Routes each of the three RequestResult cases that the observer receives.
     */
    private fun handleResult(result: RequestResult<*>) {
        when (result) {

            is RequestResult.Loading -> handleLoading()
            is RequestResult.Success -> handleSuccess(result)
            is RequestResult.Error -> handleError(result)

        }
    }

    private fun handleSuccess(success: RequestResult.Success<*>) {

        // The list is submitted first, then hideLoading reveals the recycler view.
        initAdapter(success.data)

        hideLoading()

    }

    private fun trackScreenVisit() {

        val customScreenVisitEventAttributes = CustomScreenVisitEventAttributes().apply {
            this.screenType = "Practice"
            this.screenName = "Practice"
        }

        Analytics.trackEvent(CustomScreenVisitEvent(customScreenVisitEventAttributes), context)
    }

    private fun getFileLineNo(): String {
        val url = Thread.currentThread().stackTrace[2].className
        val tmpName = url.substring(url.indexOf(".") + 1)
        return tmpName + "." + Thread.currentThread().stackTrace[2].methodName + "():" + Thread.currentThread().stackTrace[2].lineNumber
    }


    /**
     * Undoes showLoading: it hides the progress container and both empty states and shows the
     * list.
     */
    private fun hideLoading() {
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE

        binding.recyclerView.visibility = View.VISIBLE
    }

    /**
     * Order matters. The view model must exist before observers are attached, and observers are
     * attached before loadPractice so the fetch's results reach handleResult. The retry buttons
     * need the view, which exists because init runs from onViewCreated.
     */
    private fun init() {
        updateToolbarTitle()
        initViewModel()
        initViewModelObservers()
        initRV()
        initNetworkContainer()
        loadPractice()
        trackScreenVisit()
    }


    /**
     * A fresh adapter is created each time, but it is attached only when data is a
     * PracticeCoursesResponse. Any other payload leaves the recycler view's current adapter in
     * place, and hideLoading still shows the list.
     */
    private fun initAdapter(data:Any?) {

        adapter = PracticeAdapter(requireContext())

        if(data is PracticeCoursesResponse){
            adapter.submitList(data.items)
            binding.recyclerView.adapter = adapter
        }

    }

    /**
     * The no-network and error containers each hold a view with id retry, and both get a listener
     * that refetches. A container missing from the layout is skipped through the safe calls.
     */
    private fun initNetworkContainer(){

        view?.findViewById<View>(UiIds.empty_state_no_network_container)
                ?.findViewById<TextView>( AppIds.retry)?.apply {
                    setOnClickListener { retry() }
                }

        view?.findViewById<View>(UiIds.empty_state_error_container)
                ?.findViewById<TextView>( AppIds.retry)?.apply {
                    setOnClickListener { retry() }
                }

    }

    /**
     * Two columns; PracticeSpanSizeLookup makes the first item full width.
     */
    private fun initRV() {
        val gridLayoutManager = GridLayoutManager(requireContext(),2)

        gridLayoutManager.spanSizeLookup = PracticeSpanSizeLookup()

        binding.recyclerView.j(PracticeCourseItemDecorator())
        binding.recyclerView.layoutManager = gridLayoutManager
    }


    /**
     * ViewModelProviders scopes the view model to this fragment, so the same instance survives
     * configuration changes. The factory is given a context to build it.
     */
    private fun initViewModel() {
        viewModel = ViewModelProviders.of(
                this,
                PracticeViewModelFactory(requireContext())
        ).get(PracticeViewModel::class.java)
    }

    private fun initViewModelObservers() {
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed; null values are
        // ignored.
        viewModel.resultLiveData.observe(viewLifecycleOwner, Observer { result ->
            result?.let {
                handleResult(it)
            }
        })
    }



    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container, because the fragment manager adds the returned
        // root itself.
        binding = DataBindingUtil.inflate<PracticeFragmentBinding>(
                inflater,
                com.dornerio.tbapp.R.layout.practice_fragment,
                container,
                false
        )
        return binding.root
    }

    /**
     * Handles a PracticeCourseClickedEvent by opening PracticeActivity with that event's course
     * info.
     */
    fun onEventMainThread(practiceCourseClicked: PracticeCourseClickedEvent) {
        val courseInfo = practiceCourseClicked.courseInfo

        PracticeActivity.launch(requireContext(), courseInfo)
    }


    /**
     * Shows only the no-network container, fades it in and shows a fixed network-not-found
     * message. Unlike onServerError, it posts no analytics event.
     */
    private fun onNetworkError(exception: Throwable) {
        exception.printStackTrace()

        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        AnimUtils.fadeInDefault(view?.findViewById<View>(UiIds.empty_state_no_network_container))
        Common.showErrorMessage(requireContext(), getString(R.string.network_not_found))
    }

    /**
     * Shows only the error container, with a message that NetworkUtils derives from the exception,
     * then reports the error to analytics.
     */
    private fun onServerError(exception: Throwable) {
        exception.printStackTrace()
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        AnimUtils.fadeInDefault(view?.findViewById<View>(UiIds.empty_state_error_container))
        Common.showErrorMessage(
                requireContext(),
                NetworkUtils.getErrorDetails(requireContext(), exception)
        )
        postServerError(exception)
    }

    /**
     * Fills the error attributes from the current screen, the exception's details and a caller
     * tag. The API code and name are added only for a retrofit HttpException, and default to -1
     * and an empty string when the helpers return null.
     */
    private fun postServerError(exception: Throwable) {
        val errorAttribute = ErrorStateEventAttributes()
        errorAttribute.screen = Analytics.getCurrentScreenName()
        errorAttribute.errorMsg = NetworkUtils.getErrorDetails(context, exception)
        errorAttribute.fileLineNo = getFileLineNo()
        errorAttribute.setConstantAttributes(requireContext())
        if (exception is ApiException) {
            errorAttribute.errorCode = ApiErrorUtils.getErrorCode(exception) ?: -1
            errorAttribute.api = ApiErrorUtils.getApiName(exception) ?: ""
        }
        postErrorEvent(errorAttribute, exception)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().o(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().t(this)
    }

    /**
     * init runs here rather than in onCreateView because it needs both view and
     * viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Hides the list and both empty states so that only the progress container is visible.
     */
    private fun showLoading() {
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE

        binding.recyclerView.visibility = View.GONE
    }

    private fun loadPractice() {
        viewModel.fetchPractices()
    }

    private fun handleLoading() {

        showLoading()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Refetches through the same view model call as the first load; results arrive through the
     * observer already attached.
     */
    private fun retry() {
        loadPractice()
    }

    // The first item spans the whole row, the rest take one column each.
    class PracticeSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // With the span count of 2 set in initRV, position 0 fills a row and positions 1 and 2
            // then share the next one.
            return if (position == 0) {
                2
            } else 1
        }
    }


}
