/*
 * Declares the mentorship REST endpoints for Retrofit. Every method is a suspend call with a body
 * return type, so a non-2xx reply throws an HttpException and returns no value. Most replies are
 * wrapped in BaseResponse, while the NPS form and the upload have their own types. The goal goes
 * in the goalId query on every call except getTaskDetailById, which takes only the two path ids.
 */
package mentorshipservice

import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.mentorship.MentorshipInitSessionData
import com.dornerio.tbapp.models.mentorship.info.MentorshipHomeTasksOverview
import com.dornerio.tbapp.models.mentorship.info.MentorshipInfoData
import com.dornerio.tbapp.models.mentorship.mentor.MentorshipYourMentorData
import com.dornerio.tbapp.models.mentorship.notifications.MentorshipNotificationsData
import com.dornerio.tbapp.models.mentorship.subTask.MentorshipSubtaskDetailData
import com.dornerio.tbapp.models.mentorship.subTask.submit.UploadLinkResponse
import com.dornerio.tbapp.models.mentorship.subject.MentorshipSubjectDetailResponse
import com.dornerio.tbapp.models.mentorship.subjects.MentorshipSubjectsData
import com.dornerio.tbapp.models.mentorship.task.MentorshipTaskDetailData
import com.dornerio.tbapp.models.mentorship.tasks.MentorshipTasksData
import com.dornerio.tbapp.models.nps.NPSFeedbackForm
import httpresponse.Response2
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface MentorshipApiService {

    /**
     * A paged list for one tab; page and pageSize are passed through unchanged.
     */
    @GET("api/v2/mentorship/notifications")
    suspend fun getAllNotifications(
        @Query("goalId") goal: String,
        @Query("tab") tabType: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<MentorshipNotificationsData>

    @GET("api/v2/mentorship/notifications/sticky")
    suspend fun getTopStickyAnnouncement(@Query("goalId") goal_id: String): BaseResponse<MentorshipNotificationsData>

    /**
     * Marks one notification as read; Retrofit URL-encodes the id as a path segment.
     */
    @POST("api/v2/mentorship/notifications/{notificationId}/read")
    suspend fun postNotificationReadCount(
        @Path("notificationId") notificationId: String,
        @Query("goalId") goal: String
    ): BaseResponse<Any>

    @GET("api/v2/mentorship/mentor")
    suspend fun getMentorDataByGoalId(@Query("goalId") goalId: String): BaseResponse<MentorshipYourMentorData>

    @GET("api/v2/mentorship/tasks/overview")
    suspend fun getMentorshipHomeTasksOverview(@Query("goalId") goalId: String): BaseResponse<MentorshipHomeTasksOverview>

    @GET("api/v2/mentorship/info")
    suspend fun getMentorshipInfo(
        @Query("goalId") goal: String,
        @Query("__projection") projection: String
    ): BaseResponse<MentorshipInfoData>

    /**
     * Retrofit leaves a null subjectId out of the query, so the request then carries only goalId.
     */
    @GET("api/v2/mentorship/subjects")
    suspend fun getMentorshipSubjects(
        @Query("goalId") goal: String,
        @Query("subjectId") subjectId: Int?
    ): BaseResponse<MentorshipSubjectsData>

    @GET("api/v2/mentorship/subjects/{subjectId}")
    suspend fun getSubjectDetailById(
        @Query("goalId") goal: String,
        @Path("subjectId") subjectId: String
    ): BaseResponse<MentorshipSubjectDetailResponse>

    @GET("api/v2/mentorship/tasks")
    suspend fun getMentorshipTasksByGoalId(@Query("goalId") goal: String): BaseResponse<MentorshipTasksData>

    @GET("api/v2/mentorship/subjects/{subjectId}/tasks/{taskId}")
    suspend fun getTaskDetailById(
        @Path("subjectId") subjectId: String,
        @Path("taskId") taskId: String
    ): BaseResponse<MentorshipTaskDetailData>

    @GET("api/v2/mentorship/subjects/{subjectId}/tasks/{taskId}/subjective")
    suspend fun getSubjectiveSubtaskById(
        @Path("subjectId") subjectId: String,
        @Path("taskId") taskId: String,
        @Query("goalId") goal: String
    ): BaseResponse<MentorshipSubtaskDetailData>

    @POST("api/v2/mentorship/tasks/{taskId}/upload-link")
    suspend fun submitSubtask(
        @Path("taskId") taskId: String,
        @Query("goalId") goalId: String
    ): BaseResponse<UploadLinkResponse>

    /**
     * Every value here, including the free-text remarks, is sent as a URL-encoded query parameter
     * of a POST with no body.
     */
    @POST("api/v2/mentorship/subtasks/{subtaskId}/status")
    suspend fun submitSubtaskStatus(
        @Path("subtaskId") subtaskId: String,
        @Query("subjectId") subjectId: String,
        @Query("goalId") goal: String,
        @Query("status") status: Boolean,
        @Query("remarks") remarks: String,
        @Query("reattempt") reattempt: Boolean
    ): BaseResponse<Any>

    @POST("api/v2/mentorship/session/init")
    suspend fun initMentorshipSessionBooking(@Query("goalId") goal: String): BaseResponse<MentorshipInitSessionData>

    /**
     * Kotlin callers can omit type and get "npsMentorship"; this call uses the v1 path and returns
     * NPSFeedbackForm with no BaseResponse wrapper.
     */
    @GET("api/v1/feedback-form/nps")
    suspend fun getNpsMentorshipFeedbackForm(
        @Query("goalId") goalId: String,
        @Query("type") type: String = "npsMentorship"
    ): NPSFeedbackForm

    @Multipart
    @POST("api/v2/mentorship/upload")
    suspend fun uploadFileToServer(
        @Query("goalId") goal: String,
        @Part uploadFile: MultipartBody.Part
    ): Response2
}
