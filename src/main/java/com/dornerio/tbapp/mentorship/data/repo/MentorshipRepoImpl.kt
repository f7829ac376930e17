/*
 * Wraps the mentorship network API for coroutine callers: each suspend method switches to
 * ioDispatcher with withContext, calls one MentorshipApiService endpoint and hands back its reply.
 * Most calls go through safeAsync(...).await() and return a nullable BaseResponse, so callers must
 * handle null. Three methods reshape the reply. The sticky announcement keeps a single
 * notification, the NPS method turns a feedback form into NPSStartParams through NPSRepo, and the
 * upload method maps an HTTP status onto RequestResult. The service and NPSRepo are created lazily
 * and shared by every call on one instance.
 */
package com.dornerio.tbapp.mentorship.data.repo

import com.dornerio.tbapp.models.mentorship.MentorshipInitSessionData
import com.dornerio.tbapp.models.mentorship.info.MentorshipHomeTasksOverview
import com.dornerio.tbapp.models.mentorship.info.MentorshipInfoData
import com.dornerio.tbapp.models.mentorship.mentor.MentorshipYourMentorData
import com.dornerio.tbapp.models.mentorship.notifications.MentorshipNotificationData
import com.dornerio.tbapp.models.mentorship.notifications.MentorshipNotificationsData
import com.dornerio.tbapp.models.mentorship.subTask.MentorshipSubtaskDetailData
import com.dornerio.tbapp.models.mentorship.subTask.submit.UploadLinkResponse
import com.dornerio.tbapp.models.mentorship.subject.MentorshipSubjectDetailResponse
import com.dornerio.tbapp.models.mentorship.subjects.MentorshipSubjectsData
import com.dornerio.tbapp.models.mentorship.task.MentorshipTaskDetailData
import com.dornerio.tbapp.models.mentorship.tasks.MentorshipTasksData
import com.dornerio.tbapp.models.nps.NPSFeedbackForm
import com.dornerio.tbapp.models.nps.NPSStartParams
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.NPSRepo
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import httpresponse.Response2
import mentorshipservice.MentorshipApiService

class MentorshipRepoImpl : BaseRepo() {
    companion object

    /**
     * Built from the retrofit instance inherited from BaseRepo on first access, so the service is
     * not created until a method here runs.
     */
    private val mentorshipService: MentorshipApiService by lazy {
        retrofit.create(MentorshipApiService::class.java)
    }

    /**
     * Used only by getNpsFeedbackFormForMentorship, so it is constructed only when NPS feedback is
     * requested.
     */
    private val npsRepo : NPSRepo by lazy { NPSRepo() }

