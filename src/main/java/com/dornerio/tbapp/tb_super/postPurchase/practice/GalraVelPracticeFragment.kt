/*
 * Shows a goal's purchased practice content in a RecyclerView and switches the screen between
 * shimmer loading, content, empty, server-error and no-network states. Once the view exists, init
 * reads the goal arguments, builds the adapter and starts observing LiveData. Landing-page and
 * chapter results from GalraVelPracticeViewModel go to the adapter. An EMI payment success from
 * the shared view model, either retry button, and the EventBus close event all send a new
 * landing-page request. Errors are split by a connectivity check, and server errors also show a
 * toast and post an analytics event.
 */
package com.dornerio.tbapp.tb_super.postPurchase.practice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.masterclass.ui.allSeries.AllMasterclassSeriesActivity
import com.dornerio.tbapp.models.events.EventStudyPractice
import com.dornerio.tbapp.models.galveVan.components.SimpleRadio
import com.dornerio.tbapp.models.tb_super.postPurchase.SyriLinScreenHeading
import com.dornerio.tbapp.models.tb_super.postPurchase.SuperRequestBundle
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.CytaNoRepo

import de.greenrobot.event.EventBus

import exceptions.ApiException
import factory.ViewModelFactory
import galravel.GalraVelSharedViewModel
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import app.databinding5.BaseShimmerRecyclerBinding
import app.emi.access.ReattemptSharedViewModel
import app.repo.supernotes.GalraVelPracticeRepo
import app.repo.supernotes.GalraVelRepo
import studypractice.PracticeItemDecoration
import galravel.practice.PurchasedPracticeAdapter
import galravel.practice.GalraVelPracticeViewModel
import com.dornerio.tbapp.tb_super.R

/**
 * Study > Practice
 */
class GalraVelPracticeFragment : BaseFragment() {
    /**
     * Filled from the "goal_id" argument in readArguments and then used by the adapter, by each
     * SuperRequestBundle and by the page-visited call.
     */
    private var goalId: String = ""
    lateinit var binding: BaseShimmerRecyclerBinding
    /**
     * Scoped to the activity, so fragments of the same activity share this instance and its
     * LiveData; the factory lambda runs only when the activity has no instance yet.
     */
    private val purchaseViewModel by activityViewModels<GalraVelSharedViewModel> {
        ViewModelFactory(GalraVelSharedViewModel::class) {
            GalraVelSharedViewModel(GalraVelRepo(resources))
        }
    }
    /**
     * Also activity-scoped, and the adapter is handed this same instance, so results it triggers
     * arrive in the observers below.
     */
    private val practiceViewModel by activityViewModels<GalraVelPracticeViewModel> {
        ViewModelFactory(GalraVelPracticeViewModel::class) {
            GalraVelPracticeViewModel(GalraVelPracticeRepo(resources))
        }
    }
    /**
     * Chapter id sent with each landing-page request; it starts empty and is set from the first
     * option of an EMI payment success.
     */
    var selectedId = ""

    /**
     * Created lazily on first use in setupRecycler, after the fragment is attached, because
     * requireActivity throws before that.
     */
    private val cytaNoViewModel by lazy {

        val viewModelProvider = ViewModelProvider(requireActivity(), ViewModelFactory(ReattemptSharedViewModel::class) {
            ReattemptSharedViewModel(
                CytaNoRepo()
            )
        })

        viewModelProvider.get(ReattemptSharedViewModel::class.java)
    }

    companion object {
        /**
         * The bundle is expected to carry "goal_id" and "goal_title" strings, which readArguments
         * reads.
         */
        fun newInstance(bundle: Bundle) = GalraVelPracticeFragment().apply { arguments = bundle }
    }

    private var adapter: PurchasedPracticeAdapter? = null
    private var goalTitle = ""

    /**
     * Order matters: the adapter is built with goalId and goalTitle, so readArguments must run
     * first, and the observers come after the adapter exists so results have somewhere to go.
     */
    fun init() {
        readArguments()
        setupRecycler()
        observeLiveData()
        initNetworkContainer()
    }

    /**
     * Both retry buttons share the id R.id.retry, so each lookup is scoped to its own container; a
     * missing container or button is skipped.
     */
    private fun initNetworkContainer() {
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.let { container ->
            val retryButton = container.findViewById<TextView>(R.id.retry)
            retryButton?.setOnClickListener {
                retry()
            }
        }

        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.let { container ->
            val retryButtonError = container.findViewById<TextView>(R.id.retry)

            retryButtonError?.setOnClickListener {
                retry()
            }
        }
    }

