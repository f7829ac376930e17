/*
 * Runs course searches through CourseSearchRepo and fans the results out into one LiveData per
 * content type, which the screen observes. getSearchResult fetches (tab title, module list) pairs
 * inside viewModelScope and hands each pair to routeSearchResult, which picks the stream by title.
 * The "all results" list is also kept in moduleList, and updateModuleDownloadState re-reads it. It
 * sends that list to the repository on an RxJava io thread and posts the refreshed copy back on
 * the main thread, re-splitting the class-type items. RxJava subscriptions live in disposables and
 * are released in onCleared together with the repository's lists.
 */
package app.viewmodel

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.basecourse.LessonSubModuleClickListener
import app.selvolia.dashboard.CourseSearchRepo
import app.selvolia.dashboard.SelvoLiaDashboardRepo
import com.dornerio.tbapp.models.bundles.LessonSubModuleClickedBundle
import com.dornerio.tbapp.models.course.search.CourseSearchRequest
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivityData
import com.dornerio.tbapp.models.viewType.ModuleItemViewType
import com.dornerio.tbapp.models.viewType.ModuleListViewType
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * Also receives lesson sub-module clicks as a LessonSubModuleClickListener and passes them on to
 * the view through lessonSubModuleClickedMLD.
 */
class CourseSearchViewModel(
    private val resources: Resources,
    private val repository: CourseSearchRepo
) : ViewModel(), LessonSubModuleClickListener {

    /**
     * Only reset here, in onCleared; nothing else in this class reads it.
     */
    var currentQuery = ""
    /**
     * Copied from repository.skillCourse after each non-empty search, so it reflects the latest
     * successful request.
     */
    var hasMore: Boolean = false
    /**
     * A second repository, built from the same Resources, used only by getNextActivity.
     */
    private val courseApi = SelvoLiaDashboardRepo(resources)

    val triggerLiveData = MutableLiveData<Boolean>()
    val loadingState = MutableLiveData<Boolean>()
    val quizResults = MutableLiveData<RequestResult<Any>>()
    val notesResults = MutableLiveData<RequestResult<Any>>()
    val testResults = MutableLiveData<RequestResult<Any>>()
    val liveClassResults = MutableLiveData<RequestResult<Any>>()
    val doubtClassResults = MutableLiveData<RequestResult<Any>>()
    val videoResults = MutableLiveData<RequestResult<Any>>()
    val practiceResults = MutableLiveData<RequestResult<Any>>()
    val lessonResults = MutableLiveData<RequestResult<Any>>()
    val multilangVideoResults = MutableLiveData<RequestResult<Any>>()

    val allResults = MutableLiveData<RequestResult<Any>>()

    val moduleList = MutableLiveData<RequestResult<Any>>()
    val emptyResults = MutableLiveData<Boolean>()
    /**
     * Lazy, so a ViewModel that never subscribed first creates the container when onCleared
     * disposes it.
     */
    val disposables by lazy { CompositeDisposable() }


    val nextActivityData = MutableLiveData<CurrentActivityData>()

    // Splits the class-type modules into their own result streams
    fun postModuleListsByType(data: ModuleListViewType) {
        // Only ModuleItemViewType entries with one of these four exact type strings are copied;
        // every other entry is skipped.
        val liveClassList = ArrayList<Any>()
        val doubtClassList = ArrayList<Any>()
        val videoList = ArrayList<Any>()
        val multiLangVideoList = ArrayList<Any>()
        data.moduleList.forEach {
            if (it is ModuleItemViewType) {
                when (it.type) {
                    "Multilang Video" -> multiLangVideoList.add(it)
                    "Video" -> videoList.add(it)
                    "Doubt Class" -> doubtClassList.add(it)
                    "Live Class" -> liveClassList.add(it)
                }
            }
        }

        // Each non-empty bucket gets its own ModuleListViewType, so no two streams share a holder
        // object. An empty bucket posts nothing, so that stream keeps whatever value it already
        // had.
        var moduleListViewType = ModuleListViewType()

        if (liveClassList.isNotEmpty()) {
            moduleListViewType.moduleList = liveClassList
            liveClassResults.value = RequestResult.Success(moduleListViewType)
        }

        if (doubtClassList.isNotEmpty()) {
            moduleListViewType = ModuleListViewType()
            moduleListViewType.moduleList = doubtClassList
            doubtClassResults.value = RequestResult.Success(moduleListViewType)
        }

        if (videoList.isNotEmpty()) {
            moduleListViewType = ModuleListViewType()
            moduleListViewType.moduleList = videoList
            videoResults.value = RequestResult.Success(moduleListViewType)
        }

        if (multiLangVideoList.isNotEmpty()) {
            moduleListViewType = ModuleListViewType()
            moduleListViewType.moduleList = multiLangVideoList
            multilangVideoResults.value = RequestResult.Success(moduleListViewType)
        }

    }

    /**
     * Picks the stream by matching the pair's title. The all-results title comes from a string
     * resource, while the rest are fixed English strings; a title that matches none of them is
     * dropped.
     */
    private fun routeSearchResult(pairResult: Pair<String, ModuleListViewType>) {
        when {
            pairResult.first == resources.getString(R.string.all_results_search_tab_title) -> {
                // Only the all-results tab signals emptiness. An empty list for any other tab
                // leaves its stream untouched.
                if (pairResult.second.moduleList.isEmpty()) {
                    emptyResults.value = true
                } else {
                    allResults.value = RequestResult.Success(pairResult.second)
                    // Stored again in moduleList because updateModuleDownloadState and the success
                    // handler only work while moduleList holds a Success.
                    moduleList.value = RequestResult.Success(pairResult.second)
                }
            }
            pairResult.first == "Quiz" -> {
                if (pairResult.second.moduleList.isNotEmpty()) {
                    quizResults.value = RequestResult.Success(pairResult.second)
                }
            }
            pairResult.first == "Notes" -> {
                if (pairResult.second.moduleList.isNotEmpty()) {
                    notesResults.value = RequestResult.Success(pairResult.second)
                }
            }
            pairResult.first == "Test" -> {
                if (pairResult.second.moduleList.isNotEmpty()) {
                    testResults.value = RequestResult.Success(pairResult.second)
                }
            }
            pairResult.first == "Live Class" -> {
                if (pairResult.second.moduleList.isNotEmpty()) {
                    liveClassResults.value = RequestResult.Success(pairResult.second)
                }
            }
            pairResult.first == "Doubt Class" -> {
                if (pairResult.second.moduleList.isNotEmpty()) {
                    doubtClassResults.value = RequestResult.Success(pairResult.second)
                }
            }
            pairResult.first == "Video" -> {
                if (pairResult.second.moduleList.isNotEmpty()) {
                    videoResults.value = RequestResult.Success(pairResult.second)
                }
            }
            pairResult.first == "Practice" -> {
                if (pairResult.second.moduleList.isNotEmpty()) {
                    practiceResults.value = RequestResult.Success(pairResult.second)
                }
            }
            pairResult.first == "Lesson" -> {
                if (pairResult.second.moduleList.isNotEmpty()) {
                    lessonResults.value = RequestResult.Success(pairResult.second)
                }
            }
            pairResult.first == "Multilang Video" -> {
                if (pairResult.second.moduleList.isNotEmpty()) {
                    multilangVideoResults.value = RequestResult.Success(pairResult.second)
                }
            }
        }
    }

    /**
     * Runs when the ViewModel is destroyed: resets the query, clears the repository's cached lists
     * and cancels any running download-state subscriptions.
     */
    override fun onCleared() {
        super.onCleared()
        currentQuery = ""
        repository.clearLists()
        disposables.dispose()
    }

    /**
     * Changes the ModuleListViewType already in moduleList in place, swaps in the refreshed list,
     * reposts it and re-splits the class-type items. If moduleList no longer holds a Success by
     * the time the result arrives, the result is dropped.
     */
    private fun onGetUpdatedModuleListSuccess(o: Any) {
        if (moduleList.value is RequestResult.Success<*>) {
            val currentData =
                (moduleList.value as RequestResult.Success<*>).data as ModuleListViewType
            currentData.moduleList = o as ArrayList<Any>
            moduleList.value = RequestResult.Success(currentData)
            postModuleListsByType(currentData)
        }
    }

    /**
     * Does nothing until an all-results search has succeeded. After an error has replaced
     * moduleList, it stays inert until a later search posts a new Success.
     */
    fun updateModuleDownloadState() {
        val listToBeUpdated =
            if (moduleList.value is RequestResult.Success<*>) ((moduleList.value as RequestResult.Success<*>).data as ModuleListViewType).moduleList
            else null
        if (listToBeUpdated != null) {
            disposables.add(
                repository.updateModuleDownloadState(listToBeUpdated).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        onGetUpdatedModuleListSuccess(it)
                    }, {
                        // Overload resolution goes by the argument's static type, so the Throwable
                        // here picks the public overload, which replaces moduleList with an Error.
                        onGetUpdatedModuleListSuccess(it)
                    })
            )
        }
    }

    /**
     * Once this runs, moduleList is no longer a Success, so both updateModuleDownloadState and the
     * list handler skip their work.
     */
    fun onGetUpdatedModuleListSuccess(it: Throwable) {
        moduleList.value = RequestResult.Error(it)
    }

    /**
     * Runs in viewModelScope, so it is cancelled with the ViewModel. On failure the stack trace is
     * printed and nextActivityData keeps its previous value.
     */
    fun getNextActivity(courseId: String) {
        viewModelScope.launch {
            try {
                val data = courseApi.getNextActivityData(courseId)
                nextActivityData.value = data
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    val lessonSubModuleClickedMLD: MutableLiveData<LessonSubModuleClickedBundle> =
        MutableLiveData<LessonSubModuleClickedBundle>()
    override fun onLessonModuleClicked(lessonSubModuleClickedBundle: LessonSubModuleClickedBundle) {
        lessonSubModuleClickedMLD.value = lessonSubModuleClickedBundle
    }

    /**
     * allResults is set to Loading first, so observers see Loading, then Success or Error, or an
     * emptiness signal instead. A fully empty response posts only emptyResults, and allResults
     * stays at Loading.
     */
    fun getSearchResult(request: CourseSearchRequest) {
        viewModelScope.launch {
            allResults.value = RequestResult.Loading("")
            try {
                val data = repository.getSearchResult(request)
                if (data.isEmpty()) {
                    emptyResults.value = true
                } else {
                    // Each pair goes to its own stream in response order, so several tab streams
                    // can update from one request.
                    data.forEach {
                        routeSearchResult(it)
                    }
                    hasMore = repository.skillCourse
                }
            } catch (e: Exception) {
                allResults.value = RequestResult.Error(e)
            }
        }
    }

}
