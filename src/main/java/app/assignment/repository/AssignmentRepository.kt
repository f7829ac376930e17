/*
 * Declares the assignment module's remote calls as suspend functions. They fetch an assignment's
 * course module, a course's progress and an assignment's summary, get an upload link for a file,
 * upload a multipart file part and submit a file record. Six members are abstract. The six members
 * at the end have default bodies that forward to them with the arguments unchanged and in the same
 * order, so an implementation writes only the abstract six and callers may use either name.
 */
package app.assignment.repository

import com.dornerio.tbapp.models.course.CourseModuleResponse
import com.dornerio.tbapp.models.select.assignment.summary.AssignmentSummary
import com.dornerio.tbapp.models.selvoLia.SelvoLiaDashboardResponse
import com.dornerio.tbapp.select.assignmentModule.data.model.UploadCompleteResponse
import com.dornerio.tbapp.select.assignmentModule.data.model.UploadFile
import com.dornerio.tbapp.select.assignmentModule.data.model.submitModel.SubmitFileModel
import okhttp3.MultipartBody

/**
 * The assignment module's data source, written from AssignmentModuleRepoImpl (the members it
 * overrides) and from the use cases in app.assignment.usecase, which call the same operations
 * under other names; those names hand on to the implemented members, argument for argument.
 */
interface AssignmentRepository {

    suspend fun getAssignmentDetails(courseId: String, assignmentId: String): CourseModuleResponse

    suspend fun sendFileToTbServer(
        userId: String,
        assignmentId: String,
        fileName: String,
        fileUrl: String,
        fileType: String
    ): SubmitFileModel

    suspend fun uploadAssignmentToServer(
        uploadId: String,
        assignmentId: String,
        part: MultipartBody.Part
    ): UploadCompleteResponse

    suspend fun getUploadAssignmentLink(assignmentId: String, courseId: String, filename: String): UploadFile

    suspend fun getAssignmentProgress(courseId: String): SelvoLiaDashboardResponse

    suspend fun getAssignmentSummary(assignmentId: String, courseId: String): AssignmentSummary

    /**
     * Arguments are matched by position: classId becomes courseId and componentId becomes
     * assignmentId.
     */
    suspend fun getAssignment(classId: String, componentId: String): CourseModuleResponse =
        getAssignmentDetails(classId, componentId)

    suspend fun fetchProgress(courseId: String): SelvoLiaDashboardResponse = getAssignmentProgress(courseId)

    suspend fun fetchSummary(assignmentId: String, courseId: String): AssignmentSummary =
        getAssignmentSummary(assignmentId, courseId)

    /**
     * Only requests the upload link: fileExt fills the filename parameter, and nothing is sent.
     */
    suspend fun uploadFile(assignmentId: String, courseId: String, fileExt: String): UploadFile =
        getUploadAssignmentLink(assignmentId, courseId, fileExt)

    /**
     * This overload is chosen by its MultipartBody.Part argument. uploadUrl fills the uploadId
     * parameter of uploadAssignmentToServer.
     */
    suspend fun uploadFile(uploadUrl: String, assignmentId: String, part: MultipartBody.Part): UploadCompleteResponse =
        uploadAssignmentToServer(uploadUrl, assignmentId, part)

    suspend fun submitFile(
        userId: String,
        assignmentId: String,
        fileName: String,
        fileUrl: String,
        fileType: String
    ): SubmitFileModel = sendFileToTbServer(userId, assignmentId, fileName, fileUrl, fileType)
}
