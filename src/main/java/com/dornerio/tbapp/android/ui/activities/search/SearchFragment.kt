/*
 * Drives a search screen: submitted queries go to a shared SearchViewModel, and its results switch
 * the screen between suggested search terms, a loading message, tabbed results, a no-result
 * message and error panels. After the fragment's activity is created, init wires the views, the
 * activity-scoped view model, two LiveData observers, the query stream and the click listeners, in
 * that order. Submitted queries are debounced, stripped of empty ones and sent with the screen
 * type argument, which also picks the hint and the first tab shown. While the fragment is started,
 * EventBus events let term clicks resubmit a query, let "view all" switch tabs and pass analytics
 * events on.
 */
package com.dornerio.tbapp.android.ui.activities.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.android.ui.activities.search.adapter.SearchTermItemDecoration
import com.dornerio.tbapp.pyp_submodule.pyp_search.term.SearchTermListAdapter
import analytics.EventWrapper as SearchResultEvent
import com.dornerio.tbapp.android.ui.activities.search.events.SearchTermClickedEvent
import com.dornerio.tbapp.android.ui.activities.search.events.ViewAllEvent
import com.dornerio.tbapp.android.ui.activities.search.tabLayout.AllSearchResultFragment
import com.dornerio.tbapp.search.tabLayout.searchTab.SearchesCategoryBundle
import com.dornerio.tbapp.android.ui.activities.search.tabLayout.searchTab.SearchesCategoryFragment
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.RecyclerViewHelper
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.base.utils.AnimUtils as ViewUtils
import com.dornerio.tbapp.model.search.SearchTerm
import app.errors.NetworkUtils
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.rx.RxUtils
import com.dornerio.tbapp.CoursesPagerAdapter

import de.greenrobot.event.EventBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.search_fragment.*

class SearchFragment : BaseFragment() {
    // newInstance stores the screen type under "search_screen_type", the same key getScreenTypeArg
    // reads back.
    companion object Factory {
        val TAG: String = SearchFragment::class.java.name

        fun newInstance(searchScreen: String) = SearchFragment().apply {
            arguments = Bundle().apply {
                putString("search_screen_type", searchScreen)
            }
        }
    }

    // Holds the query stream subscription and is disposed in onDestroy.
    private val disposables = CompositeDisposable()

    private lateinit var viewModel: SearchViewModel
    private var pagerAdapter: CoursesPagerAdapter? = null
    // Assigned only in handleTabsSuccess, and indexOfTab reads it, so "view all" handling relies
    // on a tab result having arrived first.
    private lateinit var searchTabsList: ArrayList<SearchTabType>
    private lateinit var searchTermListLayoutManager: LinearLayoutManager
    private lateinit var searchTermListAdapter: SearchTermListAdapter
    // Maps each tab key to its pager index and is rebuilt on every tab result; for keys
    // ["all_result", "courses", "tests"] it holds all_result=0, courses=1, tests=2.
    private val tabPositions = HashMap<String, Int>()

    // Builds a new adapter for every result, and setting the offscreen limit to size - 1 keeps
    // every page alive (3 tabs give a limit of 2); the empty check keeps the limit from going
    // negative.
    private fun showSearchTabs(searchTabsList: ArrayList<SearchTabType>) {
        val fragments = createTabFragments(searchTabsList)
        pagerAdapter = CoursesPagerAdapter(childFragmentManager,
                fragments, getTabTitles(searchTabsList))

        search_result_vp.adapter = pagerAdapter
        search_result_tl.setupWithViewPager(search_result_vp)
        if (fragments.isNotEmpty()) {
            search_result_vp.offscreenPageLimit = fragments.size - 1
        }
        // Runs after the adapter is attached, so the chosen index points at the new pages.
        selectTabFromScreenType()
    }

    private fun hideLoading() {
        loading.visibility = View.GONE
    }

