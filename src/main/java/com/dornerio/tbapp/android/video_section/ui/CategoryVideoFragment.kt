/*
 * Shows the videos of one category, or of one exam when an exam id is passed in the arguments, as
 * a sectioned RecyclerView inside a SwipeRefreshLayout, with a toolbar search box in category
 * mode. onViewCreated reads the arguments, starts the first load on the fragment-scoped
 * CategoryVideoViewModel and observes its classifiedVideos and searchResults LiveData. Each
 * observer switches the screen to the list, error, no-network or loading state. Typed queries are
 * debounced with a Timer before searchVideos is called, and paging arrives through loadPage. The
 * fields searchQuery, pageIndex and resultCount are shared by these paths and decide whether a
 * search result builds a new adapter or goes to the existing one.
 */
package com.dornerio.tbapp.android.video_section.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.events.ScreenViewEvent
import app.databinding2.AllVideosFragmentBinding
import app.videos.CategoryVideoViewModel
import app.videos.VideoListViewModel
import com.dornerio.tbapp.R as AppR
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.android.video_section.viewmodel.CategoryVideoListViewModelFactory
import com.dornerio.tbapp.android.video_section.viewmodel.VideoListViewModelFactory
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.models.misc.SearchVideoData
import com.dornerio.tbapp.models.misc.SearchVideos
import com.dornerio.tbapp.model.VideoData
import com.dornerio.tbapp.models.misc.Videos
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.R as UiR
import java.util.Timer
import java.util.TimerTask
import crash.CrashReporter
import listeners.VideoClickListener
import adapter.VideoListAdapter
import adapter.VideoSearchListAdapter

/**
 * Video clicks are not handled here; they are forwarded to the activity-scoped VideoListViewModel.
 */
