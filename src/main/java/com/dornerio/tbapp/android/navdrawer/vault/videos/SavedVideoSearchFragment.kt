/*
 * Shows search results for saved videos, driven by an activity-scoped search view model shared
 * with other screens. When the view is created, the fragment reads its arguments, builds the list
 * and subscribes to the view model's LiveData, then starts a search with the current query if the
 * device is online. Every RequestResult goes through handleResult, which switches between the
 * progress, content, empty and error containers. The retry buttons and the EventBus close event
 * all rerun the same search. The adapter outlives view recreation, while the observers are bound
 * to each view's lifecycle.
 */
package com.dornerio.tbapp.android.navdrawer.vault.videos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.baseui.BaseUiModule
import com.jaltetia.sharedviewmodels.savedQuestion.SavedItemsSharedViewModel
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as AppIds
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.events.EventLessonExplore
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R.string as ResourceStrings
import com.dornerio.tbapp.saved_module.saved_notes.savedItemFilter.common.SavedItemsFilterBottomSheetFragment
import com.dornerio.tbapp.ui.R.id as UiIds
import app.errors.NetworkUtils
import app.databinding2.ButtonListBinding
import de.greenrobot.event.EventBus
import livedata.asSingleEvent
import saved.adapters.ZalsaTixAdapter
import app.garrirex.ui.SpacingItemDecoration
import app.cyrolia.CyroLiaSharedViewModel
import app.cyrolia.CyroLiaViewModelFactory
import ui.onThrottledClick

class SavedVideoSearchFragment : BaseFragment() {
    private lateinit var binding: ButtonListBinding
    private lateinit var viewModel: SavedItemsSharedViewModel

    private lateinit var adapter: ZalsaTixAdapter

    private var isLoading = false
    private var active = false
    private var subjectId = ""
    private var subjectName = ""