    // Fills the "{term}" placeholder with the raw term and hides every other panel, so only the
    // loading view shows.
    private fun showLoadingForTerm(term: String) {
        val text = getString(R.string.searching_results_for_term)
        loading_tv.text = text.replace("{term}", term)

        hideSearchTermList()
        hideSearchResult()
        hideNoResult()
        hideNetworkStates()
        loading.visibility = View.VISIBLE
    }

    // Only the global page also tells the view model which tab is selected; a missing key, or a
    // screen type matching none of the three cases, leaves the pager on its default page.
    private fun selectTabFromScreenType() {
        when (getScreenTypeArg()) {
            "course_page" -> {
                tabPositions["courses"]?.let { index ->
                    search_result_vp.currentItem = index
                }
            }
            "global_page" -> {
                tabPositions["all_result"]?.let { index ->
                    search_result_vp.currentItem = index
                    viewModel.selectTab("all_result")
                }
            }
            "test_page" -> {
                tabPositions["tests"]?.let { index ->
                    search_result_vp.currentItem = index
                }
            }
        }
    }

    private fun showSearchTermList() {
        hideNetworkStates()
        hideLoading()
        hideNoResult()
        search_term_rv.visibility = View.VISIBLE
    }

    // Titles follow the order of the tab list, so each title lines up with the fragment built for
    // it in createTabFragments.
    private fun getTabTitles(searchTabsList: ArrayList<SearchTabType>): List<String> {
        val titles = ArrayList<String>()

        searchTabsList.forEach { searchTabType ->
            titles.add(getString(searchTabType.titleRes))
        }

        return titles
    }

    private fun handleViewAllEvent(viewAllEvent: ViewAllEvent) {
        indexOfTab(viewAllEvent).let { index ->
            if (index >= 0) {
                selectTab(index)
            }
        }
    }

    private fun selectTab(index: Int) {
        search_result_vp.currentItem = index
    }

    // indexOfLast gives -1 when no tab key matches the event's key, and handleViewAllEvent skips
    // that case; with duplicate keys the last match wins.
    private fun indexOfTab(viewAllEvent: ViewAllEvent): Int {
        val contextId = viewAllEvent.data.key

        return searchTabsList.indexOfLast { tab -> contextId == tab.key }
    }

    // The "all_result" key gets the combined results fragment; any other key gets a category
    // fragment built for the current query, and only while the search view has a query.
    private fun createTabFragments(
            searchTabsList: ArrayList<SearchTabType>
    ): List<Fragment> {
        val fragments = ArrayList<Fragment>()

        searchTabsList.forEach { searchTabType ->
            if (searchTabType.key == "all_result") {
                fragments.add(AllSearchResultFragment.newInstance(getScreenTypeArg()))
            } else {
                search_view.query?.let { searchQuery ->
                    fragments.add(createSearchesCategoryFragment(searchQuery.toString(),
                            searchTabType.key))
                }
            }
        }

        return fragments
    }

    private fun createSearchesCategoryFragment(
            query: String,
            tabName: String
    ): SearchesCategoryFragment {
        // The category fragment receives the query, its tab key and the screen type, which may be
        // null.
        val bundle = SearchesCategoryBundle(
                query,
                tabName,
                getScreenTypeArg()
        )
        return SearchesCategoryFragment.newInstance(bundle)
    }

    // Passes the screen type to the view model only when the argument is present; called at setup
    // and on every reset.
    private fun loadInitialSearch() {
        getScreenTypeArg()?.let { screenType ->
            viewModel.setScreenType(screenType)
        }
    }

    private fun getScreenTypeArg(): String? {
        return arguments?.getString("search_screen_type")
    }

