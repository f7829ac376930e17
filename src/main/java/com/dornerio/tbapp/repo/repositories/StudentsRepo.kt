/*
 * Wraps two Retrofit service proxies, made from the inherited retrofit instance, in suspend
 * functions for student targets, callback requests, module notes, user blocking, class schedules,
 * entity reports, UPI status and module registration. Most methods forward their arguments to one
 * service call and return its response unchanged. Some move the call onto ioDispatcher. A few
 * catch exceptions and return a fixed fallback instead of throwing. The projection helpers build
 * field-selection strings that some calls pass along, and getVpaStatus also writes its result to
 * AppPreferences.
 */
package com.dornerio.tbapp.repo.repositories

import android.text.TextUtils

import app.api2.PageSuggestionApi
import app.api2.StudentActionApi
import app.config.AppPreferences

import com.dornerio.tbapp.models.common.DeleteTargetResponse
import com.dornerio.tbapp.model.common.PostTargetResponse
import com.dornerio.tbapp.models.common.pyp.SuperGroupTargets_PyPResponse
import com.dornerio.tbapp.models.common.pyp.TargetSuperGroupResponse
import com.dornerio.tbapp.models.course.demo.RegisterModuleBody
import com.dornerio.tbapp.models.course.demo.RegisterModuleResponse
import com.dornerio.tbapp.models.velviRa.DownloadCurriculumPostEventResponse
import com.dornerio.tbapp.models.velviRa.RequestCallbackStatusResponse
import com.dornerio.tbapp.models.courseVideo.notes.models.GetUserModuleNotesResponse.GetUserModuleNotesResponse
import com.dornerio.tbapp.models.courseVideo.notes.models.PostUserModuleNotesBody
import com.dornerio.tbapp.models.courseVideo.notes.models.PostUserModulesResponse.PostUserModuleNotesResponse
import com.dornerio.tbapp.models.courseVideo.notes.models.UploadImageResponse
import com.dornerio.tbapp.models.courseVideo.reportVideo.PostReportBody
import com.dornerio.tbapp.models.courseVideo.reportVideo.PostReportResponse.PostReportResponse
import com.dornerio.tbapp.models.dashboard.PageSuggestionResponse
import com.dornerio.tbapp.models.events.UserPassDetailsData
import com.dornerio.tbapp.models.students.StudentTargetsResponse
import com.dornerio.tbapp.models.misc.Student
import com.dornerio.tbapp.model.suggestedTargets.SuggestedTargetsResponse
import com.dornerio.tbapp.models.targetFamilyResponse.TargetFamilyDetailsResponse
import com.dornerio.tbapp.models.testbookSelect.RequestACallWithCourseId
import com.dornerio.tbapp.models.testbookSelect.RequestCallbackRequestModel
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClassResponse
import com.dornerio.tbapp.models.testbookSelect.reqCall.req.RequestACallBody
import com.dornerio.tbapp.models.testbookSelect.reqCall.response.CommonResponseWithMessageOnly
import com.dornerio.tbapp.models.upiCashback.VpaStatusData
import com.dornerio.tbapp.models.vault.savedNotes.SavedNotes
import com.dornerio.tbapp.network.BaseRepo

import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody

class StudentsRepo : BaseRepo() {

    /**
     * Each proxy is created once per repository instance and then shared by every method, so the
     * repository holds no other state.
     */
    private val studentsService = retrofit.create(StudentActionApi::class.java)
    private val pageSuggestionService = retrofit.create(PageSuggestionApi::class.java)

    /**
     * The call returns the same response object through apply, after setCustomProperties has run
     * in place on each target. An empty target list skips that step, and the default empty
     * targetDId is passed on as it is.
     */
    suspend fun getStudentTargetsResponse(targetDId: String = ""): StudentTargetsResponse {
        return studentsService.getStudentTargets(getStudentTargetsProjection(), targetDId)
            .apply {
                this.studentTargetsData.targets.forEach {
                    it.setCustomProperties()
                }
            }
    }

    /**
     * The IDs are comma-joined, so ["a","b"] becomes "a,b". This version runs on ioDispatcher,
     * while getSuggestedTargets calls the same endpoint on the caller's context.
     */
    suspend fun getSuggestedTargetsData(newTargetIds: ArrayList<String>): SuggestedTargetsResponse {
        return withContext(ioDispatcher) {
            studentsService.getSuggestedTargets(
                TextUtils.join(",", newTargetIds)
            )
        }
    }

    suspend fun postTargets(targetIds: ArrayList<String>): PostTargetResponse{
        // The same comma join as above is used here, and an empty list sends an empty string.
        return studentsService.addTargets(TextUtils.join(",", targetIds))
    }

