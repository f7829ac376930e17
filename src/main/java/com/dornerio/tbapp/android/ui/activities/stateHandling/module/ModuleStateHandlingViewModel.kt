/*
 * Loads one course module's details through CourseRepo and turns them into LiveData events for the
 * screen. getEntityDetails posts Loading, then Success or Error, to requestState. Every other
 * public method reads the loaded data back from that Success value, so they must only be called
 * after a load has succeeded. onCourseLoaded routes a response into a per-type LiveData, or into
 * lockedCourseData when the stored entity has no access. openModule and onContinueClicked turn
 * taps into action values. Module types match only the exact strings Practice, Quiz, Test and
 * Notes.
 */
package com.dornerio.tbapp.android.ui.activities.stateHandling.module

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.courseScreen.CourseRepo
import com.dornerio.tbapp.models.course.CourseModuleDetailsData
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch

class ModuleStateHandlingViewModel(val courseRepo: CourseRepo) : ViewModel() {
    /**
     * Holds the whole request lifecycle; its Success value is the single source that
     * getCurrentData and hasAccess read from.
     */
    val requestState = MutableLiveData<RequestResult<Any>>()
    val moduleRequestState = MutableLiveData<RequestResult<Any>>()
    val quizData = MutableLiveData<CourseModuleDetailsData>()
    val practiceData = MutableLiveData<CourseModuleDetailsData>()
    val testData = MutableLiveData<CourseModuleDetailsData>()
    val notesData = MutableLiveData<CourseModuleDetailsData>()
    val lockedCourseData = MutableLiveData<CourseModuleDetailsData>()
    val lockedModule = MutableLiveData<CourseModuleDetailsData>()
    val quizStartId = MutableLiveData<String>()
    val quizResultsId = MutableLiveData<String>()
    val practiceAction = MutableLiveData<Any>()
    val testAction = MutableLiveData<Any>()
    val testResultsAction = MutableLiveData<Any>()
    val notesAction = MutableLiveData<CourseModuleDetailsData>()
    val noAccessData = MutableLiveData<CourseModuleDetailsData>()
    val continueData = MutableLiveData<CourseModuleDetailsData>()

    private fun postLockedIfNoAccess(data: CourseModuleDetailsData) {
        if (!hasAccess()) {
            lockedModule.value = data
        }
    }

    /**
     * Gives false when the entity or its hasAccess flag is null, but getCurrentData throws first
     * if requestState does not hold a Success.
     */
    private fun hasAccess() = getCurrentData()?.entity?.hasAccess ?: false
    private fun postFailure(e: Exception) {
        requestState.value = RequestResult.Error(e)
    }

    private fun postSuccess(response: CourseModuleDetailsData) {
        requestState.value = RequestResult.Success(response)
    }

    fun getEntityDetails(courseID: String, moduleID: String) {
        // Loading is set synchronously before the coroutine starts, so observers see it at once;
        // the later result is also set through value because viewModelScope runs on the main
        // dispatcher.
        requestState.value = RequestResult.Loading(Any())
        viewModelScope.launch {
            try {
                val response =
                    courseRepo.fetchCourseEntity(courseID, moduleID)
                postSuccess(response)
            } catch (ex: Exception) {
                postFailure(ex)
            }
        }
    }

    // Throws unless the last request finished successfully with data
    fun getCurrentData(): CourseModuleDetailsData? =
        ((requestState.value as RequestResult.Success<Any?>).data) as CourseModuleDetailsData

    fun openModule(moduleType: String) {
        val data = getCurrentData()
        if (hasAccess()) {
            when (moduleType) {
                "Practice" -> {
                    practiceAction.value = Any()
                }
                "Quiz" -> {
                    // Uses the id of the first entry in entity.courses, which must be non-null and
                    // non-empty; a module_cta equal to the view_results resource id picks the
                    // results target over the start target.
                    val id = getCurrentData()?.entity?.courses!![0].id
                    if (data?.module_cta == R.string.view_results) {
                        quizResultsId.value = id
                    } else {
                        quizStartId.value = id
                    }
                }
                "Test" -> {
                    if (data?.module_cta == R.string.view_results) {
                        testResultsAction.value = Any()
                    } else {
                        testAction.value = Any()
                    }
                }
                "Notes" -> {
                    notesAction.value = data
                }
            }
        } else {
            // Without access, every module type, recognized or not, posts the current data here.
            noAccessData.value = data
        }
    }

    fun onContinueClicked() {
        continueData.value = getCurrentData()
    }

    fun onCourseLoaded(courseResponseData: CourseModuleDetailsData) {
        // Access is read from the stored response in requestState, not from courseResponseData, so
        // the earlier load decides which branch is taken.
        if (hasAccess()) {
            postLockedIfNoAccess(courseResponseData)
            when (courseResponseData.entity.type) {
                "Practice" -> {
                    practiceData.value = courseResponseData
                    postLockedIfNoAccess(courseResponseData)
                }
                "Quiz" -> {
                    quizData.value = courseResponseData
                }
                "Test" -> {
                    testData.value = courseResponseData
                }
                "Notes" -> {
                    notesData.value = courseResponseData
                }
            }
        } else {
            lockedCourseData.value = courseResponseData
        }
    }
}
