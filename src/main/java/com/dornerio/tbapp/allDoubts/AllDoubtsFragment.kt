/*
 * Shows a paged list of doubts for the entity, product and page type passed in its arguments, and
 * turns each Resource from DoubtsViewModel into one of four screens: the list, an empty state, a
 * no-network view or a server-error view. onViewCreated runs init, which registers with EventBus,
 * builds the view models and observes their results, reads the arguments, sets up the views and
 * listeners, and then fetches the first page. onDestroyView undoes the EventBus registration and
 * the adapter observer, because the adapter outlives the view. Scroll callbacks request the next
 * page or set a refresh flag on the activity-scoped DndDoubtsViewModel. EventBus events for votes,
 * posts, deletes and filters lead to view model calls, and filterId carries the chosen subject
 * filter into later fetches.
 */
package com.dornerio.tbapp.allDoubts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.DoubtEvent
import app.doubt.adapter2.DoubtsAdapter
import com.dornerio.tbapp.DoubtsItemDecoration
import com.dornerio.tbapp.DoubtsViewModel
import com.dornerio.tbapp.doubt.misc.DoubtsViewModelFactory
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.android.dnd.viewmodel.DndDoubtsViewModel
import com.dornerio.tbapp.android.dnd.globalFilters.CybeNixEvent
import com.dornerio.tbapp.android.dnd.globalFilters.GlobalDoubtsFilterActivity
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter
import com.dornerio.tbapp.common.ListUtils
import com.dornerio.tbapp.common.ToastHelper
import com.dornerio.tbapp.deleteDoubt.DeleteDoubtEvent
import com.dornerio.tbapp.base.utils.AnimUtils as ViewUtils
import app.errors.NetworkUtils
import com.dornerio.tbapp.network.Resource
import com.dornerio.tbapp.subjectFilter.SubjectFilterArgs
import com.dornerio.tbapp.subjectFilter.SubjectFilterEvent
import com.dornerio.tbapp.subjectFilter.SubjectFilterFragment
import com.dornerio.tbapp.utils.ScrollUtils
import de.greenrobot.event.EventBus

class AllDoubtsFragment : Fragment() {
    /**
     * Stays null until readArguments runs, and also when the arguments hold no "doubts_bundle"; in
     * that case every fetch, reload and filter path returns without calling the view model,
     * because each one goes through a safe call.
     */
    private var doubtsBundle: AllDoubtsArgs? = null
    /**
     * Set true when a next-page request starts and set false only when a Success result with
     * non-null data arrives, so overlapping scroll callbacks cannot start a second page request.
     */
    private var loadingMore = false
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: DoubtsAdapter
    private lateinit var viewModel: DoubtsViewModel
    private lateinit var sharedViewModel: DndDoubtsViewModel
    private var subjectFilterFragment: SubjectFilterFragment? = null
    /**
     * Holds the observer registered on the long-lived adapter, so onDestroyView can remove it
     * before the next view registers a new one.
     */
    private var dataObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * Changed only by applySubjectFilter, and passed as the filter argument to fetchDoubts and
     * reloadDoubts.
     */
    var filterId: String = ""
        private set

    /**
     * The id is stored before the reload, so later retries, refreshes and global-filter reloads
     * also use this subject filter.
     */
    private fun applySubjectFilter(filter: SubjectFilter) {
        filterId = filter.id
        doubtsBundle?.let {
            viewModel.reloadDoubts(it.entityType, it.productId, it.pageType, filterId)
        }
    }

    /**
     * Calls fetchDoubts, whereas refresh, the post events and the filters call reloadDoubts; the
     * retry buttons in both error containers also call this method.
     */
    private fun loadDoubts() {
        doubtsBundle?.let {
            viewModel.fetchDoubts(it.entityType, it.productId, it.pageType, filterId)
        }
    }

    private fun hideEmptyState() {
        requireView().findViewById<View>(ViewIds.no_doubts_include).visibility = View.GONE
    }

    private fun hideNetworkStates() {
        requireView().findViewById<View>(ViewIds.include_network_states).visibility = View.GONE
        requireView().findViewById<ScrollView>(ViewIds.error_container_scroll)
            .setVisibility(View.GONE)
    }

    private fun hideDoubtsList() {
        requireView().findViewById<RecyclerView>(ViewIds.all_doubts_rv).visibility = View.GONE
    }