    suspend fun getAllMentorshipNotifications(goal: String, tabType: String, page: Int, pageSize: Int) : BaseResponse<MentorshipNotificationsData>? = withContext(ioDispatcher) {
        safeAsync{
            mentorshipService.getAllNotifications(goal, tabType, page, pageSize)
        }.await()
    }
    suspend fun getMentorDataByGoalId(goalId: String) : BaseResponse<MentorshipYourMentorData>? = withContext(ioDispatcher) {
        safeAsync{
            mentorshipService.getMentorDataByGoalId(goalId)
        }.await()
    }
    suspend fun getMentorshipHomeTasksOverview(goalId: String) = withContext(ioDispatcher) {
        safeAsync {
            mentorshipService.getMentorshipHomeTasksOverview(goalId = goalId)
        }.await()
    }
    suspend fun getMentorshipPlatformInfo(
        goal: String
    ) = withContext(ioDispatcher) {
        // The call has no safeAsync wrapper, so an exception thrown by the service propagates out
        // of withContext to the caller. The second argument is a fixed JSON string that sets
        // mentorshipOnboardingRequired and newNotifications to 1 on every call.
        mentorshipService.getMentorshipInfo(
            goal,
            """{"mentorshipOnboardingRequired":1,"newNotifications":1}"""
        )
    }
    /**
     * A null subjectId is passed to the service unchanged.
     */
    suspend fun getMentorshipSubjects(goal: String, subjectId: Int?): BaseResponse<MentorshipSubjectsData>? = withContext(ioDispatcher) {
        safeAsync{
            mentorshipService.getMentorshipSubjects(goal, subjectId)
        }.await()
    }
    suspend fun getMentorshipTasksByGoalId(goal: String): BaseResponse<MentorshipTasksData>? = withContext(
        ioDispatcher) {
        safeAsync{
            mentorshipService.getMentorshipTasksByGoalId(goal)
        }.await()
    }
    /**
     * Reads the announcement list endpoint but returns a single-item response. success, curTime
     * and message are copied from the list reply, and data becomes one notification.
     */
    suspend fun getMentorshipTopStickyAnnouncement(goalId: String): BaseResponse<MentorshipNotificationData>? {
        val topAnnouncementResponse : BaseResponse<MentorshipNotificationsData>? = withContext(ioDispatcher){
            safeAsync{
                mentorshipService.getTopStickyAnnouncement(goal_id = goalId)
            }.await()
        }
        // Only the first notification is shown as the sticky announcement
        return topAnnouncementResponse?.let {
            // data is null when the reply has no data, no notifications list or an empty list,
            // while the other fields still come from the server; a null reply yields null overall.
            BaseResponse(
                it.success,
                topAnnouncementResponse.data?.notifications?.firstOrNull(),
                it.curTime,
                it.message
            )
        }
    }
    /**
     * Returns null when the form fetch yields null or when NPSRepo builds no start parameters.
     * Otherwise it returns the params copied with goalId set.
     */
    suspend fun getNpsFeedbackFormForMentorship(goalId: String): NPSStartParams? {
        val feedbackForm: NPSFeedbackForm? = withContext(ioDispatcher) {
            safeAsync { mentorshipService.getNpsMentorshipFeedbackForm(goalId) }.await()
        }
        return feedbackForm?.let {
            npsRepo.createStartParams(arrayListOf(), feedbackForm)?.copy(goalId = goalId)
        }
    }
    suspend fun getSubjectDetailById(goal: String, subjectId: String): BaseResponse<MentorshipSubjectDetailResponse>? = withContext(
        ioDispatcher) {
        safeAsync{
            mentorshipService.getSubjectDetailById(goal, subjectId)
        }.await()
    }
    suspend fun getSubjectiveSubtaskData(subjectId: String, taskId: String, goal: String):
            BaseResponse<MentorshipSubtaskDetailData>? = withContext(ioDispatcher) {
        safeAsync{
            mentorshipService.getSubjectiveSubtaskById(subjectId, taskId, goal)
        }.await()
    }
    suspend fun getTaskDetailById(subjectId: String, taskId: String): BaseResponse<MentorshipTaskDetailData>? = withContext(ioDispatcher) {
        safeAsync{
            mentorshipService.getTaskDetailById(subjectId, taskId)
        }.await()
    }
    /**
     * Unlike most methods here, it returns a non-null BaseResponse and calls the service directly,
     * so an exception from that call reaches the caller.
     */
    suspend fun submitSubtask(taskId: String,goalId: String): BaseResponse<UploadLinkResponse>{
        return withContext(ioDispatcher) {
           mentorshipService.submitSubtask(taskId, goalId)
       }
    }
    suspend fun initMentorshipSessionBooking(
        goal: String
    ) : BaseResponse<MentorshipInitSessionData>? =withContext(ioDispatcher) {
        safeAsync{
            mentorshipService.initMentorshipSessionBooking(goal)
        }.await()
    }

    suspend fun postNotificationRead(
        notificationId: String,
        goal: String
    ) : BaseResponse<Any>? = withContext(ioDispatcher) {
        safeAsync{
            mentorshipService.postNotificationReadCount(notificationId, goal)
        }.await()
    }
    /**
     * remark is sent under the service's remarks name. All six values are passed by name, so their
     * order in the service signature does not matter.
     */
    suspend fun submitMentorshipSubtaskStatus(
        subtaskId: String,
        subjectId: String,
        goal: String,
        status: Boolean,
        remark: String,
        reattempt: Boolean
    ) : BaseResponse<Any>? = withContext(ioDispatcher){
        safeAsync{
            mentorshipService.submitSubtaskStatus(
                subtaskId = subtaskId,
                subjectId = subjectId,
                goal = goal,
                status = status,
                remarks = remark,
                reattempt = reattempt
            )
        }.await()
    }
    /**
     * Maps the raw Response2 onto RequestResult. A status from 200 to 299, such as 201, becomes
     * Success(true). Any other status, such as 413, becomes Error carrying the server's
     * errorMessage, or "Uploading Failed!" when that message is null.
     */
    suspend fun uploadFileToServer(goal: String, uploadFile: MultipartBody.Part): RequestResult<Boolean> {
        return withContext(ioDispatcher){
            // A null response leaves statusCode null, which falls outside 200..299, so it takes
            // the Error branch with the default message.
            safeAsync{
                mentorshipService.uploadFileToServer(goal, uploadFile)
            }.await().let { response: Response2? ->
                if(response?.statusCode in 200..299) RequestResult.Success(true) else
                    RequestResult.Error(Exception(response?.errorMessage ?: "Uploading Failed!"))
            }
        }
    }
}
