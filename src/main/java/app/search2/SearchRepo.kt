/*
 * Runs the app's search through one network service and a local term store, and turns responses
 * into tab lists and row lists for the screens. A global search, through either the Rx path or the
 * coroutine path, goes through GlobalSearchTermBinder, which stamps the term and current page name
 * before buildGlobalTabsOf rebuilds the shared "all results" rows and totalCount. Tab searches go
 * through the loader or merger classes, which stamp paging values and then call
 * buildIndividualResultsOf. That method accumulates pages per key in individualResults until
 * flushIndividualResponse drops them. All of this state lives on the repo instance, so calls that
 * share it see each other's results.
 */
package app.search2

import analytics.AnalyticsResponse
import analytics.EventWrapper
import android.content.res.Resources
import app.api2.SearchApi
import com.dornerio.tbapp.analytics.search.analytics.SearchClickBody
import com.dornerio.tbapp.database.AppDatabase
import com.dornerio.tbapp.model.search.SearchResults
import com.dornerio.tbapp.model.search.SearchTerm
import com.dornerio.tbapp.models.search.GlobalSearchResponse
import com.dornerio.tbapp.models.search.IndividualSearchResponse
import com.dornerio.tbapp.models.search.SearchTabType
import com.dornerio.tbapp.models.search.ViewMoreItemViewType
import com.dornerio.tbapp.models.search.searchSuggestions.Suggestion
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.models.search.searchSuggestions.SearchSuggestionsResponse
import com.dornerio.tbapp.models.search.trendingExams.TrendingExamsResponse
import com.dornerio.tbapp.projection.SearchSuggestionDataProjection
import com.dornerio.tbapp.resource_module.R
import io.reactivex.Single
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class SearchRepo(private val resources: Resources) : BaseRepo() {

    /**
     * Built once per repo instance from the retrofit client that BaseRepo supplies.
     */
    val serviceOf: SearchApi = getRetrofit().create(SearchApi::class.java)

    /** The result kinds a global search asks for, in the order their sections are shown. */
    val secondaryKeysOf: String = RESULT_KEYS.joinToString(",")

    /** The projection sent with every search: the fields the result rows read. */
    val searchFieldsOf: String = "{\"order\":1,\"searchId\":1,\"totalCount\":1,\"extraDetails\":1,\"results\":1}"

    /**
     * Copied onto each global response by the binder. flushIndividualResponse changes it when the
     * user switches tabs.
     */
    var searchPage: String? = "AllResultsPage"

    /** The number of results of the last search, as the backend counted them. */
    var totalCount: Int = 0

    /** The rows of the "all results" tab built from the last global search. */
    val searchResultItems = ArrayList<Any>()

    /** The rows of each result tab, kept until the tab's search type is flushed. */
    private val individualResults = HashMap<String, ArrayList<Any>>()

    /**
     * Lazy, so the database instance is first requested on the first term read or write.
     */
    private val searchTermDao by lazy { AppDatabase.getInstance().getSearchTermDao() }

    /**
     * Keeps terms whose page list contains searchType, plus terms with no page list at all, then
     * takes the first five in the order the DAO returns them.
     */
    fun getRecentSearches(searchType: String): Single<List<Any>> = Single.fromCallable {
        searchTermDao.getAll().filter { it.pages?.contains(searchType) ?: true }.take(5)
    }

    /**
     * A null term reaches the binder as an empty string. The map step mutates searchResultItems
     * and totalCount on this repo.
     */
    fun getGlobalSearch(term: String?, targetId: String): Single<ArrayList<SearchTabType>> =
        serviceOf.getGlobalSearchSingle(secondaryKeysOf, term, targetId, searchFieldsOf)
            .map(GlobalSearchTermBinder(term ?: "", this))

    /**
     * Builds the same tabs as getGlobalSearch, but the network call and the tab building both run
     * on ioDispatcher.
     */
    suspend fun fetchGlobalTabs(query: String, targetId: String): ArrayList<SearchTabType> =
        withContext(ioDispatcher) {
            GlobalSearchTermBinder(query, this@SearchRepo)
                .invoke(serviceOf.getGlobalSearch(secondaryKeysOf, query, targetId, searchFieldsOf) as GlobalSearchResponse)
        }

    /**
     * The current time in milliseconds goes in as the first field. A null filter is stored as a
     * single empty-string page.
     */
    fun saveSearchTerm(term: String, filter: String?) {
        searchTermDao.insert(SearchTerm(System.currentTimeMillis(), term, arrayListOf(filter.orEmpty())))
    }

    suspend fun searchTermsLike(term: String): List<SearchTerm> =
        withContext(ioDispatcher) { searchTermDao.search(term) }

    /**
     * Sends a request only when the payload is a SearchClickBody. Any other payload returns null
     * without a network call.
     */
    fun trackSearchClick(event: EventWrapper): Single<AnalyticsResponse>? =
        (event.payload as? SearchClickBody)?.let { serviceOf.postSearchClick(SEARCH_CLICK_URL, it) }

    /**
     * The result holds at most one element, the response's data object, and is empty when data is
     * null.
     */
    suspend fun fetchTrendingExams(): ArrayList<Any> = withContext(ioDispatcher) {
        val response = serviceOf.getTrendingExams(10, true, "") as TrendingExamsResponse
        arrayListOf<Any>().apply { response.data?.let { add(it) } }
    }

    /**
     * Only "all_result" is renamed, to "AllResultsPage"; any other type becomes the page name as
     * given. Dropping the stored rows means the next page with a skip above 0 starts from an empty
     * list.
     */
    fun flushIndividualResponse(type: String) {
        searchPage = if (type == "all_result") "AllResultsPage" else type
        individualResults.remove(type)
    }

    /**
     * The search API the app has holds no endpoint for a suggestion's click, so nothing is sent.
     */
    suspend fun postSearchSuggestionClickEvent(suggestion: Suggestion) {
    }

    /**
     * Returns an empty list when the response has no data or no suggestions.
     */
    suspend fun fetchSearchSuggestions(term: String): List<Suggestion> = withContext(ioDispatcher) {
        val response = serviceOf.getSearchSuggestions(term, SearchSuggestionDataProjection.companion.getProjection()) as SearchSuggestionsResponse
        response.data?.suggestions.orEmpty()
    }

    /**
     * The tabs of a global search: "all results" first, then one for each kind of result the
     * backend found, in the order it gives; the "all results" rows are a heading and the first
     * few items of each kind.
     */
    fun buildGlobalTabsOf(response: GlobalSearchResponse): ArrayList<SearchTabType> {
        // The "all results" tab is always first and is returned even when data or results are
        // missing.
        val tabs = arrayListOf(SearchTabType(R.string.all_results_search_tab_title, "all_result"))
        // Rows from the previous search are cleared before any check, so a response with no data
        // leaves the list empty.
        searchResultItems.clear()
        // Set before the null checks, so a missing data object or count resets it to 0.
        totalCount = response.data?.totalCount?.value ?: 0
        val data = response.data ?: return tabs
        val results = data.results ?: return tabs
        // Without a backend order, the kinds are shown in RESULT_KEYS order.
        val order = data.order ?: RESULT_KEYS
        for (key in order) {
            val items = itemsOf(results, key)
            // Kinds with no items get no tab and no rows. A key in the backend order that itemsOf
            // does not know also yields no items and is skipped.
            if (items.isEmpty()) continue
            markSearched(items, response.term, response.searchPage, data.searchId)
            tabs.add(SearchTabType(titleOf(key), key))
            // Example: 5 courses give a header with view more enabled plus 3 rows; exactly 3 give
            // the header without view more.
            searchResultItems.add(ViewMoreItemViewType(titleOf(key), key, showViewMore = items.size > ALL_RESULTS_PER_KIND))
            searchResultItems.addAll(items.take(ALL_RESULTS_PER_KIND))
        }
        return tabs
    }

    /**
     * The rows of one result tab: the items of its kind, added to those of the pages before
     * when the response is a further page (a skip above 0).
     */
    fun buildIndividualResultsOf(
        searchKey: String,
        response: IndividualSearchResponse,
        searchResponse: IndividualSearchResponse? = null,
        flag: Boolean
    ): ArrayList<Any> {
        // With no data or results, items is empty, but the stored rows for the key are still
        // replaced or kept as below.
        val items = response.data?.results?.let { itemsOf(it, searchKey) } ?: emptyList()
        markSearched(items, response.term, "Individual${searchKey}SearchPage", response.data?.searchId)
        // A skip of 0 or null starts a fresh list. Example: a first page of 10 stores 10 rows,
        // then a page with skip 10 and 10 more items returns 20.
        val rows = if ((response.skip ?: 0) > 0) individualResults[searchKey] ?: arrayListOf() else arrayListOf()
        rows.addAll(items)
        individualResults[searchKey] = rows
        // Returns a copy, so changes the caller makes do not reach the stored rows.
        return ArrayList(rows)
    }

    /**
     * Maps a result key to its list. An unknown key or a null list gives an empty list.
     */
    private fun itemsOf(results: SearchResults, key: String): List<Any> = when (key) {
        "tests" -> results.tests
        "testSeries" -> results.testSeries
        "quizzes" -> results.quizzes
        "courses" -> results.courses
        "articles" -> results.articles
        "videos" -> results.videos
        else -> null
    } ?: emptyList()

    /**
     * Any key other than the five named ones gets the videos title.
     */
    private fun titleOf(key: String): Int = when (key) {
        "tests" -> R.string.tests
        "testSeries" -> R.string.test_series
        "quizzes" -> R.string.quizzes
        "courses" -> R.string.courses
        "articles" -> R.string.articles
        else -> R.string.videos
    }

    /**
     * Stamps the search term, page and search id on the three item types below so later clicks can
     * carry them. Items of any other type are left as they are.
     */
    private fun markSearched(items: List<Any>, term: String?, page: String?, searchId: String?) {
        items.forEach {
            when (it) {
                is com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest -> {
                    // Only this type turns a null term into an empty string. The other two take
                    // the term as it is.
                    it.searchTerm = term.orEmpty(); it.searchPage = page; it.searchId = searchId
                }
                is com.dornerio.tbapp.models.coursesCategory.Course -> {
                    it.searchTerm = term; it.searchPage = page; it.searchId = searchId
                }
                is com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries -> {
                    it.searchTerm = term; it.searchPage = page; it.searchId = searchId
                }
            }
        }
    }

    companion object {
        val RESULT_KEYS = arrayListOf("tests", "testSeries", "quizzes", "courses", "articles", "videos")
        /**
         * How many items of each kind appear in the "all results" tab before view more is needed.
         */
        const val ALL_RESULTS_PER_KIND = 3
        const val SEARCH_CLICK_URL = "https://tracker.sample.example/events/search-click"
    }

    /**
     * A data class used as a function so it can be passed straight to Rx map. It stamps the
     * response before building tabs because buildGlobalTabsOf reads term and searchPage from it.
     */
    data class GlobalSearchTermBinder(
        val term: String,
        val searchRepo: SearchRepo
    ):Function1<GlobalSearchResponse,ArrayList<SearchTabType>>{
        override fun invoke(it: GlobalSearchResponse): ArrayList<SearchTabType> {
            it.term = term
            it.searchPage = searchRepo.searchPage
            return searchRepo.buildGlobalTabsOf(it)
        }

    }

    /**
     * Fetches the raw global response without building tabs or changing any repo state.
     */
    data class GlobalSearchTestFetch(
        val searchRepo: SearchRepo,
        val term: String,
        val category: String
    ) {
        suspend operator fun invoke(): GlobalSearchResponse {
            val globalSearchResponse = searchRepo.serviceOf.getGlobalSearch(
                searchRepo.secondaryKeysOf,
                term,
                category,
                searchRepo.searchFieldsOf
            ) as GlobalSearchResponse
            return globalSearchResponse
        }
    }

    /**
     * Combines two responses. Only dbResponse is stamped and turned into rows, while
     * searchResponse is passed along unchanged.
     */
    data class IndividualSearchMerger(
        val term: String,
        val skip: Ref.IntRef,
        val limit: Ref.IntRef,
        val searchRepo: SearchRepo,
        val key: String,
        val flag : Boolean
    ) : Function2<IndividualSearchResponse, IndividualSearchResponse, Any> {

        override fun invoke(
            searchResponse: IndividualSearchResponse,
            dbResponse: IndividualSearchResponse
        ): Any {
            // skip and limit are read from the shared IntRefs when the result arrives, not when
            // the merger is created. A skip changed in between decides whether rows are appended
            // or replaced.
            val searchResult = dbResponse.apply {
                this.term = this@IndividualSearchMerger.term
                this.skip = this@IndividualSearchMerger.skip.element
                this.limit = this@IndividualSearchMerger.limit.element
            }
            return searchResult.let {
                searchRepo.buildIndividualResultsOf(
                    searchKey = key,
                    response = it,
                    searchResponse = searchResponse,
                    flag = flag
                )
            }
        }
    }

    /**
     * Stamps a single page's response with the term, paging values and target id, then builds that
     * tab's rows from it.
     */
    data class IndividualSearchPageLoader(
        val term: String,
        val skip: Ref.IntRef,
        val limit: Ref.IntRef,
        val targetId: String,
        val searchRepo: SearchRepo,
        val key: String,
        val flag : Boolean
    ) : Function1<IndividualSearchResponse, Any> {
        override fun invoke(
            response: IndividualSearchResponse
        ): Any {
            // The response object is mutated in place, so anything else holding it sees the
            // stamped values.
            val searchResult = response.apply {
                this.term = this@IndividualSearchPageLoader.term
                this.skip = this@IndividualSearchPageLoader.skip.element
                this.limit = this@IndividualSearchPageLoader.limit.element
                this.targetId = this@IndividualSearchPageLoader.targetId
            }
            return searchResult.let {
                searchRepo.buildIndividualResultsOf(
                    searchKey = key,
                    response = it,
                    flag = flag
                )
            }
        }
    }
}
