/*
 * Holds the state behind the search screen: search results, a loading flag and the position of a
 * clicked "view more". Results are fetched with a coroutine in viewModelScope and published
 * through resultLiveData, while analytics tracking runs as an Rx stream whose disposables are kept
 * until the view model is cleared. The last result list is also kept in searchResults so fragments
 * can read it directly.
 */
package com.dornerio.study_module.ui.searchScreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import analytics.EventWrapper

import app.repo.galvevan.GalveVanSearchRepository

import com.dornerio.tbapp.base_study_module.ui.components.title.StudyLandingScreenTitleListener
import com.dornerio.tbapp.models.galveVan.request.SearchRequest
import com.dornerio.tbapp.network.RequestResult

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import chapteractions.ChapterActionHandler

import kotlinx.coroutines.launch

class SearchViewModel(private val repository: GalveVanSearchRepository) : ViewModel(),
    StudyLandingScreenTitleListener, ChapterActionHandler {

    val resultLiveData: MutableLiveData<RequestResult<Any>> = MutableLiveData()

    /**
     * Read from the repository on every access rather than stored here, so it reflects whatever
     * the repository currently holds.
     */
    val sectionMap: HashMap<Int, List<Any>>? get() = repository.pagedResults


    /**
     * The whole reference is replaced on each successful fetch, so a caller that saved the old
     * reference keeps the older list.
     */
    var searchResults: List<Any> = ArrayList()

    val viewMorePosition = MutableLiveData<Int>()

    /**
     * Holds the disposables of the subscriptions started by this view model
     */
    val disposables by lazy {
        CompositeDisposable()
    }

    val loadingLiveData = MutableLiveData<Boolean>()

    fun performSearch(searchAnalyticsEvent: EventWrapper) {
        // When trackSearchEvent returns null nothing is subscribed; otherwise the work runs on the
        // io scheduler and is observed on the main thread.
        repository.trackSearchEvent(searchAnalyticsEvent)?.let {
            val disposable = it.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {
                })
            // Keeping the disposable lets onCleared stop the subscription when the view model goes
            // away.
            disposables.add(disposable)
        }
    }

    override fun handle(referrer: String) {
        loadingLiveData.value = true
    }

    /**
     * Observers always see Loading first, then either Success with the items or Error with the
     * exception. Setting value directly works because viewModelScope runs on the main dispatcher,
     * and the job is cancelled when the view model is cleared.
     */
    fun fetchSearchResponse(searchRequest: SearchRequest) {
        viewModelScope.launch {
            try {
                resultLiveData.value = RequestResult.Loading("loading...")
                val items = repository.getSearchResponse(searchRequest)
                searchResults = items
                resultLiveData.value = RequestResult.Success(items)
            } catch (e: Exception) {
                // Tag and message are evaluated but not written anywhere
                GalveVanSearchFragment.TAG
                "getSearchResponse: ${e.message}"
                resultLiveData.value = RequestResult.Error(e)
            }
        }
    }

    override fun onViewMoreClicked(position: Int) {
        viewMorePosition.value = position
    }

    override fun onCleared() {
        // Disposed before super.onCleared so the subscriptions end as the view model is torn down.
        disposables.dispose()
        super.onCleared()
    }


}
