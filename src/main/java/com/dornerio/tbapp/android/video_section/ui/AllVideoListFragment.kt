/*
 * Shows the video catalogue as a vertical list of titled horizontal rows and swaps it for paged
 * search results while a search query is active. User actions (refresh, retry, typing, submitting,
 * paging) call loadVideos or searchVideos on an activity-scoped view model, and the two observers
 * registered in onViewCreated render whatever arrives. The observers choose one of five view
 * states: content, progress, refreshing, error or no network. searchQuery decides which source is
 * current, and totalCount decides whether a search result replaces the list or is appended, so
 * both are reset before a fresh first page is requested. Scroll position is saved before leaving
 * for a category or video and restored when the category list is rebuilt.
 */
package com.dornerio.tbapp.android.video_section.ui

import android.os.Bundle
import android.os.Parcelable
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
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.events.AnalyticsEvent
import app.analytics.events.ScreenViewEvent
import databinding.AllVideoListFragmentBinding
import observers.ValueObserver
import app.videos.VideoListViewModel
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.android.video_section.viewmodel.VideoListViewModelFactory
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.models.ixbeVex.model.Entity
import com.dornerio.tbapp.models.misc.SearchVideoData
import com.dornerio.tbapp.models.misc.SearchVideos
import com.dornerio.tbapp.model.VideoData
import com.dornerio.tbapp.models.misc.Videos
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.R.id as AppIds
import com.dornerio.tbapp.ui.R.id as UiIds
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import crash.CrashReporter
import listeners.VideoClickListener
import adapter.VideoListAdapter
import adapter.VideoSearchListAdapter

