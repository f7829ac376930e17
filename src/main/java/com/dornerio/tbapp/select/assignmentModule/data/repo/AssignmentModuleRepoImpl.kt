/*
 * Wraps a Retrofit assignment API in suspend calls and adds a little result handling on top. Each
 * method moves its network call onto the inherited ioDispatcher with withContext, then returns the
 * service result directly or after shaping it. Several calls send the fixed value "class" along
 * with their IDs. The upload helpers cover three steps: getting an upload link, sending a
 * multipart part under an uploadId, and posting the file's name, URL and type.
 */
package com.dornerio.tbapp.select.assignmentModule.data.repo

import app.assignment.repository.AssignmentRepository
import network.assignment.AssignmentApi
import com.dornerio.tbapp.models.course.CourseModuleResponse
import com.dornerio.tbapp.models.selvoLia.SelvoLiaDashboardResponse
import com.dornerio.tbapp.models.select.assignment.summary.AssignmentSummary
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.select.assignmentModule.data.model.AssignmentFileRequestBody
import com.dornerio.tbapp.select.assignmentModule.data.model.UploadCompleteResponse
import com.dornerio.tbapp.select.assignmentModule.data.model.UploadFile
import com.dornerio.tbapp.select.assignmentModule.data.model.submitModel.SubmitFileModel
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

class AssignmentModuleRepoImpl : BaseRepo(), AssignmentRepository {

    /**
     * Built once per repository instance from BaseRepo's retrofit, and shared by every method
     * below.
     */
    private val service: AssignmentApi = retrofit.create(AssignmentApi::class.java)

    override suspend fun getAssignmentDetails(
        courseId: String,
        assignmentId: String
    ): CourseModuleResponse {
        return withContext(ioDispatcher) { service.getAssignmentEntity(courseId, assignmentId) }
    }

    /**
     * Not part of AssignmentRepository. Any exception from the call is caught and printed, so the
     * caller always gets Unit and cannot tell failure from success.
     */
    suspend fun startTimedAssignment(assignmentId: String, userId: String) {
        return withContext(ioDispatcher) {
            try {
                service.startTimedAssignment(assignmentId, "class", userId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override suspend fun sendFileToTbServer(
        userId: String,
        assignmentId: String,
        fileName: String,
        fileUrl: String,
        fileType: String
    ): SubmitFileModel {
        return withContext(ioDispatcher) {
            // Only name, URL and type go into the request body; assignmentId, userId and "class"
            // are passed to the service as separate arguments.
            val payLoad = AssignmentFileRequestBody(fileName, fileUrl, fileType)
            service.postFileToTbServer(assignmentId, payLoad, userId, "class")
        }
    }

    override suspend fun uploadAssignmentToServer(
        uploadId: String,
        assignmentId: String,
        part: MultipartBody.Part
    ): UploadCompleteResponse {
        return withContext(ioDispatcher) {
            // Only the HTTP status code of this response is read; the body is ignored.
            val response = service.uploadFile(uploadId, part)
            // Any 2xx status code counts as a successful upload
            val isSuccess = response.code() in 200..299
            // For example, 201 or 204 gives true, while 304 or 500 gives false.
            UploadCompleteResponse(isSuccess)
        }
    }

    override suspend fun getUploadAssignmentLink(
        assignmentId: String,
        courseId: String,
        filename: String,
    ): UploadFile {
        return withContext(ioDispatcher) { service.getUploadAssignmentLinks(assignmentId,
            courseId, "class", filename) }
    }

    override suspend fun getAssignmentProgress(courseId: String): SelvoLiaDashboardResponse {
        return withContext(ioDispatcher) {
            safeAsync {
                service.getSelvoLiaDashboard(
                    courseId, true
                )
            }.await()!!
        }
    }

    override suspend fun getAssignmentSummary(assignmentId: String, courseId: String): AssignmentSummary {
        // Like getAssignmentDetails, this does no error handling, so exceptions from the service
        // reach the caller.
        return withContext(ioDispatcher) { service.getAssignmentSummary(assignmentId, courseId, "class") }
    }


}
