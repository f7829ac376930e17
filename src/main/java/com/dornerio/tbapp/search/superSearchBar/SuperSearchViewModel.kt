/*
 * Holds the search screen's state as LiveData and answers the click callbacks from its list items.
 * Recent searches come from an RxJava stream that is subscribed on the io scheduler and observed
 * on the main thread. Its subscription is kept in a CompositeDisposable and disposed in onCleared.
 * Searching, saving a term and enrolling or unenrolling run as coroutines in viewModelScope, so
 * they are cancelled when the ViewModel is cleared. Module and view-all clicks are turned into
 * LiveData values that the screen observes.
 */
package com.dornerio.tbapp.search.superSearchBar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import course.CourseClickListener
import app.search2.SuperSearchRepository
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.galveVan.components.ViewAllWithPosition
import com.dornerio.tbapp.models.galveVan.request.SearchRequest
import com.dornerio.tbapp.network.RequestResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.scheduler.Schedulers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SuperSearchViewModel(private val repository: SuperSearchRepository) : ViewModel(), CourseClickListener{
    /**
     * Created lazily, so onCleared creates it if no subscription was ever added.
     */
    val disposables by lazy { CompositeDisposable() }

    var searchResult: MutableLiveData<RequestResult<Any>> = MutableLiveData()
    /**
     * Last successful search result, stored before Success is posted. A failed search leaves the
     * previous list in place.
     */
    var searchList: List<Any> = ArrayList()
    var recentSearches: MutableLiveData<RequestResult<Any>> = MutableLiveData()
    val enrollResult = MutableLiveData<Course>()
    val unEnrollResult = MutableLiveData<Course>()
    var moduleClickTag: MutableLiveData<String> = MutableLiveData()
    var selvoLiaLiveData = SelvoLiaModuleBundle()
    var scrollPosition: MutableLiveData<Int> = MutableLiveData()

    fun fetchRecentSearches() {
        // The repository may return a null stream, in which case nothing subscribes and
        // recentSearches keeps its old value.
        val disposable: Disposable? = repository.getRecentSearches()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { response ->
                    recentSearches.value = (RequestResult.Success(response))
                },
                { t ->
                    recentSearches.value = (RequestResult.Error(t))

                })
        if (disposable != null) {
            disposables.add(disposable)
        }
    }

    override fun onModuleClicked(selvoLiaDashboardModuleBundle: SelvoLiaModuleBundle) {
        // The bundle is stored before the tag is posted, so an observer reacting to the tag reads
        // the new bundle.
        selvoLiaLiveData = selvoLiaDashboardModuleBundle
        moduleClickTag.value = selvoLiaDashboardModuleBundle.clickTag
    }

    fun getSearchResponse(searchRequest: SearchRequest) {
        viewModelScope.launch {
            try {
                // Loading is posted before the call, and Success or Error then replaces it.
                searchResult.value = RequestResult.Loading("loading...")
                val result =
                    repository.fetchSearchResponse(searchRequest)
                searchList = result
                searchResult.value = RequestResult.Success(result as Any)
            } catch (exception: Exception) {
                SuperSearchFragment.log()
                "getSearchResponse: ${exception.message}"
                searchResult.value = RequestResult.Error(exception)
            }
        }
    }

    fun setQueryTerms(searchQuery: String?) {
        viewModelScope.launch {
            try {
                repository.saveSearchTerm(searchQuery)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun postUnEnrollSearchCid(course: Course, position: Int) {
        viewModelScope.launch {
            try {
                // enrolled is cleared only when the flow emits true, but the course is posted on
                // every emission, including false.
                repository.unEnrollCourse(course._id).collectLatest {
                    if (it)
                        course.enrolled = false
                    unEnrollResult.value = course
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun postEnrollSearchCid(course: Course, position: Int) {
        viewModelScope.launch {
            try {
                repository.enrollCourse(course._id).collectLatest {
                    // enrolled takes whatever value the flow emits, and the course is posted after
                    // each emission.
                    course.enrolled = it
                    enrollResult.value = course
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewAllClicked(data: ViewAllWithPosition) {
        scrollPosition.value = data.position
    }

    fun getSectionMap(): HashMap<Int, List<Any>> {
        return repository.getSectionMap()
    }

    override fun onCleared() {
        // Stops pending recent-search subscriptions before the ViewModel is torn down.
        disposables.dispose()
        super.onCleared()
    }
}