class CategoryVideoFragment : BaseFragment(),
    VideoClickListener,
    View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    SearchView.OnQueryTextListener,
    SearchView.OnCloseListener {


    private lateinit var binding: AllVideosFragmentBinding
    private lateinit var viewModel: CategoryVideoViewModel
    /**
     * These five values are read from the fragment arguments in onViewCreated, and examId being
     * non-null selects exam mode everywhere below.
     */
    private var categoryId: String? = null
    private var categoryName: String? = null
    private var examId: String? = null
    private var examCategoryName: String? = null
    private var examName: String? = null
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Last page requested through loadPage, set back to 0 whenever a fresh load or search starts.
     */
    private var pageIndex = 0
    /**
     * Zero means the next successful search result creates a new VideoSearchListAdapter; a
     * non-zero count sends results to the adapter already on the list.
     */
    private var resultCount = 0
    private lateinit var videoViewModel: VideoListViewModel
    /**
     * Replaced with a new Timer on every keystroke, because a cancelled java.util.Timer cannot
     * schedule further tasks.
     */
    private var searchTimer = Timer()
    private val debounceDelay = 500L
    /**
     * An empty string means no search is active; the debounce task and onQueryTextSubmit set it,
     * and onClose clears it.
     */
    private var searchQuery = ""

    override fun onSelectedCategory(selectedCategoryId: String) {
    }

    override fun onVideoClick(
        entityId: String,
        videoId: String,
        clickAction: Int,
        videoCategory: CharSequence
    ) {
        // Sets the entity id first and then raises the flag on the shared view model, so observers
        // of flag can read message.
        videoViewModel.message.value = entityId
        videoViewModel.flag.value = true
    }

    /**
     * Resets paging, then reloads whichever list is showing: an active search restarts at page 0,
     * exam mode calls loadElraTra, and otherwise the category list is reloaded. showLoading also
     * stops the swipe spinner, so only the progress bar shows.
     */
    override fun onRefresh() {
        showLoading()
        pageIndex = 0
        resultCount = 0
        if (searchQuery != "") {
            viewModel.searchVideos(searchQuery, 0, categoryId!!)
        } else if (examId != null && categoryId != null) {
            viewModel.loadElraTra(categoryId!!, examId!!)
        } else {
            if (categoryId != null && examId == null) {
                viewModel.loadCategoryVideos(categoryId!!)
            }
        }
    }

    /**
     * Every page request is a search, using the current searchQuery and the category id, which
     * must not be null.
     */
    override fun loadPage(page: Int) {
        pageIndex = page
        viewModel.searchVideos(searchQuery, page, categoryId!!)
    }

    /**
     * Builds two parallel lists in which titles[i] labels items[i], in the order live, latest,
     * all. A section is only added when it has data.
     */
    private fun buildAdapter(videos: VideoData, curTime: String): VideoListAdapter {
        val titles = ArrayList<String>()
        val items = ArrayList<Any>()
        // This local shadows the categoryName field and comes from the loaded data, not from the
        // arguments.
        val category = videos.categories[categoryId]
        val categoryName = category?.name
        if (videos.latestLiveVideos != null && videos.latestLiveVideos!!.isNotEmpty()) {
            if (categoryName != null) {
                // A name that already contains "videos" in any case, such as "Maths Videos", gets
                // the plain template; a name like "Maths" gets the _video variant. In both cases
                // {categoryName} is replaced with the name.
                if (categoryName.contains("videos", true)) {
                    titles.add(
                        getString(R.string.live_category_name)
                            .replace("{categoryName}", categoryName)
                    )
                } else {
                    titles.add(
                        getString(R.string.live_category_name_video)
                            .replace("{categoryName}", categoryName)
                    )

                }
            } else {
                titles.add(getString(R.string.live_videos_titl3e))
            }
            items.add(videos.latestLiveVideos!!)
        }
        if (videos.latestVideos != null && videos.latestVideos!!.isNotEmpty()) {
            if (categoryName != null) {
                if (categoryName.contains("videos", true)) {
                    titles.add(
                        getString(R.string.latest_categoryname)
                            .replace("{categoryName}", categoryName)
                    )
                } else {
                    titles.add(
                        getString(R.string.latest_categoryname_videos)
                            .replace("{categoryName}", categoryName)
                    )
                }
            } else {
                titles.add(getString(R.string.latest_videos_title))
            }
            items.add(videos.latestVideos!!)
        }
        // The all-videos section is added whenever the map has an entry for this category id, even
        // if that entry is an empty list.
        if (videos.videos[categoryId] != null) {
            titles.add(getString(R.string.all_videos_title))
            items.add(videos.videos[categoryId]!!)
        }

        return VideoListAdapter(requireContext(), titles, items, curTime, this)
    }

    /**
     * The toolbar uses the categoryName argument when one was given. Otherwise it uses the passed
     * title and subtitle, which are the exam names in exam mode and blank strings in category
     * mode.
     */
    private fun showVideos(videos: VideoData, curTime: String, categoryName: String, subject: String) {
        showList()
        if (this.categoryName != null) {
            (activity as VideoListActivity).setupToolbar(this.categoryName!!)
        } else {
            (activity as VideoListActivity).setupToolbarWithSubtitle(categoryName,subject)
        }
        val adapter = buildAdapter(videos, curTime)
        // The category list gets a new layout manager on each call, while search results reuse the
        // shared layoutManager field.
        val listLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.list.layoutManager = listLayoutManager
        binding.list.adapter = adapter
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Pull-to-refresh is only allowed while the list is scrolled to the top
                val scrollOffset =
                    if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(
                        0
                    ).top
                // For example, a first child whose top is at -40 after scrolling down disables
                // pull-to-refresh. An empty list gives an offset of 0 and keeps it enabled.
                binding.refreshLayout.isEnabled = scrollOffset >= 0
            }
        })
    }

    /**
     * Always replaces the current adapter with a new search adapter, which also receives the
     * active query.
     */
    private fun showSearchResults(results: SearchVideoData, curTime: String) {
        showList()
        val adapter = VideoSearchListAdapter(
            requireContext(),
            results,
            curTime,
            searchQuery,
            this
        )
        binding.list.layoutManager = layoutManager
        binding.list.adapter = adapter
    }

    /**
     * The four show methods each make exactly one of list, no-network, error or progress visible
     * and stop the swipe spinner. The ?. lets a layout without a given container skip that step.
     */
    private fun showList() {
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = false
        }
        binding.divider.findViewById<LinearLayout>(UiR.id.empty_state_no_network_container)
            ?.visibility = View.GONE
        binding.divider.findViewById<LinearLayout>(UiR.id.empty_state_error_container)
            ?.visibility = View.GONE
        binding.divider.findViewById<RelativeLayout>(UiR.id.progress_bar_container)
            ?.visibility = View.GONE
        binding.list.visibility = View.VISIBLE
    }

    /**
     * Used when the view model emits a Throwable; its retry button calls onClick.
     */
    private fun showNoNetwork() {
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = false
        }
        binding.divider.findViewById<LinearLayout>(UiR.id.empty_state_no_network_container)
            ?.visibility = View.VISIBLE
        binding.divider.findViewById<LinearLayout>(UiR.id.empty_state_error_container)
            ?.visibility = View.GONE
        binding.divider.findViewById<RelativeLayout>(UiR.id.progress_bar_container)
            ?.visibility = View.GONE
        binding.list.visibility = View.GONE
    }

    /**
     * Used when a response arrives with success false.
     */
    private fun showError() {
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = false
        }
        binding.divider.findViewById<LinearLayout>(UiR.id.empty_state_no_network_container)
            ?.visibility = View.GONE
        binding.divider.findViewById<LinearLayout>(UiR.id.empty_state_error_container)
            ?.visibility = View.VISIBLE
        binding.divider.findViewById<RelativeLayout>(UiR.id.progress_bar_container)
            ?.visibility = View.GONE
        binding.list.visibility = View.GONE
    }

    /**
     * Shows the central progress bar rather than the swipe spinner.
     */
    private fun showLoading() {
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = false
        }
        binding.divider.findViewById<LinearLayout>(UiR.id.empty_state_no_network_container)
            ?.visibility = View.GONE
        binding.divider.findViewById<LinearLayout>(UiR.id.empty_state_error_container)
            ?.visibility = View.GONE
        binding.divider.findViewById<RelativeLayout>(UiR.id.progress_bar_container)
            ?.visibility = View.VISIBLE
        binding.list.visibility = View.GONE
    }

    /**
     * Scoped to the activity, so this VideoListViewModel instance is shared with anything else
     * that gets it from the same activity.
     */
    private fun initViewModel() {
        videoViewModel = ViewModelProviders.of(
            requireActivity(),
            VideoListViewModelFactory()
        ).get(VideoListViewModel::class.java)
    }

    /**
     * Unlike showLoading, this keeps the swipe spinner running as the only progress indicator and
     * hides everything else.
     */
    private fun showRefreshing() {
        binding.refreshLayout.isRefreshing = true
        binding.divider.findViewById<LinearLayout>(UiR.id.empty_state_no_network_container)
            ?.visibility = View.GONE
        binding.divider.findViewById<LinearLayout>(UiR.id.empty_state_error_container)
            ?.visibility = View.GONE
        binding.divider.findViewById<RelativeLayout>(UiR.id.progress_bar_container)
            ?.visibility = View.GONE
        binding.list.visibility = View.GONE
    }

    /**
     * Both retry buttons reload the exam list in exam mode and otherwise the category list, even
     * during a search.
     */
    override fun onClick(view: View) {
        showLoading()
        if (examId != null) {
            viewModel.loadElraTra(categoryId!!, examId!!)
        } else {
            viewModel.loadCategoryVideos(categoryId!!)
        }
    }

    /**
     * The search menu exists only in category mode, so closing it always returns to the category
     * list. Returning true marks the close as handled.
     */
    override fun onClose(): Boolean {
        showRefreshing()
        searchQuery = ""
        viewModel.loadCategoryVideos(categoryId!!)
        return true
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Exam mode shows no search action, so none of the SearchView callbacks below run for
        // exams.
        if (examId == null) {
            super.onCreateOptionsMenu(menu, inflater)
            inflater.inflate(UiR.menu.menu_video_search, menu)
            val searchItem = menu.findItem(UiR.id.action_search)
            searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
            val searchView = searchItem.actionView as SearchView
            searchView.setOnQueryTextListener(this)
            searchView.setOnCloseListener(this)
            searchView.queryHint = getString(R.string.search_videos)
            // Removes the SearchView width cap so the field can span the toolbar.
            searchView.maxWidth = Integer.MAX_VALUE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call, onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true)
        viewModel = ViewModelProviders.of(
            this,
            CategoryVideoListViewModelFactory()
        ).get(CategoryVideoViewModel::class.java)
        binding = AllVideosFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * "ab" and null fail, while "abc" passes.
     */
    private fun isQueryValid(value: String?) = value != null && value.length >= 3

    /**
     * The spinner appears only when the new text or the previous query has at least 3 characters.
     * Any non-empty text is still searched, so typing "ab" sends a search after 500 ms with no
     * spinner.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        // Guards against calls from the SearchView after the fragment has been detached.
        if (isAdded) {
            if (isQueryValid(newText) || isQueryValid(searchQuery)) {
                showRefreshing()
            }
            // Debounce typing: only the last query within the delay is sent
            searchTimer.cancel()
            searchTimer = Timer()
            searchTimer.schedule(object : TimerTask() {
                // Runs on the Timer's own background thread, not the main thread.
                override fun run() {
                    resultCount = 0
                    pageIndex = 0
                    val query = newText.toString()
                    // Non-empty text searches from page 0. Empty text reloads the category list
                    // only if a search was active, and empty text with no active search does
                    // nothing.
                    when {
                        query != "" -> viewModel.searchVideos(query, 0, categoryId!!)
                        searchQuery != "" -> viewModel.loadCategoryVideos(categoryId!!)
                    }
                    // Updated after the dispatch, so the check above compares against the previous
                    // query.
                    searchQuery = query
                }
            }, debounceDelay)
        }
        return true
    }

    /**
     * Sends the search at once, skipping the debounce delay. Returning true tells the SearchView
     * the submit was handled.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        showRefreshing()
        searchQuery = query.toString()
        viewModel.searchVideos(searchQuery, 0, categoryId!!)
        return true
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view every time the fragment resumes, not only on first display.
        Analytics.trackScreen(
            ScreenViewEvent("Videos Categorywise"),
            activity
        )
    }

    override fun onDestroyView() {
        // Cancels any pending debounced search so it cannot run after the view has been destroyed.
        searchTimer.cancel()
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        // The loading state is shown before the arguments are read and the first request is sent.
        showLoading()
        categoryId = arguments?.getString("categoryId")
        categoryName = arguments?.getString("categoryName")
        examId = arguments?.getString("examId")
        examCategoryName = arguments?.getString("examCategoryName")
        examName = arguments?.getString("examName")

        // Both empty-state retry buttons call this fragment's onClick.
        view.findViewById<LinearLayout>(UiR.id.empty_state_no_network_container)
            .findViewById<TextView>(AppR.id.retry).setOnClickListener(this)

        view.findViewById<LinearLayout>(UiR.id.empty_state_error_container)
            .findViewById<TextView>(AppR.id.retry).setOnClickListener(this)

        // Created once here and used only by showSearchResults.
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.refreshLayout.setOnRefreshListener(this)
        // Both modes observe the same classifiedVideos LiveData; they differ only in the first
        // load call and in the toolbar names passed to showVideos.
        if (examId != null) {
            viewModel.loadElraTra(categoryId!!, examId!!)
            viewModel.classifiedVideos.observe(viewLifecycleOwner, object : Observer<Any> {
                override fun onChanged(any: Any?) {
                    if (any != null) {
                        if (any is Videos) {
                            if (any.success) {
                                // Exam mode expects both examCategoryName and examName in the
                                // arguments, since the !! operators throw if either is missing.
                                showVideos(any.data, any.curTime, examCategoryName!!, examName!!)
                            } else {
                                showError()
                            }
                        } else if (any is Throwable) {
                            CrashReporter.getInstance().logException(any)
                            showNoNetwork()
                        }
                    }
                }
            })
        } else {
            viewModel.loadCategoryVideos(categoryId!!)
            viewModel.classifiedVideos.observe(viewLifecycleOwner, object : Observer<Any> {
                override fun onChanged(any: Any?) {
                    if (any != null) {
                        if (any is Videos) {
                            if (any.success) {
                                // These blank titles only reach the toolbar when no categoryName
                                // argument was passed.
                                showVideos(any.data, any.curTime, "  ", " " )

                            } else {
                                showError()
                            }
                        } else if (any is Throwable) {
                            CrashReporter.getInstance().logException(any)
                            showNoNetwork()
                        }
                    }
                }
            })
        }
        // A first result, where resultCount is 0, installs a new search adapter and stores its
        // count, for example 57. Later pages fetched through loadPage go to updateResults instead.
        // If the list currently holds a different adapter while resultCount is non-zero, the
        // result is dropped.
        viewModel.searchResults.observe(viewLifecycleOwner, object : Observer<Any> {
            override fun onChanged(any: Any?) {
                if (any != null) {
                    if (any is SearchVideos) {
                        if (any.success) {
                            if (resultCount == 0) {
                                showSearchResults(any.data, any.curTime)
                                resultCount = any.data.count
                            } else if (binding.list.adapter is VideoSearchListAdapter) {
                                val adapter = binding.list.adapter as VideoSearchListAdapter
                                adapter.updateResults(any.data.videos, any.data.count)
                                resultCount = any.data.count
                            }
                        } else {
                            showError()
                        }
                    } else if (any is Throwable) {
                        CrashReporter.getInstance().logException(any)
                        showNoNetwork()
                    }
                }
            }

        })
    }

    companion object

}
