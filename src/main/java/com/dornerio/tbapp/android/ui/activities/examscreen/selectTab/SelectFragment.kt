/*
 * Shows the item list for one exam in a RecyclerView, loaded through ExamScreenViewModel, and
 * switches between a shimmer loading state, the list, an empty view, and no-network or
 * server-error containers that have retry buttons. Once the view exists, init reads the arguments,
 * builds the view model and adapter, starts the fetch and observes the list result and the lesson
 * reminder result. handleListResult picks the visible state for each list result, while reminder
 * results update one adapter row. EventBus events can trigger a refetch or more items, and server
 * errors are also sent as analytics events.
 */
package com.dornerio.tbapp.android.ui.activities.examscreen.selectTab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ShimmerRecyclerBinding
import app.exam.home.ExamItemDecoration
import app.examscreen.ExamScreenViewModel
import app.examscreen.LearnViewModelFactory
import app.errors.ApiErrorUtils
import app.config.AppPreferences
import masterclassseries.ViewMoreFlag
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as AppIds
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.masterclass.ui.GToast
import com.dornerio.tbapp.models.exam.examScreen.ClassToReload
import com.dornerio.tbapp.models.exam.examScreen.RefreshFragment
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.ui.R.id as UiIds
import de.greenrobot.event.EventBus
import app.errors.NetworkUtils
import adapters.ItemTypeAdapterC
import retrofit2.HttpException as ApiException

class SelectFragment : BaseFragment() {
    companion object {
        /**
         * The bundle is read by readArguments under the keys "exam_id", "supergroup_id" and
         * "is_skill_course", so it must use those keys.
         */
        fun newInstance(bundle: Bundle): SelectFragment {
            return SelectFragment().apply { arguments = bundle }
        }
    }
    /**
     * Non-null only from onCreateView until onDestroyView; requireBinding throws outside that
     * window.
     */
    private var binding: ShimmerRecyclerBinding? = null
    /**
     * Set only in readArguments, so if the fragment has no arguments, the first fetch reads an
     * uninitialized lateinit and throws.
     */
    lateinit var examId: String
    private var supergroup_id: String? = null
    private var isSkillCourse: Boolean = false
    /**
     * Held here as well as on the recycler so that handleLesson and updateItems can reach the
     * adapter without going through the view.
     */
    private var adapter: ItemTypeAdapterC? = null
    lateinit var examViewModel: ExamScreenViewModel