    private fun setupSearchTermList() {
        // Runs once per view, so the layout manager, adapter and item decoration are
        // not stacked when init runs again.
        if (search_term_rv.adapter == null) {
            if (search_term_rv.layoutManager == null) {
                searchTermListLayoutManager = LinearLayoutManager(
                        activity,
                        LinearLayoutManager.VERTICAL, false)
            }

            search_term_rv.layoutManager = searchTermListLayoutManager
            searchTermListAdapter = SearchTermListAdapter()
            search_term_rv.let { recyclerView ->
                RecyclerViewHelper.setUp(recyclerView)
            }
            search_term_rv.adapter = searchTermListAdapter
            val itemDecoration = SearchTermItemDecoration()
            search_term_rv.addItemDecoration(itemDecoration)
        }
    }

    private fun hideSearchResult() {
        search_result.visibility = View.GONE
    }

    private fun hideSearchTermList() {
        search_term_rv.visibility = View.GONE
    }

    private fun showSearchResult() {
        search_result.visibility = View.VISIBLE
    }

    // initViewModel must run before the observers, loadInitialSearch and the query subscription,
    // since all of them use viewModel.
    private fun init() {
        initViews()
        initViewModel()
        initViewModelObservers()
        setupSearchTermAndViews()
        observeQueryText()
        initClickListeners()
        initNetworkContainer()
    }

    private fun initNetworkContainer() {
        include_network_states.visibility = View.GONE

        // Both retry buttons resubmit the current query the same way.
        empty_state_no_network_container.findViewById<TextView>(R.id.retry).setOnClickListener {
            retry()
        }

        empty_state_error_container.findViewById<TextView>(R.id.retry).setOnClickListener {
            retry()
        }
    }

    private fun retry() {
        // Submitting with true fires onQueryTextSubmit, so the retried query passes through the
        // same debounce, filter and search call as a typed one.
        search_view.setQuery(search_view.query, true)
    }

    // Setting an empty query with submit false clears the field without pushing an empty search
    // into the query stream.
    private fun resetSearch() {
        loadInitialSearch()
        showSearchTermList()
        hideSearchResult()
        search_view.setQuery("", false)
        search_view.requestFocus()
    }

    private fun initClickListeners() {
        // Replaces the close button's click handling, and a reset happens only when there is text
        // to clear.
        search_view.findViewById<ImageView>(R.id.search_close_btn).setOnClickListener {
            search_view?.let {
                if (it.query.isNotEmpty()) {
                    resetSearch()
                }
            }
        }

        toolbar_navigation_iv.setOnClickListener {
            activity?.onBackPressed()
            // Applies the fade animation to the transition started by the back press just before
            // it.
            requireActivity().overridePendingTransition(R.anim.fade_in,
                    R.anim.fade_out)
        }
    }

    private fun setupSearchTermAndViews() {
        setupSearchTermList()
        loadInitialSearch()
    }

    // fromAndroidXSearchView emits only on submit, and debounce keeps only the last submit in a
    // 300 ms window: submitting "math" then "maths" 100 ms later searches only "maths". debounce
    // emits on the computation scheduler, so observeOn brings the search call back to the main
    // thread.
    private fun observeQueryText() {
        val disposable = SearchQueries
                .fromAndroidXSearchView(search_view)
                .debounce(300, TimeUnit.MILLISECONDS)
                .filter {
                    it.isNotEmpty()
                }
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe { query ->
                    viewModel.search(query, getScreenTypeArg())
                }

        RxUtils.addDisposable(disposables, disposable)
    }

    private fun initViewModel() {
        // Scoping to the activity shares one view model instance with other fragments of that
        // activity and keeps it across view recreation; the factory receives the screen type.
        viewModel = ViewModelProviders
                .of(requireActivity(), SearchViewModelFactory(getScreenTypeArg())).get(SearchViewModel::class.java)
    }

    private fun initViewModelObservers() {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added again by the next init.
        viewModel.searchResults.observe(viewLifecycleOwner, Observer { result ->
            dispatchSearchResult(result as RequestResult<*>)
        })

        viewModel.tabs.observe(viewLifecycleOwner, Observer { result ->
            dispatchTabsResult(result as RequestResult<*>)
        })
    }

