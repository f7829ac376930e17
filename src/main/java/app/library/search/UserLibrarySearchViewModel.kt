/*
 * Keeps search state for the UI in LiveData holders, each holding a RequestResult that moves from
 * Loading to Success or Error. loadGlobalSearch runs in viewModelScope. It marks both global and
 * library results as loading, waits for the repository's global search, and publishes it. Only
 * then does it start loadLibrarySearch with the same request, so library results always follow a
 * successful global search. Analytics tracking runs as an Rx stream whose subscription is kept in
 * a CompositeDisposable, and onCleared disposes it. The ViewModel scope cancels the coroutines at
 * that point.
 */
package app.library.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.EventWrapper
import com.dornerio.tbapp.models.galveVan.request.SearchRequest
import com.dornerio.tbapp.network.RequestResult
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UserLibrarySearchViewModel(private val searchRepository: UserLibrarySearchRepository) :
    ViewModel() {
    var libraryResults = MutableLiveData<RequestResult<Any>>()
    var vaultResults = MutableLiveData<RequestResult<Any>>()
    var bookmarkResults = MutableLiveData<RequestResult<Any>>()
    var notesResults = MutableLiveData<RequestResult<Any>>()
    var globalSearchResults = MutableLiveData<RequestResult<Any>>()
    var librarySearchResults = MutableLiveData<RequestResult<Any>>()
    var resultCount = MutableLiveData<Int>()
    /**
     * Created on first use. onCleared also forces creation before disposing it, and once disposed,
     * any further subscription added is disposed at once.
     */
    private val disposables: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    fun trackSearchEvent(searchAnalyticsEvent: EventWrapper) {
        // If the repository returns null, the safe calls skip subscribing and nothing is stored.
        // The empty error handler keeps a failed tracking call from reaching RxJava's global error
        // fallback.
        val disposable = searchRepository.trackSearchAnalytics(searchAnalyticsEvent)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({}, {
            })
        disposable?.let { disposables.add(it) }
    }

    fun getSearchGroups(): HashMap<Int, List<Any>> {
        return searchRepository.sectionItemsMap()
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * If the global search throws, only globalSearchResults becomes Error, and
     * librarySearchResults stays at the Loading set here.
     */
    fun loadGlobalSearch(searchRequest: SearchRequest) {
        // viewModelScope runs on the main dispatcher, so assigning LiveData.value directly is
        // allowed here.
        viewModelScope.launch {
            try {
                librarySearchResults.value = RequestResult.Loading("loading...")
                globalSearchResults.value = RequestResult.Loading("loading...")
                val response = searchRepository.getGlobalSearchResponse(searchRequest)
                globalSearchResults.value = RequestResult.Success(response as Any)
                // Launches its own coroutine, so a library failure lands in librarySearchResults
                // without replacing the global Success already posted.
                loadLibrarySearch(searchRequest)
            } catch (e: Exception) {
                "getSearchResponse: ${e.message}"
                globalSearchResults.value = RequestResult.Error(e)
            }
        }
    }


    /**
     * Can be called alone or chained from loadGlobalSearch. Each call starts a new coroutine, so
     * overlapping calls publish in whatever order they complete.
     */
    fun loadLibrarySearch(searchRequest: SearchRequest) {
        viewModelScope.launch {
            try {
                librarySearchResults.value = RequestResult.Loading("loading...")
                val response = searchRepository.getSearchResponse(searchRequest)
                librarySearchResults.value = RequestResult.Success(response as Any)
            } catch (e: Exception) {
                "getSearchResponse: ${e.message}"
                librarySearchResults.value = RequestResult.Error(e)
            }
        }
    }
}