    private fun requireBinding(): ShimmerRecyclerBinding = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and so its adapter and fields, across configuration changes
        // instead of building a new one.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates a fresh layout for each view so no binding outlives its activity.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.learn_fragment,
            container,
            false
        )
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view tree; the retained instance would otherwise
        // keep the old views alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // The order matters: setupRecycler passes the view model to the adapter, and observeData
        // needs examId and the view model, so arguments and view model come first.
        readArguments()
        initViewModel()
        setupRecycler()
        observeData()
        initNetworkContainer()
    }

    private fun initNetworkContainer() {
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.let {
            it.findViewById<TextView>(AppIds.retry)?.setOnClickListener { retry() }
        }
        view?.findViewById<View>(UiIds.empty_state_error_container)?.let {
            it.findViewById<TextView>(AppIds.retry)?.setOnClickListener { retry() }
        }
    }

    private fun initViewModel() {
        val factory = LearnViewModelFactory(resources)
        // The view model is scoped to this fragment, and with retainInstance the same instance is
        // returned after a configuration change.
        examViewModel = ViewModelProvider(this, factory)[ExamScreenViewModel::class.java]
    }

    private fun readArguments() {
        arguments?.let {
            // A string template turns a missing key into the text "null", so examId and
            // supergroup_id are never Kotlin null once arguments exist.
            examId = "${it.getString("exam_id")}"
            supergroup_id = "${it.getString("supergroup_id")}"
            isSkillCourse = it.getBoolean("is_skill_course", false)
        }
    }

    /**
     * Runs on every new view, so a fresh adapter replaces any adapter kept from an earlier view.
     */
    private fun setupRecycler() {
        requireBinding().recycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(ExamItemDecoration(requireContext()))
            // With no item animator, the range change in updateItems redraws rows in place instead
            // of animating them.
            itemAnimator = null
            // Inside apply, adapter means the RecyclerView's property, so also is needed to store
            // the same adapter in this fragment's field.
            adapter = ItemTypeAdapterC(
                requireContext(),
                examViewModel,
                lifecycle,
                requireFragmentManager(),
                requireActivity(),
                isSkillCourse
            ).also { this@SelectFragment.adapter = it }
        }
    }

    private fun observeData() {
        // Starts the fetch before the observers are attached; the list observer then receives
        // Loading, Success or Error for it.
        examViewModel.fetchSelectTabList(examId, isPaidUser(), supergroup_id, isSkillCourse)
        // Both observers are bound to viewLifecycleOwner, not to the fragment, so they are tied to
        // the current view.
        examViewModel.getSelectTabResult().observe(viewLifecycleOwner) { handleListResult(it) }
        // Handels the remind me successful result
        examViewModel.lessonReminderResult.observe(viewLifecycleOwner) { handleLessonResult(it) }
    }

    private fun handleListResult(r: RequestResult<out List<Any?>>) {
        when (r) {
            // In the case of Success state, we hide the Loading state
            is RequestResult.Success -> {
                // The list is applied before hideLoading, so for views both touch, hideLoading
                // decides the end state: recycler visible, shimmer stopped, error and progress
                // containers hidden.
                updateItems(r.data)
                hideLoading()
            }
            // In case of loading state, perform loading actions only
            is RequestResult.Loading -> showLoading()
            // In case of Error state, perform error operation depending on error
            is RequestResult.Error -> handleError(r)
        }
    }

    private fun handleError(e: RequestResult.Error<out List<Any?>>) {
        // The device's connection decides the path: online failures count as server errors and are
        // reported to analytics, and offline failures only show the no-network state.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(e.throwable)
        } else {
            onNetworkError(e.throwable)
        }
    }

    private fun handleLessonResult(r: RequestResult<Lesson>) {
        when (r) {
            is RequestResult.Success -> {
                // Error and any other non-Success, non-Loading result reach the toast branch
                // below, while Loading does nothing.
                if (r.data is Lesson) handleLesson(r.data as Lesson)
            }
            is RequestResult.Loading -> {}
            // Any other state shows a server error toast
            else -> {
                Toast.makeText(requireContext(), requireContext().getString(ResourceR.string.server_error), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun handleLesson(data: Lesson) {
        // The adapter receives the updated lesson first; the toast appears only when reminderFlag
        // is true, and analytics are sent either way.
        adapter?.updateLesson(data)
        if (data.reminderFlag) {
            GToast().showToast(
                requireContext(),
                requireContext().getString(ResourceR.string.masterclass_join_toast_msg),
                null
            )
        }
        examViewModel.sendRemindMeAnalytics(requireContext(), data)
    }

    private fun updateItems(newList: List<Any?>?) {
        // Builds the adapter again if none exists yet before the list is submitted.
        if (adapter == null) setupRecycler()
        adapter?.submitList(newList)
        // Normal actions once data is loaded; the changed range covers the new list from the top.
        adapter?.notifyItemRangeChanged(0, newList?.size ?: 0)
        // The RecyclerView restores saved scroll state only after the adapter has items, so an
        // empty first result does not consume it.
        adapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        updateEmptyState(adapter?.itemCount == 0)
    }

    private fun showLoading() {
        // Every error and progress container is hidden, and the recycler gives way to
        // emptyStateView with a running shimmer.
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        requireBinding().recycler.visibility = View.GONE
        requireBinding().emptyStateView.visibility = View.VISIBLE
        setShimmerVisible(true)
    }

    private fun hideLoading() {
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        requireBinding().recycler.visibility = View.VISIBLE
        requireBinding().emptyStateView.visibility = View.GONE
        setShimmerVisible(false)
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        // With isEmpty true, only emptyView stays visible and the shimmer stops; with false, the
        // recycler, spacer, containers and shimmer are made visible.
        requireBinding().emptyView.rootLayout.setVisibility(if (isEmpty) View.VISIBLE else View.GONE)
        setShimmerVisible(!isEmpty)
        requireBinding().recycler.setVisibility(if (isEmpty) View.GONE else View.VISIBLE)
        requireBinding().space2.setVisibility(if (isEmpty) View.GONE else View.VISIBLE)
        view?.findViewById<View>(UiIds.empty_state_error_container)?.setVisibility(if (isEmpty) View.GONE else View.VISIBLE)
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.setVisibility(if (isEmpty) View.GONE else View.VISIBLE)
        view?.findViewById<View>(UiIds.progress_bar_container)?.setVisibility(if (isEmpty) View.GONE else View.VISIBLE)
    }

    private fun setShimmerVisible(isVisible: Boolean) {
        requireBinding().shimmerLayout.let {
            if (isVisible) {
                // The shimmer animation is started or stopped together with the change in
                // visibility, so a hidden shimmer does not keep running.
                it.startShimmer()
            } else {
                it.stopShimmer()
            }
            it.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    fun onEventMainThread(refreshFragment: RefreshFragment) {
        // EventBus delivers onEventMainThread handlers on the main thread, and only the
        // SELECT_FRAGMENT target triggers a reload here.
        if (refreshFragment.enum == ClassToReload.SELECT_FRAGMENT) {
            retry()
        }
    }

    private fun retry() {
        // If this runs before any view was set up, init runs the full setup, which itself starts a
        // fetch, before the fetch below.
        if (!this::examViewModel.isInitialized) init()
        examViewModel.fetchSelectTabList(examId, isPaidUser(), supergroup_id, isSkillCourse)
    }

    private fun onNetworkError(e: Throwable) {
        e.printStackTrace()
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        setShimmerVisible(false)
        // Only the no-network container is shown and animated; the error container and progress
        // bar are hidden.
        AnimUtils.animateView(view?.findViewById<View>(UiIds.empty_state_no_network_container))
        showNetworkNotFound()
    }

    private fun onServerError(e: Throwable) {
        e.printStackTrace()
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        // The shimmer is stopped here as in onNetworkError.
        setShimmerVisible(false)
        AnimUtils.animateView(view?.findViewById<View>(UiIds.empty_state_error_container))
        // Error logging is added here to track api server error
        showErrorMessage(e)
        postServerError(e)
    }

    private fun postServerError(throwable: Throwable) {
        val errorStateEvent = ErrorStateEventAttributes()
        errorStateEvent.screen = Analytics.getCurrentScreenName()
        errorStateEvent.errorMsg = NetworkUtils.getErrorDetails(context, throwable)
        errorStateEvent.fileLineNo = getFileLineNo()
        errorStateEvent.setConstantAttributes(requireContext())
        if (throwable is ApiException) {
            // Only HttpException failures carry a code and API name; null results become -1 and
            // "", and other throwables leave both fields unset.
            errorStateEvent.errorCode = ApiErrorUtils.getErrorCode(throwable) ?: -1
            errorStateEvent.api = ApiErrorUtils.getApiName(throwable) ?: ""
        }
        postErrorEvent(errorStateEvent, throwable)
    }

    private fun isPaidUser() = AppPreferences.isPaidUser()

    override fun onStart() {
        super.onStart()
        // Checking first avoids registering twice when onStart runs again after a stop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering in onDestroy rather than onStop means events still arrive while the
        // fragment is stopped but still exists.
        EventBus.getDefault().unregister(this)
    }

    fun onEventMainThread(viewMoreFlag: ViewMoreFlag) {
        // Relies on examViewModel already being set, because this handler has no init check.
        if (viewMoreFlag.isViewMore) {
            examViewModel.insertViewMoreItems()
        }
    }
    /**
     * To get the error log code line
     */
    private fun getFileLineNo():String{
        // Each of the three lookups takes a fresh stack trace and reads its frame at index 2.
        val className = Thread.currentThread().stackTrace[2].className
        // Drops everything up to the first dot, so "com.dornerio.tbapp.X" becomes
        // "testbook.tbapp.X", not the bare class name.
        val fileName = className.substring(className.indexOf(".")+1)
        val method = Thread.currentThread().stackTrace[2].methodName
        val line = Thread.currentThread().stackTrace[2].lineNumber
        return  "$fileName.$method():$line"
    }

    fun showErrorMessage(e: Throwable) {
        val errMsg = NetworkUtils.getErrorDetails(requireContext(), e)
        // The message is built from the throwable by NetworkUtils and shown through Common.
        Common.showErrorMessage(requireContext(), errMsg)
    }

    fun showNetworkNotFound() {
        Common.showErrorMessage(requireContext(),getString(ResourceR.string.network_not_found))
    }
}