    suspend fun deleteTargets(targetIds: ArrayList<String>): DeleteTargetResponse{
        return studentsService.deleteTargets(TextUtils.join(",", targetIds))
    }

    suspend fun getSuggestedTargets(targetIds: ArrayList<String>): SuggestedTargetsResponse{
        return studentsService.getSuggestedTargets(TextUtils.join(",", targetIds))
    }

    suspend fun requestCall(sessionId: String) : CommonResponseWithMessageOnly {
        return studentsService.requestCallbackWithBody(RequestACallBody(sessionId))
    }

    suspend fun requestCallbackForPage(
            userId: String,
            pageId: String,
            pageType: String?,
            source: String
    ) : CommonResponseWithMessageOnly {
        // A null pageType is sent as an empty string in the model's first field. The nested
        // PageInfo always carries the fixed type "masterClassSeries", whatever pageType is.
        val type = pageType ?: ""
        return studentsService.requestCallback(
                RequestCallbackRequestModel(
                        type,
                        userId,
                        RequestCallbackRequestModel.PageInfo(pageId = pageId, pageType = "masterClassSeries")
                ),
                source
        )
    }

    suspend fun requestCallWithCourseId(
            userId: String,
            courseId: String,
            source: String
    ): CommonResponseWithMessageOnly {
        // The course ID travels in the dripCampaign field of the body, and source is passed as a
        // separate argument.
        return studentsService.requestCallbackWithCourse(
                RequestACallWithCourseId(
                        userId = userId,
                        dripCampaign = courseId
                ),
                source
        )
    }

    suspend fun getUserPassDetails(): UserPassDetailsData {
        return studentsService.getPassDetails()
    }

    /**
     * Each key set to 1 selects that field. Nested objects select subfields, so entityCount asks
     * only for its six counts. getStudentTargetsResponse sends this string as the first argument
     * of getStudentTargets.
     */
    fun getStudentTargetsProjection() = "{\"targets\":{\"id\":1,\"title\":1,\"logo\":1, \"studentImages\":1, \"superGroupInfo\": 1,\"studentCount\":1,\"courseId\":1,\"courseName\":1,\"entityCount\":{\"classes\":1,\"liveClass\":1,\"notes\":1,\"quiz\":1,\"test\":1,\"video\":1}}}"

    /**
     * Only getClassScheduleForClass sends this selection. getClassSchedule calls its endpoint
     * without any projection.
     */
    fun getDailyScheduleResponseProjection() = "{\"curTime\":1,\"data\":1,\"classes\":{\"_id\":1,\"titles\":1,\"moduleEntities\":{\"_id\":1,\"thumbnail\":1,\"modules\":1,\"isLive\":1,\"isExternal\":1,\"entityName\":1,\"startTime\":1,\"availableFrom\":1,\"endTime\":1,\"instructors\":1,\"type\":1,\"duration\":1,\"availableForDownload\":1,\"chatRoomId\":1,\"oldStartTime\":1,\"qCount\":1,\"qsAdded\":1,\"subjects\":1,\"maxM\":1,\"rscInfo\":1,\"preLaunch\":1,\"stage\":1,\"isLiveCurrently\":1,\"isMajor\":1,\"totalMarks\":1,\"extraDays\":1,\"deadline\":1}}}"

    /**
     * getSavedNotes passes this selection, which limits each studentNotes entry to six fields.
     */
    fun getStudentNotesProjection() = "{\"studentNotes\": {\"parentId\":1, \"entityId\":1, \"className\": 1, \"entityName\": 1 , \"parentType\":1, \"lessonId\":1}}"

    /**
     * This hits the same previous-year-papers endpoint as getSuperGroupTargets, but it takes a
     * non-null ID.
     */
    suspend fun getNotes(targetDId: String): SuperGroupTargets_PyPResponse{
        return studentsService.getPreviousYearPapersTargets(targetDId)
    }

    suspend fun getUserModuleNotes(moduleId: String) : GetUserModuleNotesResponse {
        return studentsService.getModuleNotesByEntity(moduleId)
    }

    suspend fun postUserModuleNotes(body: PostUserModuleNotesBody): PostUserModuleNotesResponse {
        // The body's entityId is sent a second time as its own argument, next to the full body.
        return studentsService.postModuleNotesEntity(
                body,
                body.entityId
        )
    }

    suspend fun blockUser(userId: String): Boolean {
        return withContext(ioDispatcher) {
            // The second argument is fixed to "chat", and only the response's success flag is
            // returned.
            studentsService.blockUser(userId, "chat").success
        }
    }