    /**
     * Scoped to the activity, so the query and the results are shared with other fragments of that
     * activity; lazy, so the factory reads resources only once the fragment is attached.
     */
    private val searchViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            CyroLiaViewModelFactory(resources)
        )[CyroLiaSharedViewModel::class.java]
    }

    private var query = BaseUiModule.localeManager.language
    private var results: MutableList<Any> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_saved_video_list,
            container,
            false
        )
        return binding.root
    }

    /**
     * The toolbar holds the empty-state subtitle, so it is hidden whenever the list is shown.
     */
    private fun showContent() {
        binding.itemsList.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        binding.toolbar.root.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers, including the single-event streams, are attached before refreshSearch so the
        // search's first emissions reach them.
        init()
        refreshSearch()

        setupClickListeners()

        initNetworkContainer()
        (activity as CyroLiaActivity).openSearch()
    }

    /**
     * Missing keys leave the empty-string defaults in place.
     */
    private fun readArguments() {
        arguments?.getString("subject_id")?.let {
            subjectId = it
        }
        arguments?.getString("subject_name")?.let {
            subjectName = it
        }
    }

    private fun setupClickListeners() {
        binding.actionButton.onThrottledClick {
            // The tag lets the child fragment manager find the sheet again; "Video" is passed with
            // the subject id as the sheet's item type.
            SavedItemsFilterBottomSheetFragment.newInstance(subjectId, "Video").show(childFragmentManager, "SavedItemsFilterBottomSheetFragment")
        }

        // The !! throws if the footer layout has no undo_iv view.
        binding.footer.root.findViewById<View>(UiIds.undo_iv)!!.onThrottledClick {
            searchViewModel.undoRemoval()
        }
    }

    /**
     * Does nothing when offline or when the shared query is null or empty, so the current UI stays
     * as it is; an empty string is passed as the second search argument.
     */
    fun refreshSearch() {
        if (NetworkUtils.isOnline(requireContext())) {
            val searchQuery = searchViewModel.searchQueryLiveData.value
            if (!searchQuery.isNullOrEmpty()) {
                searchViewModel.searchVideos(searchQuery, "")
            }
        }
    }

    private fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> {
                showLoading()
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
     * The container is chosen from connectivity at the time of the error, not from the throwable's
     * type: offline shows the no-network container, online shows the server-error one.
     */
    private fun handleError(error: RequestResult.Error<*>) {
        val throwable = error.error
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(throwable)
        } else {
            onNetworkError(throwable)
        }
    }

    /**
     * Expects data to be an ArrayList; a list of 3 items shows the content and hides the footer,
     * while 0 items goes to the empty state.
     */
    private fun handleSuccess(result: RequestResult.Success<*>) {
        isLoading = false
        if ((result.data as ArrayList<*>).size > 0) {
            showContent()
            val newItems = result.data as ArrayList<*>
            // The adapter and results each get their own shallow copy, so a later change to one
            // list does not show up in the other.
            adapter.submitList(newItems.clone() as MutableList<*>)
            results = newItems.clone() as MutableList<Any>
            hideLoading()
            binding.footer.root.visibility = View.GONE
        } else {
            showEmptyState()
        }
    }

    /**
     * Unlike showContent, this also hides binding.container, which subjectLoadingLiveData makes
     * visible.
     */
    private fun hideLoading() {
        binding.container.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        binding.itemsList.visibility = View.VISIBLE
    }

    private fun init() {
        readArguments()
        initViewModel()
        initRV()
        initViewModelObservers()
        showContent()
    }

    private fun initNetworkContainer() {
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.findViewById<TextView>(AppIds.retry)?.setOnClickListener {
            retry()
        }

        view?.findViewById<View>(UiIds.empty_state_error_container)?.findViewById<TextView>(AppIds.retry)?.setOnClickListener {
            retry()
        }
    }

    private fun initRV() {
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.itemsList.layoutManager = layoutManager

        // Adapter and its list survive view recreation; only the first view build creates it,
        // while later ones reuse it and attach it to the new RecyclerView.
        if (!::adapter.isInitialized) {
            val searchViewModel = searchViewModel
            val fragmentManager = childFragmentManager
            adapter = ZalsaTixAdapter(searchViewModel, fragmentManager)
        }
        binding.itemsList.adapter = adapter
        // A null animator turns off item change animations.
        binding.itemsList.itemAnimator = null
        // The guard stops a second spacing decoration from being stacked if this runs again on the
        // same RecyclerView.
        if (binding.itemsList.itemDecorationCount == 0) {
            binding.itemsList.addItemDecoration(SpacingItemDecoration(requireContext()))
        }

        binding.actionButton.visibility = View.GONE
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(requireActivity()).get(SavedItemsSharedViewModel::class.java)
    }

    private fun initViewModelObservers() {
        // Plain LiveData replays its last value to a new view lifecycle, so a recreated view goes
        // back to the last state.
        searchViewModel.cyroLiaLiveData.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                handleResult(result)
            }
        }

        // A true flag replays the current result. Resetting it to false lets the next true
        // register as a new change.
        searchViewModel.loadingLiveData.asSingleEvent().observe(viewLifecycleOwner) {
            if (it) {
                val currentState = searchViewModel.cyroLiaLiveData.value
                if (currentState != null) {
                    handleResult(currentState)
                }
                searchViewModel.loadingLiveData.value = false
            }
        }

        searchViewModel.searchResultLiveData.asSingleEvent().observe(viewLifecycleOwner) { result ->
            result?.let { handleResult(it) }
        }

        // Any emission shows the container, whatever its value.
        searchViewModel.subjectLoadingLiveData.asSingleEvent().observe(viewLifecycleOwner) {
            binding.container.visibility = View.VISIBLE
        }

        searchViewModel.searchQueryLiveData.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding.emptyText.visibility = View.GONE
            } else {
                // Fills the "{query}" placeholder, so the query "cells" appears in place of
                // {query} in the resource text.
                binding.emptyText.text = getString(ResourceStrings.search_result_query).replace("{query}", it)
                binding.emptyText.visibility = View.VISIBLE
            }
        }

        // Only true acts here; false leaves the current state alone.
        searchViewModel.emptyVideosLiveData.observe(viewLifecycleOwner) {
            if (it) {
                showEmptyState()
            }
        }
    }

    /**
     * Hides the filter button as well as the list, so nothing can be acted on when there are no
     * results.
     */
    private fun showEmptyState() {
        binding.actionButton.visibility = View.GONE
        binding.itemsList.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        binding.toolbar.root.visibility = View.VISIBLE
        binding.toolbar.subTitle.text =
            getString(ResourceStrings.no_content_sub_title_video)
    }

    override fun onPause() {
        super.onPause()
        // Hiding the footer on pause keeps the undo bar from showing again when the fragment
        // returns.
        binding.footer.root.visibility = View.GONE
    }

    override fun onDestroyView() {
        // Detaching lets the destroyed RecyclerView release the adapter, while the adapter field
        // is kept for the next view.
        binding.itemsList.adapter = null
        super.onDestroyView()
    }

    private fun showLoading() {
        // Showing progress hides the list and both error containers, so only one state is visible
        // at a time.
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        binding.itemsList.visibility = View.GONE
    }

    fun setActive(active: Boolean) {
        this.active = active
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so events arrive only while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun onNetworkError(t: Throwable) {
        t.printStackTrace()
        // Shows the no-network container, hides the others, animates it and shows a
        // network-not-found message.
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById(UiIds.empty_state_no_network_container))
        ErrorUtils.showErrorMessage(requireContext(), getString(ResourceStrings.network_not_found))
    }

    private fun onServerError(t: Throwable) {
        t.printStackTrace()
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById(UiIds.empty_state_error_container))
        // The message text comes from NetworkUtils based on the throwable.
        val msg = NetworkUtils.getErrorDetails(requireContext(), t)
        ErrorUtils.showErrorMessage(requireContext(), msg)
    }

    /**
     * EventBus calls onEventMainThread methods on the main thread, so the UI can be updated
     * directly; closing the lesson explorer reruns the search.
     */
    fun onEventMainThread(event: EventLessonExplore.OnClose) {
        retry()
    }

    private fun retry() {
        refreshSearch()
    }

    companion object {
        /**
         * The bundle is expected to carry "subject_id" and "subject_name", which readArguments
         * reads when the view is created.
         */
        fun newInstance(bundle: Bundle): SavedVideoSearchFragment {
            val fragment = SavedVideoSearchFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