    private fun initViews() {
        toolbar_navigation_iv.setImageResource(R.drawable.ic_menu_back)
        // A screen type matching none of these cases keeps the hint from the layout.
        when(getScreenTypeArg()) {
            "test_page" -> {
                search_view.queryHint = getString(R.string.search_tests_and_test_series)
            }
            "course_page" -> {
                search_view.queryHint = getString(R.string.search_courses)
            }
            "global_page" -> {
                search_view.queryHint = getString(R.string.search_globally)
            }
        }
        search_view.requestFocus()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // init runs again whenever the view is recreated, which is why setupSearchTermList guards
        // against a second setup.
        init()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.search_fragment, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    // Hides the term list and shows the loading text at once, before the debounced search for the
    // clicked term starts.
    fun onEventMainThread(searchTermClickedEvent: SearchTermClickedEvent) {
        val searchTerm = searchTermClickedEvent.searchTerm
        hideSearchTermList()
        searchTerm.term?.let {
            showLoadingForTerm(it)
        }
        setSearchTerm(searchTerm)
    }

    override fun onPause() {
        super.onPause()
        // Drops focus from the search field while the fragment is paused.
        search_view.clearFocus()
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop, so events posted while the fragment is
        // stopped do not reach it; greenrobot EventBus delivers onEventMainThread handlers on the
        // main thread.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    fun setSearchTerm(searchTerm: SearchTerm) {
        // Submits the term, so it takes the same path as a query the user submitted.
        search_view.setQuery(searchTerm.term, true)
    }

    fun onEventMainThread(viewAllEvent: ViewAllEvent) {
        handleViewAllEvent(viewAllEvent)
    }

    fun onEventMainThread(searchAnalyticsEvent: SearchResultEvent) {
        // Analytics events are handed to the view model unchanged.
        viewModel.trackSearchAnalytics(searchAnalyticsEvent)
    }

    // SearchView keeps one query listener, so each helper replaces any listener set earlier and
    // only the most recently returned subject gets values; returning false lets the view run its
    // default handling, and the subjects never complete.
    object SearchQueries {
        /**
         * Emits on every text change, including empty text, and ignores submits.
         */
        fun fromSearchView(searchView: android.widget.SearchView): Observable<String> {
            val subject = PublishSubject.create<String>()
            searchView.setOnQueryTextListener(object : android.widget.SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    newText?.run {
                        subject.onNext(this)
                    }
                    return false
                }
            })
            return subject
        }

