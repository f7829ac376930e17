/*
 * Backs the search screen with LiveData that holds RequestResult states, filled from SearchRepo
 * calls. Rx-based fetches run on the io scheduler, deliver on the main thread and add their
 * subscriptions to disposables, which onCleared disposes. Coroutine-based fetches run in
 * viewModelScope and turn any Exception into an Error state. targetId and filter are shared state:
 * onSuggestionSelected reads both to start a tab fetch, so setTargetId must run before a selected
 * suggestion can trigger one.
 */
package app.search

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import analytics.EventWrapper

import app.analytics.events.SearchViewAllClickedEvent
import app.search2.SearchRepo

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.SearchViewAllClickedEventAttributes
import com.dornerio.tbapp.models.course.PurchaseInfo
import com.dornerio.tbapp.models.search.SearchTabType
import com.dornerio.tbapp.models.search.ViewMoreItemViewType
import com.dornerio.tbapp.models.search.searchSuggestions.Suggestion
import com.dornerio.tbapp.models.tests.DataForReattemptingTest
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData
import com.dornerio.tbapp.network.RequestResult

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.launch

import reattempt.ReattemptListener as JallaRixListener
import chapteractions.ChapterActionHandler
import suggestions.SearchSuggestionInterface
import listeners.SectionItemActionListener