    /**
     * The adapter field outlives a destroyed view, so it is created only once. Each view gets its
     * own layoutManager and is attached to the adapter.
     * The decoration count check keeps a recreated view from stacking a second
     * DoubtsItemDecoration.
     */
    private fun setupRecyclerView() {
        // A new LinearLayoutManager is built for each view because a layout manager can be
        // attached to only one RecyclerView at a time.
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(ViewIds.all_doubts_rv).layoutManager = layoutManager
        if (!::adapter.isInitialized) {
            // fragmentManager is null when the fragment is not attached; the adapter then stays
            // uninitialized and the check below skips attaching it.
            fragmentManager?.run {
                adapter = DoubtsAdapter(this)
            }
        }
        if (::adapter.isInitialized) {
            requireView().findViewById<RecyclerView>(ViewIds.all_doubts_rv).adapter = adapter
            ListUtils.disableAnimations(requireView().findViewById(ViewIds.all_doubts_rv))
        }

        if (requireView().findViewById<RecyclerView>(ViewIds.all_doubts_rv).itemDecorationCount == 0) {
            requireView().findViewById<RecyclerView>(ViewIds.all_doubts_rv).addItemDecoration(DoubtsItemDecoration())
        }
    }

    private fun readArguments() {
        // Reads the same key that newInstance writes.
        doubtsBundle = arguments?.getParcelable("doubts_bundle")
    }

