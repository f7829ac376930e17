/*
 * Fetches course, goal and curriculum-download data through PDFViewerRepo and publishes each
 * request's progress on LiveData that the screen observes. Each fetch runs in viewModelScope, so
 * its coroutine is cancelled when the ViewModel is cleared. Each fetch sets its LiveData to
 * Loading, then to Success with the response or to Error with the caught exception. The two course
 * methods share courseData, so if both are in flight the observer sees whichever result lands
 * last. The goal-lead post and the PDF-path store report nothing back.
 */
package com.dornerio.tbapp.android.ui.activities.pdfViewer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.velviRa.DownloadCurriculumPostEventResponse
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.PDFViewerRepo
import kotlinx.coroutines.launch

class PDFViewerViewModel : ViewModel() {
    private val repo = PDFViewerRepo()

    /**
     * Holds a CourseResponse on success, but the type is Any, so observers must cast the payload.
     */
    val courseData: MutableLiveData<RequestResult<Any>> = MutableLiveData()
    val goalData: MutableLiveData<RequestResult<Any>> = MutableLiveData()
    val curriculumData: MutableLiveData<RequestResult<Any>> = MutableLiveData()
    var position: Int? = null

    fun getSelectCourseData(courseId: String) {
        viewModelScope.launch {
            try {
                // Loading is set before the suspending call so the observer can show progress.
                // viewModelScope dispatches on the main thread, so assigning value directly is
                // allowed here.
                courseData.value = RequestResult.Loading("")
                val response: CourseResponse = repo.getCourseDetails(courseId)
                courseData.value = RequestResult.Success(response)
            } catch (e: Exception) {
                courseData.value = RequestResult.Error(e)
            }
        }
    }

    fun getSelectCourseDataWithProjection(courseId: String, projection: String) {
        viewModelScope.launch {
            try {
                courseData.value = RequestResult.Loading("")
                // Same flow as getSelectCourseData, with the projection string passed unchanged to
                // the repo.
                val response: CourseResponse =
                    repo.getCourseDetailsWithProjection(courseId, projection)
                courseData.value = RequestResult.Success(response)
            } catch (e: Exception) {
                courseData.value = RequestResult.Error(e)
            }
        }
    }

    fun getSuperGoalData(goalID: String, projection: String) {
        viewModelScope.launch {
            try {
                goalData.value = RequestResult.Loading("")
                val response: GoalResponse = repo.getSuperGoalData(goalID, projection)
                goalData.value = RequestResult.Success(response)
            } catch (e: Exception) {
                goalData.value = RequestResult.Error(e)
            }
        }
    }

    fun postDownloadCurriculum(courseId: String) {
        viewModelScope.launch {
            try {
                curriculumData.value = RequestResult.Loading("")

                val response: DownloadCurriculumPostEventResponse =
                    repo.postDownloadCurriculumEvent(courseId)
                curriculumData.value = RequestResult.Success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                curriculumData.value = RequestResult.Error(e)
            }
        }
    }

    fun postJoinGoalLead(goalId: String) {
        viewModelScope.launch {
            try {
                // No LiveData is updated, so a failure here is only printed and the screen never
                // learns of it.
                repo.postJoinGoalLead(goalId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setPDFPathToSharedPref(pdfPath: String, addPDFPath: Boolean) {
        viewModelScope.launch {
            repo.setPDFPathToSharedPref(pdfPath, addPDFPath)
        }
    }

}
