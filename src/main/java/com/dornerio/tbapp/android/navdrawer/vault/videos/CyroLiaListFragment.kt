/*
 * Lists saved video items for one subject in a RecyclerView backed by ZalsaTixAdapter, with data
 * loaded through an activity-scoped CyroLiaSharedViewModel. onViewCreated reads the subject
 * arguments, wires the list and the LiveData observers, and then requests the first load, but only
 * when online. Each result passes through handleResult, which switches between the loading, error,
 * content and empty views by setting visibility. A chapter filter change arrives from
 * SavedItemsSharedViewModel.selectAll and reloads from scratch, while scrolling to the last row
 * asks the view model for the next page, guarded by isLoadingMore.
 */
package com.dornerio.tbapp.android.navdrawer.vault.videos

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
import app.baseui.BaseUiModule
import app.databinding2.ButtonListBinding
import app.errors.NetworkUtils
import app.fragment.util.LiveDataUtils
import app.cyrolia.CyroLiaSharedViewModel
import app.cyrolia.CyroLiaViewModelFactory
import app.ui.dimens.ViewClickUtils
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.events.EventLessonExplore
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R as ResourceModuleR
import com.dornerio.tbapp.saved_module.saved_notes.savedItemFilter.common.SavedItemsFilterBottomSheetFragment
import com.dornerio.tbapp.ui.R.id as UiIds
import com.jaltetia.sharedviewmodels.savedQuestion.SavedItemsSharedViewModel
import de.greenrobot.event.EventBus
import saved.adapters.ZalsaTixAdapter
import app.garrirex.ui.SpacingItemDecoration
import ui.onThrottledClick

class CyroLiaListFragment : BaseFragment() {

    private lateinit var binding: ButtonListBinding

    /**
     * Stays empty until readArguments finds "subject_id", and is passed both to the filter sheet
     * and to every loadCyroLia call.
     */
    private var subjectId: String = ""
    private var subjectName: String = ""
    /**
     * Starts as the current locale language and is passed as the first argument of
     * loadCyroLia.
     */
    private var itemType: String = BaseUiModule.localeManager.language

    /**
     * Scoped to the activity, so all fragments in it share the same CyroLiaViewModel state,
     * including cached lists and chapter ids.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), CyroLiaViewModelFactory(resources)).get(CyroLiaSharedViewModel::class.java)
    }

    /**
     * Activity-scoped and set in initViewModel, which has to run before initViewModelObservers
     * because that method reads selectAll and selectedChapterIds from it.
     */
    private lateinit var sharedViewModel: SavedItemsSharedViewModel

    lateinit var adapter: ZalsaTixAdapter
    /**
     * Set to true when the scroll listener requests a page and set back to false only in
     * handleSuccess, so the listener sends at most one page request per successful result.
     */
    var isLoadingMore = false
    /**
     * True while at least one chapter id is selected in the filter, as decided in the selectAll
     * observer.
     */
    var filtersApplied: Boolean = false
    /**
     * Holds a copy of the last non-empty successful list, and the scroll listener compares the
     * last visible position against its size.
     */
    private var items: MutableList<Any> = ArrayList()

    /**
     * A missing argument leaves the current value in place rather than clearing it.
     */
    fun readArguments() {
        arguments?.getString("subject_id")?.let { subjectId = it }
        arguments?.getString("subject_name")?.let { subjectName = it }
    }

    fun setupClickListeners() {
        binding.actionButton.onThrottledClick {
            SavedItemsFilterBottomSheetFragment.newInstance(subjectId, "Video")
                .show(childFragmentManager, "SavedItemsFilterBottomSheetFragment")
        }
        // The !! throws if the footer layout has no undo_iv view.
        binding.footer.root.findViewById<View>(UiIds.undo_iv)!!.onThrottledClick {
            viewModel.undoRemoval()
        }
    }

    fun loadData() {
        // When offline, nothing is requested and the views are left as they are.
        if (NetworkUtils.isOnline(requireContext())) viewModel.loadCyroLia(
            itemType,
            subjectId,
            viewModel.chapterIds,
            subjectName
        )
    }