    private fun readArguments() {
        arguments?.run {
            goalId = getString("goal_id").toString()
            goalTitle = getString("goal_title").toString()
        }
    }

    private fun setupRecycler() {
        val recyclerView = binding.parentRecyclerView

        val context = requireContext()
        // A vertical list; items are spaced by PracticeItemDecoration.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(PracticeItemDecoration(requireContext()))
        // With no item animator, resubmitted lists redraw without change animations.
        recyclerView.itemAnimator = null
        // The adapter gets parentFragmentManager and both view models, so it can open screens and
        // start requests without going through this fragment.
        adapter = PurchasedPracticeAdapter(
            parentFragmentManager, practiceViewModel, goalId, goalTitle, cytaNoViewModel
        )
        recyclerView.adapter = adapter
    }

    private fun observeLiveData() {

        // A null wrapper, or one that getContentIfNotHandled returns null for, causes no UI
        // change.
        practiceViewModel.landingPageLiveData.observe(viewLifecycleOwner) { resource ->
            resource?.getContentIfNotHandled()?.let { result ->
                onLandingPageResult(result)
            }
        }

        practiceViewModel.chaptersLiveData.observe(viewLifecycleOwner) { resource ->
            resource?.getContentIfNotHandled()?.let { result ->
                onChaptersResult(result)
            }
        }

        // Only a true result clears the practice view model's state; false or null does nothing.
        purchaseViewModel.mentoringScheduleResult.observe(viewLifecycleOwner) { result ->
            if (result == true) {
                practiceViewModel.clearState()
            }
        }

        // Success data is treated as a list of SimpleRadio. If the list is not empty, the first
        // entry's id becomes selectedId and the landing page is requested again, so options [a, b]
        // give chapterId "a". An empty list, or any result that is not a success, changes nothing.
        purchaseViewModel.emiPaymentResult.observe(viewLifecycleOwner) { resource ->
            resource?.getContentIfNotHandled()?.let { result ->
                if (result is RequestResult.Success) {
                    if ((result.data as List<SimpleRadio>).size > 0) {
                        selectedId = (result.data as List<SimpleRadio>)[0].id
                        requestPractice()
                    }
                }
            }
        }
    }

    /**
     * Same flow as onLandingPageResult, except that the list is copied before it is submitted.
     */
    private fun onChaptersResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Error -> handleError(result)

            is RequestResult.Loading -> {
                showLoading()
            }

