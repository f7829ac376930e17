/*
 * Gives callers course, projected course and goal data, posts goal leads and curriculum-download
 * events, and stores a PDF path. Each call runs on ioDispatcher, so callers may start them from
 * any coroutine. The Retrofit service is created once per repo instance, and the download event
 * goes through a StudentsRepo this repo owns.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.CourseApi
import app.config.AppPreferences
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.velviRa.DownloadCurriculumPostEventResponse
import com.dornerio.tbapp.models.tb_super.PostLeadBody
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class PDFViewerRepo: BaseRepo() {

    private val service = getRetrofit().create(CourseApi::class.java)
    private val studentsRepo = StudentsRepo()

    /**
     * prodType and prodId default to empty strings, and the service's reply is discarded, so
     * failures surface only as thrown exceptions.
     */
    suspend fun postJoinGoalLead(parentId : String, prodType : String = "", prodId : String = "") {
        val postLeadBody = PostLeadBody()
        postLeadBody.action = "join_goal"
        postLeadBody.prodId = prodId
        postLeadBody.parentId = parentId
        postLeadBody.prodType = prodType
        postLeadBody.type = "goal"
        withContext(ioDispatcher) {
            service.postLeadForGoal(postLeadBody)
        }
    }

    suspend fun getCourseDetails(courseId: String): CourseResponse {
        return withContext(ioDispatcher) {
            // Awaiting the async at once makes this a plain sequential call; any exception from
            // the service is rethrown by await.
            val response = async { service.getCourse(courseId, true, "", false) }
            response.await()
        }
    }

    suspend fun getCourseDetailsWithProjection(courseId: String, projection : String): CourseResponse {
        return withContext(ioDispatcher) {
            val response = async { service.getCourseDetails(courseId, false, projection) }
            response.await()
        }
    }

    suspend fun getSuperGoalData(goalId: String, productId: String): GoalResponse {
        return withContext(ioDispatcher) {
            val response = async { service.getGoal(goalId, productId) }
            response.await()
        }
    }

    suspend fun postDownloadCurriculumEvent(
        courseId: String
    ): DownloadCurriculumPostEventResponse {
        return withContext(ioDispatcher) {
            studentsRepo.postDownloadCurriculumDownloadEvent(courseId)
        }
    }

    /**
     * Writing the preference on ioDispatcher keeps the save off the caller's thread.
     */
    suspend fun setPDFPathToSharedPref(path : String, isInternal : Boolean){
        withContext(ioDispatcher) {
            AppPreferences.savePdfPath(path, isInternal)
        }
    }

}
