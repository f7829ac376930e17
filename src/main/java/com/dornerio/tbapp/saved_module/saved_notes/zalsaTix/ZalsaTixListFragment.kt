/*
 * Shows one subject's saved items as a paged RecyclerView list. Data comes from an activity-scoped
 * view model, and filter choices come from a shared view model. onViewCreated reads the arguments,
 * builds the adapter and observers, then fetches if online. Each RequestResult goes through
 * handleResult, which switches the screen between loading, content, empty, no-network and
 * server-error containers. Scrolling to the last item requests the next page, guarded by
 * loadingMore until a Success arrives, and EventBus registration between onStart and onStop lets a
 * close event from the explore screen reload the list.
 */
package com.dornerio.tbapp.saved_module.saved_notes.zalsaTix

import saved.adapters.ZalsaTixAdapter
import app.garrirex.ui.SpacingItemDecoration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.saved.databinding.SavedItemsBaseBinding
import com.jaltetia.sharedviewmodels.savedQuestion.SavedItemsSharedViewModel
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.events.EventLessonExplore
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.saved_module.R
import com.dornerio.tbapp.saved_module.saved_notes.savedItemFilter.common.SavedItemsFilterBottomSheetFragment
import de.greenrobot.event.EventBus
import app.saved.items.SavedItemsViewModelFactory
import livedata.nonNull
import app.errors.NetworkUtils
import app.baseui.BaseUiModule
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import saved.lessons.ZalsaTixViewModel
import com.dornerio.tbapp.base_question.R as BaseQuestionR
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.ui.R as UiR

class ZalsaTixListFragment : BaseFragment() {