    private fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> {
                showLoading()
            }
            is RequestResult.Error -> {
                handleError(result)
            }
            is RequestResult.Success -> {
                handleSuccess(result)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun handleSuccess(result: RequestResult.Success<*>) {
        isLoadingMore = false
        // Assumes the success payload is an ArrayList. For example, zero items leads to the empty
        // state, and three items leads to the content views.
        if ((result.data as ArrayList<*>).size > 0) {
            showContent()
            val list = result.data as ArrayList<*>
            // The adapter and items each get their own shallow clone, so they do not share a list
            // instance with the view model's result.
            adapter.submitList(list.clone() as MutableList<*>)
            items = list.clone() as MutableList<Any>
            // Runs after showContent and also hides binding.container, which
            // subjectLoadingLiveData makes visible.
            hideLoading()
            binding.actionButton.visibility = View.VISIBLE
            binding.footer.root.visibility = View.GONE
        } else {
            showEmptyState()
        }
    }

    fun hideLoading() {
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        binding.container.visibility = View.GONE
        binding.itemsList.visibility = View.VISIBLE
    }

    /**
     * The choice between a network view and a server view depends on connectivity at the moment
     * the error is handled, not on the kind of Throwable.
     */
    fun handleError(result: RequestResult.Error<*>) {
        val e = result.error
        binding.itemsList.visibility = View.GONE
        if (NetworkUtils.isOnline(requireContext())) onServerError(e)
        else onNetworkError(e)
    }

    /**
     * Order matters here: the adapter is built from viewModel, the observers need sharedViewModel
     * from initViewModel, and handleRVScroll casts the layout manager that initRV sets.
     */
    fun init() {
        readArguments()
        initViewModel()
        initRV()
        initViewModelObservers()
        handleRVScroll()
    }

    fun initNetworkContainer() {
        // Both retry buttons call retry, which only calls loadData again.
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.findViewById<TextView>(R.id.retry)?.setOnClickListener { retry() }
        view?.findViewById<View>(UiIds.empty_state_error_container)?.findViewById<TextView>(R.id.retry)?.setOnClickListener { retry() }
    }

    fun initRV() {
        binding.itemsList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The adapter is kept across view recreation and attached to each new RecyclerView.
        if (!::adapter.isInitialized) {
            adapter = ZalsaTixAdapter(viewModel, childFragmentManager)
        }
        binding.itemsList.adapter = adapter
        // With no item animator, submitList changes appear without change animations.
        binding.itemsList.itemAnimator = null
        // Stops repeated initRV calls on the same RecyclerView from stacking spacing decorations.
        if (binding.itemsList.itemDecorationCount == 0) {
            binding.itemsList.addItemDecoration(SpacingItemDecoration(requireContext()))
        }
    }

    fun initViewModel() {
        sharedViewModel = ViewModelProvider(requireActivity()).get(SavedItemsSharedViewModel::class.java)
    }

    fun initViewModelObservers() {
        // All observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again in the next onViewCreated.
        viewModel.cyroLiaLiveData.observe(
            viewLifecycleOwner,
            Observer {
                it?.let { handleResult(it) }
            }
        )
        // When the event carries true, the current cyroLiaLiveData value is handled again and the
        // flag is reset to false, so a later true counts as a new event.
        LiveDataUtils.asSingleEvent(viewModel.loadingLiveData).observe(
            viewLifecycleOwner,
            Observer {
                if (it) {
                    viewModel.cyroLiaLiveData.value?.let { result -> handleResult(result) }
                    viewModel.loadingLiveData.value = false
                }
            }
        )
        LiveDataUtils.asSingleEvent(viewModel.searchResultLiveData).observe(
            viewLifecycleOwner,
            Observer {
                it?.let { handleResult(it) }
            }
        )
        // If selectedChapterIds is null, nothing happens. Two selected ids give the filters_cap
        // text followed by " (2)". The cached lists are cleared before loadCyroLia runs with the
        // new ids.
        LiveDataUtils.asSingleEvent(sharedViewModel.selectAll).observe(
            viewLifecycleOwner,
            Observer {
                sharedViewModel.selectedChapterIds.value?.let { ids ->
                    if (ids.isEmpty()) {
                        binding.actionButton.text = getString(ResourceModuleR.string.filters_cap)
                        filtersApplied = false
                    } else {
                        binding.actionButton.text = "${getString(ResourceModuleR.string.filters_cap)} (${ids.size})"
                        filtersApplied = true
                    }
                    viewModel.clearCachedLists()
                    viewModel.loadCyroLia(itemType, subjectId, ids, subjectName)
                }
            }
        )
        // Shows binding.container whatever value is emitted.
        LiveDataUtils.asSingleEvent(viewModel.subjectLoadingLiveData).observe(
            viewLifecycleOwner,
            Observer {
                binding.container.visibility = View.VISIBLE
            }
        )
        // A null or empty query hides the label. Otherwise the "{query}" placeholder in the string
        // resource is replaced with the query text.
        viewModel.searchQueryLiveData.observe(
            viewLifecycleOwner,
            Observer {
                if (it.isNullOrEmpty()) {
                    binding.emptyText.visibility = View.GONE
                } else {
                    binding.emptyText.text = getString(ResourceModuleR.string.search_result_query).replace("{query}", it)
                    binding.emptyText.visibility = View.VISIBLE
                }
            }
        )
        // Only true is acted on, and a false value leaves the current views unchanged.
        viewModel.emptyVideosLiveData.observe(
            viewLifecycleOwner,
            Observer {
                if (it) {
                    showEmptyState()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflates the video list layout through data binding and ignores the view returned by
        // super.onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_saved_video_list, container, false)
        return binding.root
    }

    /**
     * Shows the no-network container, hides the error and progress views, and shows the
     * network_not_found message.
     */
    fun onNetworkError(e: Throwable) {
        e.printStackTrace()
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById<View>(UiIds.empty_state_no_network_container))
        ErrorUtils.showError(requireContext(), getString(ResourceModuleR.string.network_not_found))
    }

    override fun onPause() {
        super.onPause()
        // Hides the undo footer whenever the fragment is paused.
        binding.footer.root.visibility = View.GONE
    }

    /**
     * Mirrors onNetworkError, but shows the error container and takes the message from
     * NetworkUtils.getErrorDetails for the Throwable.
     */
    fun onServerError(e: Throwable) {
        e.printStackTrace()
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById<View>(UiIds.empty_state_error_container))
        ErrorUtils.showError(requireContext(), NetworkUtils.instance.getErrorDetails(requireContext(), e))
    }

    override fun onStart() {
        super.onStart()
        // EventBus registration lasts from onStart to onStop, so onEventMainThread is called only
        // while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * init attaches the adapter and observers before loadData starts a request, and
     * setupClickListeners and initNetworkContainer need the inflated view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        loadData()
        setupClickListeners()
        initNetworkContainer()
        syncSubjectWithActivity()
    }

    fun showContent() {
        binding.actionButton.visibility = View.VISIBLE
        binding.itemsList.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        // The toolbar acts as the empty-state header here: it is hidden while content is shown and
        // made visible in showEmptyState.
        binding.toolbar.root.visibility = View.GONE
    }

    private fun showEmptyState() {
        // The filter button is hidden while the list is empty and shown again in handleSuccess or
        // showContent.
        binding.actionButton.visibility = View.GONE
        binding.itemsList.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        binding.toolbar.root.visibility = View.VISIBLE
        binding.toolbar.subTitle.text = getString(ResourceModuleR.string.no_content_sub_title_video)
    }

    /**
     * Shows only the progress container and leaves the toolbar and action button as they were.
     */
    fun showLoading() {
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        binding.itemsList.visibility = View.GONE
    }

    fun handleRVScroll() {
        binding.itemsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast relies on the LinearLayoutManager that initRV installs.
                val lastVisibleItem = (binding.itemsList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // Request the next page once the end of the list is reached.
                if (items.size > 0 && lastVisibleItem == items.size - 1 && !isLoadingMore) {
                    isLoadingMore = true
                    viewModel.reloadCyroLia()
                }
            }
        })
    }

    /**
     * The cast throws ClassCastException if the fragment is hosted by anything other than
     * CyroLiaActivity.
     */
    fun syncSubjectWithActivity() {
        (activity as CyroLiaActivity).setTitleText(subjectName)
    }

    // Invoked by EventBus when the lesson explore screen is closed.
    @Suppress("unused")
    fun onEventMainThread(event: EventLessonExplore.OnClose) {
        // Closing the lesson explore screen triggers a fresh load of the list.
        retry()
    }

    /**
     * Calls loadData again, which skips the request while offline.
     */
    fun retry() {
        loadData()
    }

    companion object
}