class SearchViewModel(private val repo: SearchRepo):
    ViewModel(), SearchSuggestionInterface, JallaRixListener, ChapterActionHandler, SectionItemActionListener {

    var tabsResult = MutableLiveData<RequestResult<Any>>()
    var targetId = MutableLiveData<String>()

    /**
     * The CompositeDisposable is created on first access, and every Rx subscription in this class
     * is added to it.
     */
    val disposables by lazy { CompositeDisposable() }

    val placeholderResult = MutableLiveData<RequestResult<Any>>()
    var defaultTabs = MutableLiveData<RequestResult<Any>>()
    var searchResults = MutableLiveData<RequestResult<Any>>()

    val reattemptData = MutableLiveData<DataForReattemptingTest?>(null)
    val popupShown = MutableLiveData<Boolean>()

    /**
     * If the repo returns null, the safe-call chain skips the subscription entirely, and
     * searchResults keeps its previous value.
     */
    fun fetchSearchResults(searchType: String) {
        repo.getRecentSearches(searchType)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                searchResults.value = RequestResult.Success(it)
            }, {
                searchResults.value = RequestResult.Error(it)
            })?.let { disposables.add(it) }
    }

    fun fetchSearchTabs(term: String?, filter: String?, targetId: String) {
        // The string template turns a null term into the text "null", so fetchSearchTabs(null, …)
        // publishes Loading("null").
        tabsResult.value = RequestResult.Loading("$term")

        repo.getGlobalSearch(term, targetId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                saveAndPublishTabs(term, it, filter)
            }, {
                tabsResult.value = RequestResult.Error(it)
            })?.let { disposables.add(it) }
    }

    /**
     * A null term publishes nothing, so tabsResult stays at Loading. A blank term such as "  "
     * still publishes the tabs but is not saved.
     */
    fun saveAndPublishTabs(term: String?, tabs: ArrayList<SearchTabType>, filter: String?) {
        if (term != null) {
            if (!term.isBlank()) repo.saveSearchTerm(term, filter)
            tabsResult.value = RequestResult.Success(tabs)
        }
    }

    /**
     * Fire-and-forget: both handlers are empty, so neither success nor failure reaches any
     * LiveData. The subscription is still tracked so that onCleared can dispose it.
     */
    fun trackSearchEvent(searchAnalyticsEvent: EventWrapper) {
        repo.trackSearchClick(searchAnalyticsEvent)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({

            }, {

            })?.let { disposables.add(it) }

    }

    /**
     * Sends the event synchronously through Analytics, so nothing here needs disposing.
     */
    fun trackViewMoreClick(viewMoreItemViewType: ViewMoreItemViewType, screen: String, context: Context) {
        val property = SearchViewAllClickedEventAttributes()
        property.sectionId = viewMoreItemViewType.id
        property.sectionTitle = screen
        Analytics.trackEvent(SearchViewAllClickedEvent(property), context)
    }

    override fun onCleared() {
        super.onCleared()
        // Only the Rx subscriptions need disposing here, because viewModelScope cancels the
        // coroutines itself.
        disposables.dispose()
    }

    val isLoading = MutableLiveData<Boolean>()

    /**
     * This is a getter, so every read calls repo.totalCount again instead of returning a stored
     * value.
     */
    val currentTerm get() = repo.totalCount

    fun fetchTestSearchTabs(query: String, targetId: String) {
        viewModelScope.launch {
            try {
                // Loading is set inside the try, so a failure in any step, including the repo
                // call, ends in Error.
                testTabs.value = RequestResult.Loading("$query")
                val result = repo.fetchGlobalTabs(query, targetId)
                testTabs.value = RequestResult.Success(result)
            } catch (ex: Exception) {
                ex.printStackTrace()
                testTabs.value = RequestResult.Error(ex)
            }

        }
    }

    var testTabs = MutableLiveData<RequestResult<Any>>()

    var trendingExams = MutableLiveData<RequestResult<Any>>()

    fun fetchTrendingExams() {
        viewModelScope.launch {
            try {
                trendingExams.value = RequestResult.Loading("Loading")
                val result = repo.fetchTrendingExams()
                trendingExams.value = RequestResult.Success(result)
            } catch (ex: Exception) {
                ex.printStackTrace()
                trendingExams.value = RequestResult.Error(ex)
            }

        }
    }

    fun recordSearchType(type: String) {
        // Passes the type straight to the repo's flushIndividualResponse and publishes nothing.
        repo.flushIndividualResponse(type)
    }

    fun setFilter(filterId: String?) {
        // A null filterId is stored as an empty string.
        filter.value = filterId.orEmpty()
    }

    fun setTargetId(_targetId: String) {
        targetId.value = _targetId
    }

    fun setLoading(isLoad: Boolean) {
        isLoading.value = isLoad
    }

    var suggestionQuery = MutableLiveData<String>()

    override fun onSuggestionSelected(suggestion: Suggestion) {
        // Does nothing when the suggestion has no query. The tab fetch runs only once targetId
        // holds a value, and it passes the current filter, which may still be null.
        suggestion.query?.let {
            suggestionQuery.value = it
            postSuggestionClick(suggestion)
            targetId.value?.let { _targetId ->
                fetchSearchTabs(it, filter.value, _targetId)
            }
        }
    }

    /**
     * Failures are only printed and never reach any LiveData.
     */
    fun postSuggestionClick(suggestion: Suggestion) {
        viewModelScope.launch {
            try {
                repo.postSearchSuggestionClickEvent(suggestion)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    var filter = MutableLiveData<String>()

    fun clearReattemptData() {
        reattemptData.value = null
    }

    override fun onReattemptRequested(
        testName: String,
        testId: String,
        attempted: Boolean,
        currentAttempt: Int,
        totalNoOfAttempts: Int,
        isPaidTest: Boolean,
        data: PreventStartTestPopupData?,
        pdfID: String,
        reattemptPurchaseInfo: List<PurchaseInfo>
    ) {
        // The source is fixed to "Search". Observers should call clearReattemptData after
        // consuming the value so that the same data is not handled again.
        reattemptData.value = DataForReattemptingTest(testName, testId, attempted, currentAttempt, totalNoOfAttempts,
            isPaidTest, data, "Search", reattemptPurchaseInfo = reattemptPurchaseInfo)
    }

    override fun handle(referrer: String) {
        // Any call sets popupShown to true, whatever the referrer.
        popupShown.value = true
    }

    fun loadDefaultTabs() {
        // Reads the repo's items synchronously, so no Loading state comes first.
        val results = repo.searchResultItems
        defaultTabs.value = RequestResult.Success(results)
    }

    var offlineSuggestions = MutableLiveData<RequestResult<Any>>()

    fun fetchOfflineSuggestions(term: String) {
        // Unlike fetchSuggestions, this emits no Loading state before the lookup.
        viewModelScope.launch {
            try {
                val results = repo.searchTermsLike(term)
                offlineSuggestions.value = RequestResult.Success(results)
            } catch (ex: Exception) {
                ex.printStackTrace()
                offlineSuggestions.value = RequestResult.Error(ex)
            }
        }
    }

    var suggestions = MutableLiveData<RequestResult<Any>>()

    fun fetchSuggestions(term: String) {
        // Each call launches its own coroutine, so when calls overlap, the one that finishes last
        // sets the final value.
        viewModelScope.launch {
            try {
                suggestions.value = RequestResult.Loading("")

                val results = repo.fetchSearchSuggestions(term)

                suggestions.value = RequestResult.Success(results)
            } catch (ex: Exception) {
                ex.printStackTrace()
                suggestions.value = RequestResult.Error(ex)
            }
        }
    }
}