    /**
     * Created on first access, which is in initRV, and kept in the activity's store, so the same
     * instance with its lists and chapter ids outlives this fragment's view.
     */
    val viewModel: ZalsaTixViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            SavedItemsViewModelFactory(resources)
        ).get(ZalsaTixViewModel::class.java)
    }
    /**
     * Assigned in initViewModel; the selectAll observer reads it, so init must call initViewModel
     * before initViewModelObservers.
     */
    private lateinit var sharedViewModel: SavedItemsSharedViewModel
    private lateinit var binding: SavedItemsBaseBinding
    /**
     * Copy of the last non-empty result; its size is what the scroll listener compares the last
     * visible position against.
     */
    private var items = mutableListOf<Any>()
    private lateinit var adapter: ZalsaTixAdapter
    /**
     * Set when a next-page request goes out and cleared in handleSuccess, so repeated onScrolled
     * calls at the bottom send only one request.
     */
    var loadingMore = false
    /**
     * Derived from the selected chapter count in the selectAll observer.
     */
    var hasActiveFilters = false
    private var subjectId = ""
    private var subjectName = ""
    /**
     * Read once when the fragment is constructed and passed as the exam id on every fetch.
     */
    private var examId: String = BaseUiModule.localeManager.getLanguageTag()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_saved_lesson_list,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must come first: it reads subjectId and creates the adapter and observers that
        // fetchLessons and its results depend on.
        init()
        fetchLessons()
        setupListeners()
        initNetworkContainer()
        updateActivityTitle()
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so close events sent while the fragment is stopped do not
        // reach onEventMainThread.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // Hides the undo bar on pause so a stale undo offer is not shown when the user returns.
        binding.customSnackbarUndo.root.setVisibility(View.GONE)
    }



    private fun readArguments() {
        // A missing key leaves the previous value in place.
        arguments?.getString("subject_id")?.let { subjectId = it }
        arguments?.getString("subject_name")?.let { subjectName = it }
    }

    private fun setupListeners() {
        binding.savedItemFilter.setDebouncedClickListener {
            val bottomSheet =
                SavedItemsFilterBottomSheetFragment.newInstance(subjectId, "Lesson")
            bottomSheet.show(
                childFragmentManager,
                "SavedItemsFilterBottomSheetFragment"
            )
        }

        // The !! throws if the snackbar layout has no undo_iv view.
        binding.customSnackbarUndo.root.findViewById<View>(UiR.id.undo_iv)!!.setDebouncedClickListener {
            viewModel.undoRemove()
        }
    }

    private fun fetchLessons() {
        // When offline no request is made and the screen is left as it is; the retry buttons, the
        // explore close event and onSearchClosed all come back through here.
        if (NetworkUtils.isOnline(requireContext()))
            // Passing the view model's current chapterIds keeps any active filter on a reload.
            viewModel.fetchZalsaTix(examId, subjectId, viewModel.chapterIds, subjectName)
    }

    fun initViewModel() {
        sharedViewModel = ViewModelProvider(requireActivity()).get(SavedItemsSharedViewModel::class.java)
    }

    private fun init() {
        readArguments()
        initViewModel()
        initRV()
        initViewModelObservers()
        handleRVScroll()
    }


    private fun initViewModelObservers() {
        viewModel.savedItemsResult.observe(
            viewLifecycleOwner,
            Observer {
                // A null value is ignored.
                it?.run {
                    handleResult(this)
                }
            }
        )
        // loadingState works as a one-shot trigger: true replays the latest savedItemsResult, then
        // it is set back to false, which this observer ignores, so a later re-observe does not
        // replay it again.
        viewModel.loadingState.nonNull().observe(
            viewLifecycleOwner,
            {
                if (it) {
                    viewModel.savedItemsResult.value?.let {
                        handleResult(it)
                    }
                    viewModel.loadingState.value = false
                }
            }
        )

        // Removal results go through the same handler, so a Success here replaces the list on
        // screen.
        viewModel.subjectRemoveResult.nonNull().observe(
            viewLifecycleOwner,
            {
                handleResult(it)
            }
        )
        // On each selectAll emission the current selection is applied; a null selectedChapterIds
        // does nothing.
        sharedViewModel.selectAll.nonNull().observe(
            viewLifecycleOwner,
            {
                val selectedLessonIds = sharedViewModel.selectedChapterIds.value
                selectedLessonIds?.let {
                    // An empty selection shows the plain label; with three ids the label gets "
                    // (3)" appended and hasActiveFilters becomes true.
                    if (it.isEmpty()) {
                        binding.savedItemFilter.text = getString(ResourceR.string.filters_cap)
                        hasActiveFilters = false
                    } else {
                        binding.savedItemFilter.text =
                            getString(ResourceR.string.filters_cap) + " (${it.size})"
                        hasActiveFilters = true
                    }
                    // Lists are reset before the filtered fetch so the new results do not join
                    // pages loaded under the old filter.
                    viewModel.resetLists()
                    // Fetches with the chosen ids rather than viewModel.chapterIds.
                    viewModel.fetchZalsaTix(examId, subjectId, it, subjectName)
                }
            }
        )
        viewModel.showEmptyState.nonNull().observe(
            viewLifecycleOwner,
            { empty ->
                binding.progressBarLayout.visibility = View.VISIBLE
            }
        )

        viewModel.searchQuery.observe(
            viewLifecycleOwner,
            Observer { query ->
                if (query.isNullOrEmpty()) {
                    binding.searchedTerm.visibility = View.GONE
                } else {
                    // The {query} placeholder in the string resource is replaced with the query
                    // text.
                    binding.searchedTerm.text =
                        getString(ResourceR.string.search_result_query).replace("{query}", query)
                    binding.searchedTerm.visibility = View.VISIBLE
                }
            }
        )
        viewModel.lessonListEmpty.observe(
            viewLifecycleOwner,
            {
                // Only true acts; false leaves the current screen state.
                if (it) {
                    showEmptyState()
                }
            }
        )
    }

    private fun handleResult(data: RequestResult<Any>?) {
        when (data) {
            is RequestResult.Success -> {
                handleSuccess(data)
            }
            is RequestResult.Error -> {
                handleError(data)
            }
            is RequestResult.Loading -> {
                showLoading()
            }
            null -> {}
        }
    }

    private fun handleSuccess(data: RequestResult.Success<Any>) {
        // Cleared even for an empty result, so paging can ask again later.
        loadingMore = false
        // Unchecked cast: a payload that is not an ArrayList throws ClassCastException here.
        val list: ArrayList<Any> = data.data as ArrayList<Any>
        if (list.size > 0) {
            showContent()
            // The adapter and items each get their own shallow copy, so later changes to the
            // result list reach neither.
            adapter.submitList(ArrayList(list))
            items = ArrayList(list)
            hideLoading()
            binding.savedItemFilter.visibility = View.VISIBLE
            binding.customSnackbarUndo.root.visibility = View.GONE
        } else {
            showEmptyState()
        }
    }

    /**
     * Every container lookup goes through view?., so these helpers do nothing once the view is
     * gone.
     */
    private fun showContent() {
        binding.savedItemFilter.visibility = View.VISIBLE
        binding.savedItemsRecycler.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        binding.noSavedItem.root.visibility = View.GONE
    }

    private fun showLoading() {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        binding.savedItemsRecycler.visibility = View.GONE
    }

    /**
     * Also hides progressBarLayout, a bound view separate from progress_bar_container.
     */
    private fun hideLoading() {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        binding.progressBarLayout.visibility = View.GONE
        binding.savedItemsRecycler.visibility = View.VISIBLE
    }

    /**
     * Hides the filter button too, so no filter can be opened while nothing is listed.
     */
    private fun showEmptyState() {
        binding.savedItemFilter.visibility = View.GONE
        binding.savedItemsRecycler.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        binding.noSavedItem.root.visibility = View.VISIBLE
        binding.noSavedItem.subTitle.text =
            getString(ResourceR.string.no_content_sub_title_lesson)
    }


    private fun handleError(data: RequestResult.Error<Any>) {
        val error = data.throwable
        // Connectivity is checked when the error is handled: a timeout while connected shows the
        // server-error container with a message from getErrorDetails, while no connection shows
        // the no-network container.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(error)
        } else {
            onNetworkError(error)
        }
    }

    private fun initNetworkContainer() {
        // Both containers use the same retry id, so each button is looked up inside its own
        // container; both end up calling retry.
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.findViewById<TextView>(
            BaseQuestionR.id.retry
        )
            ?.setOnClickListener { onNoNetworkRetryClick(it) }
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.findViewById<TextView>(
            BaseQuestionR.id.retry
        )
            ?.setOnClickListener { onErrorRetryClick(it) }
    }

    fun retry() {
        fetchLessons()
    }

    private fun onNoNetworkRetryClick(view: View) {
        retry()
    }

    private fun onErrorRetryClick(view: View) {
        retry()
    }

    private fun onNetworkError(error: Throwable) {
        // Log the error.
        error.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE

        AnimUtils.animateIn(view?.findViewById<View>(UiR.id.empty_state_no_network_container))
        ErrorUtils.showErrorMessage(
            requireContext(),
            getString(ResourceR.string.network_not_found)
        )
    }

    private fun onServerError(error: Throwable) {
        // Log the error.
        error.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateIn(view?.findViewById<View>(UiR.id.empty_state_error_container))
        val message = NetworkUtils.getErrorDetails(requireContext(), error)
        ErrorUtils.showErrorMessage(requireContext(), message)
    }


    // Called by EventBus when the lesson explore screen is closed.
    fun onEventMainThread(event: EventLessonExplore.OnClose) {
        // Reloads with the current arguments and filter, but only when online.
        retry()
    }

    private fun initRV() {

        val layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL,
            false
        )
        // A vertical, non-reversed layout; the scroll listener casts the layout manager back to
        // LinearLayoutManager.
        binding.savedItemsRecycler.layoutManager = layoutManager
        // The adapter is kept across view recreation; each new recycler is given that same adapter.
        if (!::adapter.isInitialized) {
            adapter = ZalsaTixAdapter(viewModel, childFragmentManager)
        }
        binding.savedItemsRecycler.adapter = adapter
        // With no item animator, list updates are shown without change animations.
        binding.savedItemsRecycler.itemAnimator = null
        // The count check keeps the spacing decoration from being added twice if initRV runs again
        // on the same recycler.
        if (binding.savedItemsRecycler.itemDecorationCount == 0) {
            binding.savedItemsRecycler.addItemDecoration(
                SpacingItemDecoration(
                    requireContext()
                )
            )
        }

    }

    private fun handleRVScroll() {
        // Added once per created view, together with the recycler it belongs to.
        binding.savedItemsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager =
                    binding.savedItemsRecycler.layoutManager as LinearLayoutManager
                // Example: with 20 items, the last visible position 19 triggers a page load;
                // positions up to 18 do not.
                val lastPosition = layoutManager.findLastVisibleItemPosition()
                // Load the next page once the last item is reached.
                if (items.size > 0 && (lastPosition == items.size - 1) && !loadingMore) {
                    // Cleared only by handleSuccess, so later scroll events at the bottom are
                    // ignored until a Success result arrives.
                    loadingMore = true
                    viewModel.refreshZalsaTix()
                }
            }
        })
    }

    /**
     * The host is cast to ZalsaTixActivity; any other host activity throws ClassCastException.
     */
    private fun updateActivityTitle() {
        (activity as ZalsaTixActivity).showTitle(subjectName)
    }

    companion object {}

    /**
     * Only set through setSearchOpen and read through isSearchOpen; nothing else here depends on
     * it.
     */
    private var searchOpen = false

    /** The activity's toolbar search box was opened or closed over this list. */
    fun setSearchOpen(open: Boolean) {
        searchOpen = open
    }

    fun isSearchOpen(): Boolean = searchOpen

    /** The toolbar search was closed: the list is loaded again for the query now set. */
    fun onSearchClosed() {
        // Goes through fetchLessons, so nothing is reloaded when offline.
        fetchLessons()
    }
}