class AllVideoListFragment : BaseFragment(), VideoClickListener, View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    lateinit var viewDataBinding: AllVideoListFragmentBinding
    private lateinit var viewModel: VideoListViewModel
    private var searchView: SearchView? = null
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Layout manager state captured in onCategorySelected and onVideoClick, reapplied by
     * showVideos after the new adapter is set, and cleared by onRefresh so a pull-to-refresh
     * starts at the top.
     */
    private var savedLayoutState: Parcelable? = null

    private var page = 0
    /**
     * Count reported by the last successful search result; zero means the next search result
     * replaces the list, any other value means it is appended as a further page.
     */
    private var totalCount = 0

    /**
     * Replaced, not reused, on every text change because a cancelled Timer cannot schedule new
     * tasks.
     */
    private var searchTimer = Timer()
    private val debounceDelay = 500L
    /**
     * Empty means the category list is shown; any other value means search mode, which changes how
     * onRefresh, onResume and onVideoClick behave.
     */
    private var searchQuery = ""
    /**
     * Resets paging so the coming result is treated as a first page, then reloads whichever source
     * is current: page 0 of the search if a query is set, otherwise the full list.
     */
    override fun onRefresh() {
        showProgress()
        savedLayoutState = null
        totalCount = 0
        page = 0

        if (searchQuery != "")
            viewModel.searchVideos(searchQuery, 0)
        else
            viewModel.loadVideos()
    }

    /**
     * Requests a further page of the current query; because totalCount is already nonzero by then,
     * the searchResults observer appends this page instead of rebuilding the adapter.
     */
    override fun loadPage(pageIndex: Int) {
        page = pageIndex
        viewModel.searchVideos(searchQuery, pageIndex)

    }

    /**
     * Builds two parallel lists where index i of horizontalListTitles names row i of videoLists;
     * titles are strings for the fixed rows and category objects for the rest. Example: live
     * videos present, latest videos empty, category A with count 6 and videos, category B without
     * an entry in data.videos gives titles [live title, A] and rows [live list, copy of A plus one
     * Entity]. Categories with no entry in data.videos are left out, and the remaining ones follow
     * the sort order of their own type.
     */
    private fun buildCategoryAdapter(data: VideoData, curTime: String): VideoListAdapter {
        val categories = ArrayList(data.categories.values)
        categories.sort()
        val horizontalListTitles = ArrayList<Any>()
        val videoLists = ArrayList<Any>()

        if (data.latestLiveVideos != null && !data.latestLiveVideos!!.isEmpty()) {
            horizontalListTitles.add(getString(R.string.live_videos_titl3e))
            videoLists.add(data.latestLiveVideos!!)
        }

        if (data.latestVideos != null && !data.latestVideos!!.isEmpty()) {
            horizontalListTitles.add(getString(R.string.latest_videos_title))
            videoLists.add(data.latestVideos!!)
        }

        for (category in categories) {
            if (data.videos[category._id] != null) {
                horizontalListTitles.add(category)
                // A copy of the list held in data.videos, so the appended Entity leaves the data
                // itself unchanged when the same data is shown again.
                val videoList = ArrayList(data.videos[category._id]!!)
                // Categories with more than four videos get one extra empty entry appended
                if (category.count > 4) {
                    videoList.add(Entity())
                }
                videoLists.add(videoList)
            }
        }

        return VideoListAdapter(requireContext(), horizontalListTitles, videoLists, curTime, this)
    }

    /**
     * Adds the first page to the view model's entities and replaces both adapter and layout
     * manager, so any earlier search list is discarded; the analytics label carries the query and
     * the result count.
     */
    private fun showSearchResults(data: SearchVideoData, curTime: String) {
        showContent()
        addVideos(data.videos)
        Analytics.trackEvent(AnalyticsEvent("Videos Global","","Video Searched - "+searchQuery,data.count.toString()), context)
        val adapter =
            VideoSearchListAdapter(requireContext(), data, curTime, searchQuery, this)

        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        with(viewDataBinding) {
            list.layoutManager = layoutManager
            list.adapter = adapter
        }
    }

    /**
     * Rebuilds the category list from scratch on each successful load; the saved scroll state is
     * reapplied only after the adapter is attached, since restoring it earlier would have no items
     * to position against.
     */
    private fun showVideos(data: VideoData, curTime: String) {
        showContent()

        val adapter =
            buildCategoryAdapter(data, curTime)
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        with(viewDataBinding) {
            list.layoutManager = layoutManager
            list.adapter = adapter
            list.n(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Pull-to-refresh is only enabled while the list is scrolled to the top
                    val topRowVerticalPosition =
                        if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(
                            0
                        ).top
                    viewDataBinding.refreshLayout.isEnabled = topRowVerticalPosition >= 0


                }

            })
            savedLayoutState?.let { list.getLayoutManager()?.onRestoreInstanceState(it) }

        }
    }

    /**
     * Saves scroll state first so returning from the category screen reopens at the same row. The
     * category name is read from the view model's current videos value, which must be a Videos
     * holding this categoryId, or the cast or the non-null assertion throws.
     */
    override fun onCategorySelected(categoryId: String) {
        savedLayoutState = viewDataBinding.list.getLayoutManager()?.onSaveInstanceState()

        val bundle = Bundle()
        bundle.putString("categoryId", categoryId)
        bundle.putString(
            "categoryName",
            (viewModel.videos.value as Videos).data.categories[categoryId]?.name!!
        )
        val videoListFragment = CategoryVideoFragment()
        videoListFragment.arguments = bundle

        (activity as VideoListActivity).supportFragmentManager.beginTransaction()
            .t(com.dornerio.tbapp.doubt.R.id.frameLayout, videoListFragment)
            .setCustomAnimations(
                R.anim.fade_in,
                R.anim.fade_out, R.anim.fade_in,
                R.anim.fade_out
            )
            .h(null).j()
    }

    /**
     * Analytics are sent only in search mode; an empty topic is logged under Videos Global and any
     * other topic under Videos Categorywise, both labelled with the query and clicked position.
     */
    override fun onVideoClick(entityID: String, course: String, position: Int, topic: CharSequence) {
        savedLayoutState = viewDataBinding.list.getLayoutManager()?.onSaveInstanceState()

        if (searchQuery != "") {
            if (topic == "")
                Analytics.trackEvent(
                    AnalyticsEvent(
                        "Videos Global",
                        "",
                        "Searched Video Clicked",
                        "$searchQuery - $position"
                    ),
                    context
                )
            else
                Analytics.trackEvent(
                    AnalyticsEvent(
                        "Videos Categorywise",
                        "",
                        "Searched Video Clicked",
                        "$searchQuery - $position"
                    ),
                    context
                )
        }

        // Hands the clicked id to whatever observes message and flag on the shared view model.
        with(viewModel) {
            message.value = entityID
            flag.value = true
        }
    }

    /**
     * A null list is ignored; an empty entity list in the view model is replaced wholesale,
     * otherwise the new videos are appended, which is how later search pages accumulate.
     */
    private fun addVideos(videos: ArrayList<Entity>?) {
        if (videos != null) {
            if (viewModel.entities.size == 0)
                viewModel.setEntities(videos)
            else
                viewModel.entities.addAll(videos)
        }
    }

    /**
     * Each of the state methods below shows exactly one of list, progress, error or no-network
     * views and hides the others; this one shows the list.
     */
    private fun showContent() {

        // setRefreshing(false) runs only when refreshLayout.h() returns true; the same check opens
        // showErrorState, showProgress and showNoNetwork.
        if (viewDataBinding.refreshLayout.h())
            viewDataBinding.refreshLayout.setRefreshing(false)

        viewDataBinding.divider.findViewById<LinearLayout>(UiIds.empty_state_no_network_container)?.visibility =
            View.GONE
        viewDataBinding.divider.findViewById<LinearLayout>(UiIds.empty_state_error_container)?.visibility =
            View.GONE
        viewDataBinding.divider.findViewById<RelativeLayout>(UiIds.progress_bar_container)?.visibility =
            View.GONE
        viewDataBinding.list.visibility = View.VISIBLE
    }

    private fun showErrorState() {

        if (viewDataBinding.refreshLayout.h())
            viewDataBinding.refreshLayout.setRefreshing(false)

        viewDataBinding.divider.findViewById<LinearLayout>(UiIds.empty_state_no_network_container)?.visibility =
            View.GONE
        viewDataBinding.divider.findViewById<LinearLayout>(UiIds.empty_state_error_container)?.visibility =
            View.VISIBLE
        viewDataBinding.divider.findViewById<RelativeLayout>(UiIds.progress_bar_container)?.visibility =
            View.GONE
        viewDataBinding.list.visibility = View.GONE
    }

    private fun showProgress() {

        if (viewDataBinding.refreshLayout.h())
            viewDataBinding.refreshLayout.setRefreshing(false)

        viewDataBinding.divider.findViewById<LinearLayout>(UiIds.empty_state_no_network_container)?.visibility =
            View.GONE
        viewDataBinding.divider.findViewById<LinearLayout>(UiIds.empty_state_error_container)?.visibility =
            View.GONE
        viewDataBinding.divider.findViewById<RelativeLayout>(UiIds.progress_bar_container)?.visibility =
            View.VISIBLE
        viewDataBinding.list.visibility = View.GONE
    }


    /**
     * Unlike the other state methods, this turns the pull-to-refresh spinner on and hides the
     * full-screen progress bar, so searches show the small spinner instead.
     */
    private fun showRefreshing() {

        viewDataBinding.refreshLayout.setRefreshing(true)

        viewDataBinding.divider.findViewById<LinearLayout>(UiIds.empty_state_no_network_container)?.visibility =
            View.GONE
        viewDataBinding.divider.findViewById<LinearLayout>(UiIds.empty_state_error_container)?.visibility =
            View.GONE
        viewDataBinding.divider.findViewById<RelativeLayout>(UiIds.progress_bar_container)?.visibility =
            View.GONE
        viewDataBinding.list.visibility = View.GONE
    }

    /**
     * Handles the retry buttons of both empty states; it always reloads the full list, even if a
     * query was active.
     */
    override fun onClick(view: View?) {
        showProgress()
        viewModel.loadVideos()
    }

    /**
     * Leaving search clears the query before reloading so later refreshes and resumes stay in
     * category mode.
     */
    override fun onClose(): Boolean {
        showRefreshing()
        searchQuery = ""
        viewModel.loadVideos()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(com.dornerio.tbapp.ui.R.menu.menu_video_search, menu)

        val menuItem = menu.findItem(UiIds.action_search)
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)

        searchView = menuItem?.actionView as SearchView

        searchView?.setOnQueryTextListener(this)
        searchView?.setOnCloseListener(this)
        searchView?.queryHint = getString(R.string.search_videos)
        // Lets the expanded search field take the whole toolbar width.
        searchView?.maxWidth = Integer.MAX_VALUE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Needed for onCreateOptionsMenu to be called at all; the view model is fetched before
        // inflation so it exists when onViewCreated starts loading.
        setHasOptionsMenu(true)
        initViewModel()
        viewDataBinding = AllVideoListFragmentBinding.inflate(inflater, container, false)

        return viewDataBinding.root
    }

    /**
     * Resetting paging here makes the search repeated in onResume arrive as a first page, so it
     * replaces the list instead of being appended to stale results.
     */
    override fun onPause() {
        super.onPause()
        totalCount = 0
        page = 0
    }

    override fun onQueryTextChange(newText: String?): Boolean {

        if (isAdded) {
            // The spinner appears when either the new text or the previous query has at least
            // three characters, so typing "ab" from empty shows none, while clearing "yoga" does.
            if (isValidQuery(newText) || isValidQuery(searchQuery))
                showRefreshing()

            // Debounce: restart the timer on every change and search only once typing pauses
            searchTimer.cancel()
            searchTimer = Timer()
            // run() executes on the Timer's own thread 500 ms after the last change. searchQuery
            // is updated only after the branch, so the else-if compares with the previous query:
            // going from "yoga" to empty reloads the full list, while empty to empty makes no
            // call.
            searchTimer.schedule(object : TimerTask() {
                override fun run() {
                    totalCount = 0
                    page = 0
                    if (newText.toString() != "") {
                        viewModel.searchVideos(newText.toString(), 0)
                    } else if (searchQuery != "") {
                        viewModel.loadVideos()
                    }
                    searchQuery = newText.toString()
                }
            }, debounceDelay)
        }
        return true
    }

    /**
     * Searches immediately, without the debounce, starting again from page 0.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        showRefreshing()
        searchQuery = query.toString()
        viewModel.searchVideos(searchQuery, 0)
        return true
    }

    override fun onResume() {
        super.onResume()

        Analytics.trackScreen(ScreenViewEvent("Videos Global"), activity)
        (activity as VideoListActivity).setupToolbar(getString(R.string.videos))

        // Re-runs the active search when the screen returns, relying on onPause having zeroed
        // totalCount.
        if (searchQuery != "") {
            viewModel.searchVideos(searchQuery, 0)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgress()
        // Both empty-state containers contain a view with the same retry id, so each is looked up
        // inside its own container.
        view.findViewById<LinearLayout>(UiIds.empty_state_no_network_container)
            .findViewById<TextView>(AppIds.retry)
            .setOnClickListener(this)

        view.findViewById<LinearLayout>(UiIds.empty_state_error_container)
            .findViewById<TextView>(AppIds.retry)
            .setOnClickListener(this)

        with(viewDataBinding) {
            refreshLayout.setOnRefreshListener(this@AllVideoListFragment)
        }

        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Loading starts before the observers are registered; the result is still delivered
        // because LiveData passes its latest value to a new observer once the view lifecycle is
        // active.
        viewModel.loadVideos()

        viewModel.videos.observe(viewLifecycleOwner, ValueObserver<Any?> {
            if (it != null) {
                // A Videos value with success false shows the error state; a Throwable is reported
                // to the crash reporter and shown as no network; any other type is ignored.
                when (it) {
                    is Videos -> if (it.success) showVideos(it.data, it.curTime) else showErrorState()
                    is Throwable -> {
                        CrashReporter.getInstance().recordException(it)
                        showNoNetwork()
                    }
                }
            }
        })
        viewModel.searchResults.observe(viewLifecycleOwner, ValueObserver<Any?> {
            if (it != null) {
                when (it) {
                    is SearchVideos ->
                        if (it.success) {
                            // totalCount zero marks a first page: the list is rebuilt. Otherwise
                            // the current adapter must already be the VideoSearchListAdapter set
                            // by showSearchResults, and the page is appended to it. Example: a
                            // first page with count 42 is shown and sets totalCount to 42, so the
                            // result of loadPage(1) is appended.
                            if (totalCount == 0) {
                                showSearchResults(it.data, it.curTime)
                            } else {
                                addVideos(it.data.videos)
                                val adapter =
                                    viewDataBinding.list.adapter as VideoSearchListAdapter
                                adapter.addVideos(it.data.videos, it.data.count)
                            }
                            totalCount = it.data.count
                        } else
                            showErrorState()

                    is Throwable -> {
                        CrashReporter.getInstance().recordException(it)
                        showNoNetwork()
                    }

                }
            }
        })

    }

    private fun showNoNetwork() {

        if (viewDataBinding.refreshLayout.h())
            viewDataBinding.refreshLayout.setRefreshing(false)

        viewDataBinding.divider.findViewById<LinearLayout>(UiIds.empty_state_no_network_container)?.visibility =
            View.VISIBLE
        viewDataBinding.divider.findViewById<LinearLayout>(UiIds.empty_state_error_container)?.visibility =
            View.GONE
        viewDataBinding.divider.findViewById<RelativeLayout>(UiIds.progress_bar_container)?.visibility =
            View.GONE
        viewDataBinding.list.visibility = View.GONE
    }


    /**
     * Null or fewer than three characters is not valid: "ab" gives false, "abc" true. This only
     * controls the spinner; shorter text is still searched.
     */
    private fun isValidQuery(query: String?): Boolean {
        return query != null && query.length >= 3
    }

    private fun initViewModel() {
        // Scoped to the activity, so the view model and its entities are shared with other
        // fragments of VideoListActivity and outlive this fragment's views.
        viewModel = ViewModelProviders.of(requireActivity(), VideoListViewModelFactory())
            .get(VideoListViewModel::class.java)
    }

}