    suspend fun unlockUser(userId: String): Boolean {
        return withContext(ioDispatcher) {
            // This mirrors blockUser, with the same fixed "chat" scope, and returns the success
            // flag of the reverse call.
            studentsService.unlockUser(userId, "chat").success
        }
    }

    suspend fun getBlockedUsers(): List<Student>? {
        // Only the network call runs on ioDispatcher. The student list is read afterwards, and
        // null is returned when the response has no data.
        return withContext(ioDispatcher) {
            studentsService.getBlockedUsers()
        }.data?.studentList
    }

    suspend fun uploadUserImage(sp: MultipartBody.Part): UploadImageResponse {
        return studentsService.uploadModuleNoteImage(sp)
    }

    suspend fun getSavedNotes(start: Int, limit: Int) : SavedNotes {
        // start and limit pass through unchanged for paging, together with the notes projection.
        return studentsService.getLibraryModuleNotes(start, limit,  getStudentNotesProjection())
    }

    suspend fun getClassSchedule(userId: String, targetId: String, isLive: Boolean, isFreeClass: Boolean): DailyScheduleClassResponse {
        // Both flags are sent as they are, with no projection and no date.
        return studentsService.getClassSchedule(userId, targetId, isLive, isFreeClass)
    }

    suspend fun getClassScheduleForClass(
        date: String,
        targetId: String,
        userId: String,
        isFreeClass: Boolean
    ): DailyScheduleClassResponse {
        // The date narrows the schedule, and the argument order differs from getClassSchedule:
        // date, targetId, userId.
        return studentsService.getClassScheduleForClass(
            date,
            targetId,
            userId,
            isFreeClass,
            getDailyScheduleResponseProjection()
        )
    }

    suspend fun uploadImage(sp: MultipartBody.Part): UploadImageResponse {
        // This sends the part to the entity-report image endpoint, not the module-note endpoint
        // used by uploadUserImage.
        return studentsService.uploadEntityReportImage(sp)
    }

    suspend fun postReport(body: PostReportBody): PostReportResponse {
        return studentsService.postEntityReport(body)
    }

    suspend fun getRequestCallbackStatus(userId: String): RequestCallbackStatusResponse {
        return studentsService.getRequestCallbackStatus(userId)
    }

    suspend fun getTargetSuperGroup(superGroupId: String): TargetSuperGroupResponse{
       // The group type is fixed to "pyp".
       return studentsService.getTargetSuperGroupResponse(superGroupId, "pyp")
    }

    /** The targets of one previous-year-paper super group. */
    suspend fun getSuperGroupTargets(targetId: String?): SuperGroupTargets_PyPResponse {
        return studentsService.getPreviousYearPapersTargets(targetId)
    }

    /**
     * showmorelike defaults to true when the caller omits it.
     */
    suspend fun getTargetFamilyDetailsResponse(targetFamilyId: String, showmorelike: Boolean = true): TargetFamilyDetailsResponse{
        return studentsService.getTargetFamilyDetails(targetFamilyId, showmorelike)
    }

    suspend fun getPageSuggestions() : PageSuggestionResponse {
        return pageSuggestionService.getPageSuggestion()
    }

    suspend fun postDownloadCurriculumDownloadEvent(
        courseId: String,
        source: String = ""): DownloadCurriculumPostEventResponse{
        // source defaults to an empty string when the caller omits it.
        return studentsService.downloadCurriculum(courseId, source)
    }

    suspend fun postCurrentExamForStudent(targetId: String){
        return withContext(ioDispatcher) {
            // Any exception is printed and swallowed, so callers get Unit and never learn whether
            // the update failed.
            try {
                studentsService.updateCurrentCourse(targetId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    suspend fun getVpaStatus(): VpaStatusData {
        return withContext(ioDispatcher) {
            try {
                // A null data field becomes VpaStatusData(false, "0"), and that fallback is also
                // saved to preferences.
                val data = studentsService.getVpaStatus().data ?: VpaStatusData(false, "0")
                AppPreferences.saveUserVpaStatus(data)
                data
            } catch (e: Exception) {
                e.printStackTrace()
                // On an exception the same fallback is returned, but preferences are left as they
                // were.
                VpaStatusData(false, "0")
            }
        }
    }

    suspend fun updateUpiId(vpa: String): Boolean {
        return withContext(ioDispatcher) {
            try {
                // Comparing with true turns a null success value into false.
                studentsService.updateVpa(vpa).success == true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    suspend fun postRegisterModule(requestBody: RegisterModuleBody): RegisterModuleResponse {
        return withContext(ioDispatcher) {
            // The call is started and awaited at once, so this still suspends until registerModule
            // finishes. Any exception it throws surfaces at await.
            val registerModuleResp = async { studentsService.registerModule(requestBody) }
            registerModuleResp.await()
        }
    }
}