            is RequestResult.Success -> {
                val list = result.data as List<Any>
                submitListCopy(list)
                hideLoading()
            }
        }
    }

    private fun onLandingPageResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Error -> handleError(result)

            is RequestResult.Loading -> {
                showLoading()
            }

            is RequestResult.Success -> {
                val list = result.data as List<Any>
                submitList(list)
                hideLoading()
            }
        }
    }

    /**
     * true shows emptyView and hides the list; false shows the list and sets the progress and both
     * error containers visible as well.
     */
    private fun showEmptyState(isNeeded: Boolean) {
        binding.emptyView.isVisible = isNeeded
        binding.parentRecyclerView.isVisible = !isNeeded
        view?.let {
            it.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.isVisible =
                !isNeeded
            it.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.isVisible =
                !isNeeded
            it.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.isVisible =
                !isNeeded
        }
    }

    /**
     * Connectivity at the moment of the error picks the state: online leads to the server-error
     * path with toast and analytics, and offline leads to the no-network container. The shimmer is
     * stopped in both cases.
     */
    private fun handleError(result: RequestResult.Error<*>) {
        val t = result.throwable
        toggleShimmer(false)
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(t)
        } else {
            onNetworkError(t)
        }
    }

    /**
     * Content state: shimmer off, progress and both error containers hidden, the list shown and
     * secondView hidden; showLoading sets the opposite.
     */
    protected fun hideLoading() {
        toggleShimmer(false)
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.isVisible =
            false
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.isVisible =
            false
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.isVisible =
            false
        binding.parentRecyclerView.isVisible = true
        binding.secondView.isVisible = false
    }

    private fun toggleShimmer(show: Boolean) {
        if (show) {
            with(binding.shimmerLayout) {
                isVisible = true
                startShimmer()
            }
        } else {
            with(binding.shimmerLayout) {
                isVisible = false
                stopShimmer()
            }
        }
    }

    /**
     * Loading state: the error and progress containers are hidden so that an earlier error does
     * not stay on screen during a retry.
     */
    private fun showLoading() {
        toggleShimmer(true)
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.isVisible =
            false
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.isVisible =
            false
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.isVisible =
            false
        binding.parentRecyclerView.isVisible = false
        binding.secondView.isVisible = true
    }

    /**
     * Resends the request with the current goalId and selectedId.
     */
    fun retry() = requestPractice()

    private fun requestPractice() {
        practiceViewModel.loadLandingPage(
            SuperRequestBundle(
                goalId = goalId,
                chapterId = selectedId
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_super_purchased_practice, container, false
        )
        return binding.root
    }

    /**
     * Use [init] after[super.onViewCreated].
     * Do not perform operations on binding/UI before this
     * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from another screen, so one visit to the
        // fragment can post several page-visited events.
        purchaseViewModel.postSuperPageVisited(
            "ZalteTia Practice", goalId
        )
    }

    override fun onStart() {
        super.onStart()
        // Registration is tied to onStart and onStop, so events are received only while the
        // fragment is started; the isRegistered check prevents a second register call.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * greenrobot EventBus delivers onEventMainThread handlers on the main thread. The heading
     * matches only when its title holds the live_class string resource id.
     */
    fun onEventMainThread(heading: SyriLinScreenHeading) {
        if (heading.title == com.dornerio.tbapp.resource_module.R.string.live_class) {
            AllMasterclassSeriesActivity.start(requireContext(), isFromSuper = true)
        }
    }

    /**
     * Closing a practice screen reloads the landing page so that it shows current data.
     */
    fun onEventMainThread(event: EventStudyPractice.OnClose) {
        retry()
    }

    /**
     * The offline path only swaps containers and bounces the no-network view; it shows no toast
     * and posts no analytics.
     */
    private fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility =
            View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility =
            View.GONE
        AnimUtils.kotlinBounce(view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container))
    }

    private fun onServerError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility =
            View.GONE
        AnimUtils.kotlinBounce(view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container))
        showErrorToast(throwable)
        postServerError(throwable)
    }

    /**
     * Fills the screen, the message, the calling frame from fileLineNo and the constant
     * attributes. Code and API name are added only for an ApiException, and fall back to -1 and ""
     * when the helpers return null.
     */
    private fun postServerError(throwable: Throwable) {
        val event = ErrorStateEventAttributes()

        val screenName = Analytics.getCurrentScreenName()

        event.screen = screenName

        event.errorMsg = NetworkUtils.getErrorDetails(context, throwable)
        event.fileLineNo = fileLineNo

        event.setConstantAttributes(requireContext())

        if (throwable is ApiException) {
            val apiException = throwable as ApiException

            val errorCode = ApiErrorUtils.getErrorCode(apiException) ?: -1
            event.errorCode = errorCode

            val api = ApiErrorUtils.getApiName(apiException) ?: ""
            event.api = api
        }

        postErrorEvent(event, throwable)
    }

    private val fileLineNo: String
        get() {
            // Index 2 of this thread's stack trace is read as the frame that called this getter,
            // so the result names the caller, for example
            // "GalraVelPracticeFragment.postServerError():342". Reading the property from
            // another helper shifts which frame lands at index 2.
            val fileName =
                Thread.currentThread().stackTrace[2].className
                    .let { it.substring(it.lastIndexOf(".") + 1) }
            val methodName = Thread.currentThread().stackTrace[2].methodName
            val lineNumber = Thread.currentThread().stackTrace[2].lineNumber
            return "$fileName.$methodName():$lineNumber"
        }

    private fun showErrorToast(throwable: Throwable?) {
        val error = NetworkUtils.getErrorDetails(requireContext(), throwable)
        ToastUtil.showToast(requireContext(), error)
    }

    /**
     * The adapter is rebuilt if it is null. PREVENT_WHEN_EMPTY keeps the RecyclerView from
     * restoring saved scroll state until the adapter has items. The empty state is shown only when
     * the adapter reports zero items.
     */
    private fun submitList(input: List<Any>) {
        if (adapter == null) setupRecycler()
        adapter?.submitList(input)
        adapter?.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        showEmptyState(adapter != null && adapter?.itemCount == 0)
    }

    // Submits a fresh copy so the adapter always sees a new list instance
    private fun submitListCopy(input: List<Any>) {
        if (adapter == null) setupRecycler()
        // The copy is shallow: the list object is new, but its items are the same objects as in
        // input.
        val list = ArrayList(input)
        adapter?.submitList(list)
        adapter?.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        // Same empty-state rule as submitList, applied after the copied list is submitted.
        showEmptyState(adapter != null && adapter?.itemCount == 0)
    }
}