    private fun initViewListeners() {
        // The first callback asks for the next page and the second asks the shared view model for
        // a refresh.
        ScrollUtils.addScrollListeners(
            requireView().findViewById(ViewIds.all_doubts_rv),
            { loadNextPage() },
            { requestRefresh() })
        // also() keeps a reference to the observer so that onDestroyView can unregister it.
        adapter.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(
                    positionStart: Int,
                    itemCount: Int,
                ) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    // Items added at the top: bring the list back to the first item
                    if (positionStart == 0) {
                        layoutManager.smoothScrollToPosition(requireView().findViewById(ViewIds.all_doubts_rv), null, 0)
                    }
                }
            }.also { dataObserver = it },
        )
    }

    /**
     * Each Resource subtype goes to its own handler, and the observer calls this method for every
     * value it receives.
     */
    private fun handleResult(result: Resource<Any>) {
        when (result) {
            is Resource.Loading -> {
                showLoading()
            }

            is Resource.Success -> {
                handleSuccess(result)
            }

            is Resource.Error -> {
                handleError(result)
            }
        }
    }

    private fun handleError(result: Resource.Error<Any>) {
        val error = result.throwable
        // The error screen depends on connectivity when the error arrives, not on the kind of
        // throwable. Offline, it shows the no-network container and the network_not_found toast;
        // online, it shows the error container and a message from NetworkUtils.getErrorMessage.
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            onServerError(error)
        } else {
            onNetworkError(error)
        }
    }

    private fun handleSuccess(result: Resource.Success<Any>) {
        // A Success with null data returns here, so the views and loadingMore stay as they were.
        val data = result.data ?: return
        hideNetworkStates()
        showDoubtsList()
        // The cast expects the view model to deliver an ArrayList; any other type fails the cast.
        submitDoubts(data as ArrayList<*>)
        loadingMore = false
    }

    private fun loadNextPage() {
        // Sets the shared loading flag on every call, even when the check below skips the request.
        sharedViewModel.loadingLiveData.value = true
        // A page is requested only when the last item is visible and no page request is still
        // pending. For example, if two scroll callbacks arrive before the first page returns, the
        // second sees loadingMore true and does nothing.
        if (ListUtils.isLastItemVisible(layoutManager) && !loadingMore) {
            loadingMore = true
            viewModel.loadNextPage()
        }
    }

    /**
     * Order matters. The view models must exist before they are observed, and the arguments must
     * be read before loadDoubts. initViews must run before initViewListeners, because the
     * listeners use the adapter and layoutManager that setupRecyclerView creates.
     */
    private fun init() {
        EventBus.getDefault().register(this)
        initViewModel()
        initViewModelObservers()
        readArguments()
        initViews()
        initViewListeners()
        loadDoubts()
    }

    private fun initNetworkContainer() {
        requireView().findViewById<View>(ViewIds.include_network_states).visibility = View.GONE
        requireView().findViewById<ScrollView>(ViewIds.error_container_scroll)
            .setVisibility(View.GONE)

        val noNetworkContainer = requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container)
        // Both retry buttons run the same loadDoubts call with the current filterId.
        noNetworkContainer?.findViewById<TextView>(R.id.retry)?.setOnClickListener { loadDoubts() }
        val errorContainer = requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container)
        errorContainer?.findViewById<TextView>(R.id.retry)?.setOnClickListener { loadDoubts() }
    }

    private fun initViewModel() {
        // The first view model is scoped to this fragment; the second is scoped to the activity,
        // so other fragments of the same activity share it.
        viewModel = ViewModelProviders.of(this, DoubtsViewModelFactory()).get(DoubtsViewModel::class.java)
        sharedViewModel = ViewModelProviders.of(requireActivity()).get(DndDoubtsViewModel::class.java)
    }

    private fun initViewModelObservers() {
        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, so a
        // recreated view that runs init again does not get duplicate callbacks.
        viewModel.doubtsLiveData.observe(
            viewLifecycleOwner,
            Observer {
                handleResult(it)
            },
        )
    }

    private fun initViews() {
        initNetworkContainer()
        setupRecyclerView()
    }

    private fun requestRefresh() {
        // Only sets the flag; no reload happens here.
        sharedViewModel.refreshLiveData.value = true
    }

    private fun openGlobalFilter() {
        GlobalDoubtsFilterActivity.start(requireContext(), viewModel.getSubjectTags())
    }

    private fun openSubjectFilter() {
        // Does nothing when the bundle or its productId is null; otherwise it passes the current
        // filterId to the dialog along with the product id.
        doubtsBundle?.productId?.let {
            subjectFilterFragment = SubjectFilterFragment.newInstance(SubjectFilterArgs(it, filterId))
            activity?.supportFragmentManager!!.run {
                subjectFilterFragment!!.show(this, "tag")
            }
        }
    }

    private fun refreshDoubts() {
        doubtsBundle?.let {
            viewModel.reloadDoubts(it.entityType, it.productId, it.pageType, filterId)
        }
    }

    private fun showDoubtsList() {
        requireView().findViewById<RecyclerView>(ViewIds.all_doubts_rv).visibility = View.VISIBLE
    }

    /**
     * An empty result shows the empty state, hides the list and submits a new empty list to the
     * adapter, which clears any old items. A non-empty result does the reverse.
     */
    private fun submitDoubts(list: ArrayList<*>) {
        if (list.size == 0) {
            showEmptyState()
            hideNetworkStates()
            hideDoubtsList()
            adapter.submitList(arrayListOf())
        } else {
            hideEmptyState()
            showDoubtsList()
            hideNetworkStates()
            adapter.submitList(list)
        }
    }

    /**
     * Shows the network-states wrapper with only the no-network container visible and the progress
     * bar hidden. It then hides the list and the empty state, so this is the only screen showing.
     */
    private fun onNetworkError(error: Throwable) {
        requireView().findViewById<View>(ViewIds.include_network_states).visibility = View.VISIBLE
        requireView().findViewById<ScrollView>(ViewIds.error_container_scroll)
            .setVisibility(View.VISIBLE)
        val noNetworkContainer = requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container)
        noNetworkContainer?.visibility = View.VISIBLE
        val errorContainer = requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container)
        errorContainer?.visibility = View.GONE
        val progressBarContainer = requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container)
        progressBarContainer?.visibility = View.GONE
        ViewUtils.animateIn(requireView().findViewById(ViewIds.empty_state_no_network_container))
        ToastHelper.showToast(requireContext(), getString(R.string.network_not_found))
        hideDoubtsList()
        hideEmptyState()
    }

    /**
     * Mirrors onNetworkError with the two containers swapped, and takes the toast text from the
     * throwable.
     */
    private fun onServerError(error: Throwable) {
        requireView().findViewById<View>(ViewIds.include_network_states).visibility = View.VISIBLE
        requireView().findViewById<ScrollView>(ViewIds.error_container_scroll)
            .setVisibility(View.VISIBLE)
        val errorContainer = requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container)
        errorContainer?.visibility = View.VISIBLE
        val noNetworkContainer = requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container)
        noNetworkContainer?.visibility = View.GONE
        val progressBarContainer = requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container)
        progressBarContainer?.visibility = View.GONE
        ViewUtils.animateIn(requireView().findViewById(ViewIds.empty_state_error_container))
        ToastHelper.showToast(
            requireContext(),
            NetworkUtils.getErrorMessage(requireContext(), error),
        )
        hideDoubtsList()
        hideEmptyState()
    }

    private fun showEmptyState() {
        requireView().findViewById<View>(ViewIds.no_doubts_include).visibility = View.VISIBLE
    }

    /**
     * Public entry point that reloads with the current filterId.
     */
    fun refresh() {
        refreshDoubts()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.all_doubts_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in init, which runs on each onViewCreated, so every view
        // has exactly one EventBus registration.
        EventBus.getDefault().unregister(this)
        dataObserver?.let { adapter.unregisterAdapterDataObserver(it) }
        dataObserver = null
    }

    /**
     * EventBus calls this on the main thread for each DoubtEvent. The first block acts only on
     * items of type "doubt" and branches on page type; the block after it runs for every
     * DoubtEvent. For example, an "upvote_doubt" on a doubt item on "all_doubts_page" calls
     * loadComments in the page branch and again below.
     */
    fun onEventMainThread(doubtsEventBus: DoubtEvent) {
        // String?.equals gives false when the item or its type is null, so those events skip the
        // page branch.
        if (doubtsEventBus.item?.type.equals("doubt")) {
            when (doubtsBundle?.pageType) {
                "my_doubts_page" -> {
                    when (doubtsEventBus.action) {
                        "upvote_doubt" -> {
                            viewModel.loadComments(doubtsEventBus.item)
                        }

                        "downVote_doubt" -> {
                            viewModel.loadComments(doubtsEventBus.item)
                        }

                        "add_to_my_doubts" -> {
                            viewModel.loadReplies(doubtsEventBus.item)
                        }

                        "remove_from_my_doubts" -> {
                            viewModel.removeFromMyDoubts(doubtsEventBus.item)
                        }
                    }
                }
                "all_doubts_page" -> {
                    when (doubtsEventBus.action) {
                        "upvote_doubt" -> {
                            viewModel.loadComments(doubtsEventBus.item)
                        }

                        "downVote_doubt" -> {
                            viewModel.loadComments(doubtsEventBus.item)
                        }

                        "add_to_my_doubts" -> {
                            viewModel.loadComments(doubtsEventBus.item)
                        }

                        "remove_from_my_doubts" -> {
                            viewModel.loadComments(doubtsEventBus.item)
                        }
                    }
                }
                else -> {
                }
            }
        }
        // Checked without regard to item type or page type; a post of an answer, comment or doubt
        // reloads the list with the current filterId.
        if (doubtsEventBus.action == "upvote_doubt" || doubtsEventBus.action == "downVote_doubt") {
            viewModel.loadComments(doubtsEventBus.item)
        }else{
            if (doubtsEventBus.action == "post_answer" || doubtsEventBus.action == "post_comment" || doubtsEventBus.action == "post_doubt"){
                refreshDoubts()
            }
        }
    }

    /**
     * init runs here so that requireView and viewLifecycleOwner are ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun onEventMainThread(subjectFilterEventBus: SubjectFilterEvent) {
        // Only an instance whose userVisibleHint is true acts on the event, even though every
        // instance with a view is registered.
        if (userVisibleHint) {
            if (subjectFilterEventBus.action == "open_filter") {
                // Entity type "global" opens GlobalDoubtsFilterActivity with the view model's
                // subject tags; any other type opens the subject filter dialog.
                if (doubtsBundle?.entityType == "global") {
                    openGlobalFilter()
                } else {
                    openSubjectFilter()
                }
            } else if (subjectFilterEventBus.action == "apply_filter") {
                // The cast expects the event to carry a SubjectFilter.
                applySubjectFilter(subjectFilterEventBus.subjectFilter as SubjectFilter)
            }
        }
    }

    fun onEventMainThread(deleteDoubtEvent: DeleteDoubtEvent) {
        if (deleteDoubtEvent.action == "delete_doubt") {
            // There is no visibility check here, so every registered instance handles the event. A
            // null bundle or doubtId is ignored.
            deleteDoubtEvent.bundle?.doubtId?.let { viewModel.loadDoubt(it) }
        }
    }

    fun onEventMainThread(cybeNixEventBus: CybeNixEvent) {
        if (userVisibleHint) {
            if (cybeNixEventBus.action == "on_filter_applied") {
                doubtsBundle?.let {
                    val maps = cybeNixEventBus.filter
                    // The reload gets both the stored subject filterId and the filter map carried
                    // by the event.
                    viewModel.reloadDoubts(it.entityType, it.productId, it.pageType, filterId, maps)
                }
            }
        }
    }

    private fun showLoading() {
    }

    companion object {
        /**
         * Stores the args under the key that readArguments reads back.
         */
        fun newInstance(doubtsBundle: AllDoubtsArgs): AllDoubtsFragment {
            val args = Bundle()
            args.putParcelable("doubts_bundle", doubtsBundle)
            val fragment = AllDoubtsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
