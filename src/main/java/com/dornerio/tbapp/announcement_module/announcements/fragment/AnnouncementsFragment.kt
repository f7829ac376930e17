/*
 * Loads one announcement page through an activity-scoped view model and switches the fragment's
 * views between shimmer loading, the list, an empty view and error panels. After the view is
 * created, the fragment reads its arguments, sets up the list and observers, and wires the retry
 * buttons. Only then does it ask the view model to fetch, using the stored ids. The view model's
 * result stream drives every state change, and retries reuse the same ids. Read-more clicks from
 * the adapter come back through the view model and open a bottom sheet.
 */
package com.dornerio.tbapp.announcement_module.announcements.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornerio.tbapp.android.selvoLia.dashboard.AnnouncementsAdapter
import app.announcements.AnnouncementsViewModel
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.announcement_module.R
import com.dornerio.tbapp.announcement_module.announcements.superAnnouncements.bottomsheet.AnnouncementBottomSheet
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.models.tb_super.postPurchase.AnnouncementItem
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.ui.R as UiR
import databinding.FragmentAnnouncementsBinding
import event.EventObserver
import livedata.toSingleEvents
import retrofit2.HttpException as ApiException
import app.repo.supernotes.GalraVelDashboardRepo
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import viewmodel.ViewModelInitializer

class AnnouncementsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so any use before that throws an uninitialized-property exception.
     */
    lateinit var binding: FragmentAnnouncementsBinding

    // Shared with the host activity's view model store
    private val viewModel by activityViewModels<AnnouncementsViewModel> {
        // The factory runs only when the activity's store has no instance yet; later fragments
        // reuse that instance and its repo.
        ViewModelInitializer(AnnouncementsViewModel::class) {
            AnnouncementsViewModel(GalraVelDashboardRepo(resources))
        }
    }

    /**
     * Nullable so that submitAnnouncements can rebuild the list setup if a result arrives before
     * an adapter exists.
     */
    private var adapter: AnnouncementsAdapter? = null
    /**
     * These default to empty strings when the argument is missing and are passed unchanged as
     * pageId, collectionId and eventSource on every fetch.
     */
    private var docId: String = ""
    private var source: String = ""
    private var collection: String = ""

    companion object {

        /**
         * The bundle is expected to carry "doc_id" and "collection" string entries, which
         * readArguments reads.
         */
        fun newInstance(bundle: Bundle) = AnnouncementsFragment().apply {
            this.arguments = bundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_announcements, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run first so that docId and collection are read before the fetch; otherwise
        // the request would go out with empty ids.
        init()
        loadAnnouncements()
    }

    private fun init() {
        readArguments()
        setupRecyclerView()
        // Because the view model outlives this view, a recreated view gets the last posted result
        // as soon as it starts observing.
        observeViewModel()
        // This runs in onViewCreated, where view is already set, so the retry lookups can find
        // their containers.
        initNetworkContainer()
    }

    private fun readArguments() {
        arguments?.let { args ->
            docId = args.getString("doc_id") ?: ""
            collection = args.getString("collection") ?: ""
        }
    }

    private fun setupRecyclerView() {
        val container = binding.parentRecyclerView
        val context = container.context
        container.layoutManager = LinearLayoutManager(requireContext())
        container.itemAnimator = null
        adapter = AnnouncementsAdapter(context = context, announcementViewModel = viewModel)
        container.adapter = adapter
    }

    private fun loadAnnouncements() {
        viewModel.fetchAnnouncementPageData(
            pageId = docId,
            collectionId = collection,
            eventSource = source
        )
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner so the observers are removed when the view is destroyed,
        // while the fragment itself may live on.
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            handleResult(it)
        }
        viewModel.announcementOnReadMoreClicked.toSingleEvents()
            .observe(viewLifecycleOwner, EventObserver { announcement: AnnouncementItem ->
                showAnnouncementBottomSheet(announcement)
            })
    }

    private fun handleResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Error -> handleError(result)
            is RequestResult.Loading -> showLoading()
            is RequestResult.Success -> {
                hideLoading()
                // The success payload must be a List; any other type fails this unchecked cast
                // with a ClassCastException.
                submitAnnouncements(result.data as List<Any>)
            }
        }
    }

    /**
     * The panel is chosen by connectivity at the moment of failure, not by the error's type. For
     * example, an HTTP 500 while online shows the error panel, a toast and an analytics event. Any
     * failure while offline shows only the no-network panel.
     */
    private fun handleError(result: RequestResult.Error<Any>) {
        val error = result.error
        toggleShimmer(false)
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(error)
        } else {
            onNetworkError(error)
        }
    }

    private fun toggleShimmer(isShow: Boolean) {
        if (isShow) {
            binding.shimmer.visibility = View.VISIBLE
            binding.shimmer.startShimmer()
        } else {
            binding.shimmer.visibility = View.GONE
            binding.shimmer.stopShimmer()
        }
    }

    private fun submitAnnouncements(items: List<Any>) {
        // The empty check runs after the list is submitted, so an empty list shows emptyView and
        // hides the list.
        if (adapter == null) setupRecyclerView()
        adapter?.submitList(items)
        // Because hideLoading has already made the list visible, this call can reverse that for an
        // empty result.
        setEmptyState(adapter?.itemCount == 0)
    }

    /**
     * The shared error and progress containers are found by id in the view tree; if one is absent,
     * the safe call skips it.
     */
    private fun setEmptyState(isEmpty: Boolean) {
        binding.emptyView.isVisible = isEmpty
        binding.parentRecyclerView.isVisible = !isEmpty
        view?.findViewById<View?>(UiR.id.empty_state_error_container)
            ?.isVisible = false
        view?.findViewById<View?>(UiR.id.empty_state_no_network_container)
            ?.isVisible = false
        view?.findViewById<View?>(UiR.id.progress_bar_container)?.isVisible = false
    }

    /**
     * Both error containers hold their own view with the retry id, and each click refetches with
     * the same stored arguments.
     */
    fun initNetworkContainer() {
        view?.findViewById<View?>(UiR.id.empty_state_no_network_container)
            ?.findViewById<TextView?>(R.id.retry)
            ?.setOnClickListener { retry() }
        view?.findViewById<View?>(UiR.id.empty_state_error_container)
            ?.findViewById<TextView?>(R.id.retry)
            ?.setOnClickListener { retry() }
    }

    fun retry() {
        loadAnnouncements()
    }

    /**
     * Shows the error panel, hides the others, animates the panel in, then reports the error by
     * toast and analytics.
     */
    private fun onServerError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View?>(UiR.id.empty_state_error_container)?.setVisibility(View.VISIBLE)
        view?.findViewById<View?>(UiR.id.empty_state_no_network_container)?.setVisibility(View.GONE)
        view?.findViewById<View?>(UiR.id.progress_bar_container)?.setVisibility(View.GONE)
        AnimUtils.animateView(
            view?.findViewById<View?>(UiR.id.empty_state_error_container)
        )
        showErrorToast(throwable)
        postServerError(throwable)
    }

    private fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View?>(UiR.id.empty_state_no_network_container)?.setVisibility(View.VISIBLE)
        view?.findViewById<View?>(UiR.id.empty_state_error_container)?.setVisibility(View.GONE)
        view?.findViewById<View?>(UiR.id.progress_bar_container)?.setVisibility(View.GONE)
        AnimUtils.animateView(
            view?.findViewById<View?>(UiR.id.empty_state_no_network_container)
        )
    }

    private fun showAnnouncementBottomSheet(announcement: AnnouncementItem) {
        AnnouncementBottomSheet.show(
            childFragmentManager,
            announcement
        )
    }

    /**
     * Hides the list and all panels but leaves emptyView as it was, then shows both the shimmer
     * and progressBar.
     */
    fun showLoading() {
        toggleShimmer(true)
        view?.findViewById<View?>(UiR.id.progress_bar_container)?.setVisibility(View.GONE)
        view?.findViewById<View?>(UiR.id.empty_state_no_network_container)?.setVisibility(View.GONE)
        view?.findViewById<View?>(UiR.id.empty_state_error_container)?.setVisibility(View.GONE)
        binding.parentRecyclerView.setVisibility(View.GONE)
        binding.progressBar.setVisibility(View.VISIBLE)
    }

    /**
     * Shows the list and hides emptyView, panels, shimmer and progressBar; setEmptyState may then
     * override the list's visibility.
     */
    fun hideLoading() {
        toggleShimmer(false)
        view?.findViewById<View?>(UiR.id.progress_bar_container)?.setVisibility(View.GONE)
        view?.findViewById<View?>(UiR.id.empty_state_no_network_container)?.setVisibility(View.GONE)
        view?.findViewById<View?>(UiR.id.empty_state_error_container)?.setVisibility(View.GONE)
        binding.emptyView.setVisibility(View.GONE)
        binding.parentRecyclerView.setVisibility(View.VISIBLE)
        binding.progressBar.setVisibility(View.GONE)
    }

    private fun showErrorToast(throwable: Throwable) {
        ToastUtil.show(requireContext(), NetworkUtils.getErrorDetails(requireContext(), throwable))
    }

    /**
     * errorCode and api are filled only for an HttpException, falling back to -1 and "" when the
     * helpers return null. For other errors they keep their defaults.
     */
    private fun postServerError(throwable: Throwable?) {
        val errorStateEventAttributes = ErrorStateEventAttributes()
        errorStateEventAttributes.screen = Analytics.getCurrentScreenName()
        errorStateEventAttributes.errorMsg = NetworkUtils.getErrorDetails(context, throwable)
        errorStateEventAttributes.fileLineNo = getFileLineNo()
        errorStateEventAttributes.setConstantAttributes(requireContext())
        if (throwable is ApiException) {
            errorStateEventAttributes.errorCode = ApiErrorUtils.getErrorCode(throwable) ?: -1
            errorStateEventAttributes.api = ApiErrorUtils.getApiName(throwable) ?: ""
        }
        postErrorEvent(errorStateEventAttributes, throwable)
    }
    /**
     * Builds "Class.method():line" from the stack frame at index 2, keeping only the part of the
     * class name after its last dot. For example, a.b.AnnouncementsFragment becomes
     * AnnouncementsFragment.
     */
    fun getFileLineNo(): String? {
        val fileName =
            Thread.currentThread().stackTrace[2].className
        val classDotIndex: Int =
            fileName.lastIndexOf(".") // stripping up to class name
        var parts: String =
            fileName.substring(classDotIndex + 1)
        val methodName = Thread.currentThread().stackTrace[2].methodName
        val lineNumber = Thread.currentThread().stackTrace[2].lineNumber
        return "$parts.$methodName():$lineNumber"
    }




}