        /**
         * Emits only submitted queries, for the platform SearchView.
         */
        fun fromSearchViewSubmit(searchView: android.widget.SearchView): Observable<String> {
            val subject = PublishSubject.create<String>()
            searchView.setOnQueryTextListener(object : android.widget.SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    query?.run {
                        subject.onNext(this)
                    }
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    return false
                }
            })
            return subject
        }

        /**
         * Same as fromSearchViewSubmit, for the AndroidX SearchView used by this screen.
         */
        fun fromAndroidXSearchView(searchView: androidx.appcompat.widget.SearchView): Observable<String> {
            val subject = PublishSubject.create<String>()
            searchView.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    query?.run {
                        subject.onNext(this)
                    }
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    return false
                }
            })
            return subject
        }
    }

    // Errors while loading search terms are not shown.
    private fun noOpSearch() {

    }

    // This stream carries the suggested search terms: loading hides the network panels, success
    // fills the term list and errors are ignored.
    private fun dispatchTabsResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> hideNetworkStatesOnSuccess()
            is RequestResult.Success -> handleTermsSuccess(result)
            is RequestResult.Error -> noOpSearch()
        }
    }

    private fun showNoResult() {
        no_result.visibility = View.VISIBLE
        val text = getString(R.string.no_results_found_for_term)
        // Wraps the current query in double quotes before filling "{term}", so a search for java
        // shows "java" with the quotes.
        val replace = text.replace("{term}", "\"${search_view.query}\"")
        no_data_available_main_tv.text = replace
    }

    private fun hideNoResult() {
        no_result.visibility = View.GONE
    }

    private fun handleTermsSuccess(result: RequestResult.Success<*>?) {
        // Returns early when the result or its data is null, leaving the current list in place.
        val data = result?.data ?: return
        searchTermListAdapter.submitList(data as List<SearchTerm>)
        showSearchTermList()
        // Scrolls back to the top so a new list is shown from its first term.
        searchTermListLayoutManager.smoothScrollToPosition(search_term_rv, null, 0)
    }

    private fun hideNetworkStatesOnSuccess() {
        include_network_states.visibility = View.GONE
    }

    // This stream carries search results: the Loading state holds the query string that
    // handleSuccess shows, success builds the tabs and errors pick an error panel.
    private fun dispatchSearchResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> handleSuccess(result)
            is RequestResult.Success -> handleTabsSuccess(result)
            is RequestResult.Error -> handleError(result)
        }
    }

    private fun handleTabsSuccess(result: RequestResult.Success<*>) {
        // The data is treated as an ArrayList of SearchTabType. More than one tab shows the tabbed
        // results, while zero or one tab shows the no-result message; a list holding only
        // "all_result" has size 1 and so counts as no result.
        val data = result.data ?: return

        if (data is ArrayList<*>) {
            searchTabsList = data as ArrayList<SearchTabType>
        }

        val tabsList = data as ArrayList<SearchTabType>
        storeTabPositions(tabsList)

        if (searchTabsList.size > 1) {
            showSearchTabs(tabsList)
            showSearchResult()
            hideSearchTermList()
            hideNoResult()
            hideLoading()
            hideNetworkStates()
        } else {
            showNoResult()
            hideSearchTermList()
            hideSearchResult()
            hideLoading()
            hideNetworkStates()
        }
    }

    private fun storeTabPositions(tabsList: ArrayList<SearchTabType>) {
        // Clearing first drops keys left over from an earlier search that the new tab list lacks.
        tabPositions.clear()

        tabsList.forEachIndexed { index, searchTabType ->
            tabPositions[searchTabType.key] = index
        }
    }

    // With a connection, the failure counts as a server error and gets the error panel and a
    // message; without one, it gets the no-network panel.
    private fun handleError(result: RequestResult.Error<*>) {
        val throwable = result.throwable
        if (NetworkUtils.isConnected(requireContext())) {
            onServerError(throwable)
        } else {
            onNetworkError(throwable)
        }
    }

    private fun onServerError(throwable: Throwable?) {
        // Shows the error panel inside the network include and hides its sibling panels, so only
        // one state is visible.
        include_network_states.visibility = View.VISIBLE
        empty_state_error_container.visibility = View.VISIBLE
        empty_state_no_network_container.visibility = View.GONE
        progress_bar_container.visibility = View.GONE
        ViewUtils.animateIn(empty_state_error_container)

        val message = NetworkUtils.getErrorMessage(requireContext(), throwable)
        Common.showToast(requireContext(), message)
        hideLoading()
    }

    private fun onNetworkError(throwable: Throwable?) {
        include_network_states.visibility = View.VISIBLE
        // Mirrors onServerError with the no-network panel and a fixed message.
        empty_state_no_network_container.visibility = View.VISIBLE
        empty_state_error_container.visibility = View.GONE
        progress_bar_container.visibility = View.GONE
        ViewUtils.animateIn(empty_state_no_network_container)

        Common.showToast(requireContext(), getString(R.string.network_not_found))
        hideLoading()
    }

    private fun hideNetworkStates() {
        include_network_states.visibility = View.GONE
    }

    private fun handleSuccess(result: RequestResult.Loading<*>) {
        // The Loading data is cast to String, so this state must carry the query text.
        showLoadingForTerm(result.data as String)
    }

}
