/*
 * Declares Retrofit suspend endpoints for actions a student takes: credits, callback requests,
 * module notes and image uploads, entity reports, blocking and unblocking users, target
 * management, class schedules, curriculum downloads, VPA status and previous-year paper targets.
 * Each call hands back its parsed response through the trailing Continuation. Several methods
 * share one path and differ only in body type or query keys, so the caller picks the variant that
 * matches the data it has. StudentActionApiDefaults fills in the default block source and the
 * target-family page type before forwarding to the interface methods.
 */
package app.api2;

import com.dornerio.tbapp.models.common.DeleteTargetResponse;
import com.dornerio.tbapp.model.common.PostTargetResponse;
import com.dornerio.tbapp.models.common.pyp.SuperGroupTargets_PyPResponse;
import com.dornerio.tbapp.models.common.pyp.TargetSuperGroupResponse;
import com.dornerio.tbapp.models.course.demo.RegisterModuleBody;
import com.dornerio.tbapp.models.course.demo.RegisterModuleResponse;
import com.dornerio.tbapp.models.velviRa.DownloadCurriculumPostEventResponse;
import com.dornerio.tbapp.models.velviRa.RequestCallbackStatusResponse;
import com.dornerio.tbapp.models.courseVideo.notes.models.GetUserModuleNotesResponse.GetUserModuleNotesResponse;
import com.dornerio.tbapp.models.courseVideo.notes.models.PostUserModuleNotesBody;
import com.dornerio.tbapp.models.courseVideo.notes.models.PostUserModulesResponse.PostUserModuleNotesResponse;
import com.dornerio.tbapp.models.courseVideo.notes.models.UploadImageResponse;
import com.dornerio.tbapp.models.courseVideo.reportVideo.PostReportBody;
import com.dornerio.tbapp.models.courseVideo.reportVideo.PostReportResponse.PostReportResponse;
import com.dornerio.tbapp.models.events.UserPassDetailsData;
import com.dornerio.tbapp.models.students.CreditData;
import com.dornerio.tbapp.models.students.StudentTargetsResponse;
import com.dornerio.tbapp.models.students.blockedStudents.BlockedUsersResponse;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;
import com.dornerio.tbapp.model.suggestedTargets.SuggestedTargetsResponse;
import com.dornerio.tbapp.models.targetFamilyResponse.TargetFamilyDetailsResponse;
import com.dornerio.tbapp.models.testbookSelect.RequestACallWithCourseId;
import com.dornerio.tbapp.models.testbookSelect.RequestCallbackRequestModel;
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClassResponse;
import com.dornerio.tbapp.models.testbookSelect.reqCall.req.RequestACallBody;
import com.dornerio.tbapp.models.testbookSelect.reqCall.response.CommonResponseWithMessageOnly;
import com.dornerio.tbapp.models.testbookSelect.response.EmptyResponse;
import com.dornerio.tbapp.models.upiCashback.VpaStatusData;
import com.dornerio.tbapp.models.vault.savedNotes.SavedNotes;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StudentActionApi {
    /**
     * GET reads the credit details; applyCredit POSTs to this same path with a creditType.
     */
    @GET("api/v2/students/me/credit-details")
    Object getCreditDetails(Continuation<? super BaseResponse<CreditData>> continuation);

    /**
     * Because of the leading slash, this resolves from the host root rather than under the base
     * URL path. The defaults helper below sets pageType to pyp.
     */
    @GET("/api/v1/target-family-details")
    Object getTargetSuperGroupResponse(@Query("__projection") String projection,
                                       @Query("pageType") String pageType,
                                       Continuation<? super TargetSuperGroupResponse> continuation);

    /**
     * Four methods POST to this callback path. This one and requestCallback differ only in body
     * class and both add an action query. requestCallbackWithBody sends just a body, and
     * requestCallbackForCourse adds courseId as a query.
     */
    @POST("api/v1/classes/request-callback")
    Object requestCallbackWithCourse(
            @Body RequestACallWithCourseId postParams,
            @Query(value = "action") String action,
            Continuation<? super CommonResponseWithMessageOnly> continuation
    );

    @POST("api/v1/classes/request-callback")
    Object requestCallback(
            @Body RequestCallbackRequestModel postParams,
            @Query(value = "action") String action,
            Continuation<? super CommonResponseWithMessageOnly> continuation
    );

    /**
     * Pages the saved module notes: skip 0 with limit 15 asks for the first fifteen entries, and
     * projection limits the returned fields.
     */
    @GET("api/v1/students/me/library/module-notes")
    Object getLibraryModuleNotes(
            @Query(value = "skip") int skip,
            @Query(value = "limit") int limit,
            @Query(value = "__projection") String projection,
            Continuation<? super SavedNotes> continuation
    );


    @POST("api/v1/classes/request-callback")
    Object requestCallbackWithBody(
            @Body RequestACallBody registerModuleBody,
            Continuation<? super CommonResponseWithMessageOnly> continuation
    );

    /** A call request for one course from the given mobile number. */
    @POST("api/v1/classes/request-callback")
    Object requestCallbackForCourse(
            @Body RequestACallBody body,
            @Query(value = "courseId") String courseId,
            @Query(value = "action") String action,
            Continuation<? super CommonResponseWithMessageOnly> continuation
    );

    @POST("api/v2/students/me/currentcourse")
    Object updateCurrentCourse(
            @Query(value = "course") String currentCourse,
            Continuation<? super EmptyResponse> continuation
    );

    @Multipart
    @POST("/api/v1/students/me/moduleNotes/uploadImage")
    Object uploadModuleNoteImage(@Part MultipartBody.Part image,
                                 Continuation<? super UploadImageResponse> continuation);

    /**
     * Same multipart shape as uploadModuleNoteImage, sent to the entity-report upload path.
     */
    @Multipart
    @POST("/api/v2/entity-report/upload-image")
    Object uploadEntityReportImage(@Part MultipartBody.Part image,
                                   Continuation<? super UploadImageResponse> continuation);

    @POST("api/v2/students/module-register")
    Object registerModule(@Body RegisterModuleBody registerModuleBody,
                          Continuation<? super RegisterModuleResponse> continuation);


    @POST("/api/v2/entity-report")
    Object postEntityReport(@Body PostReportBody postReportBody,
                            Continuation<? super PostReportResponse> continuation);

    /**
     * blockSid and blockFrom go out as query keys of the same names. The defaults helper fills
     * chat for blockFrom, and unlockUser sends the same two keys to the remove-block path.
     */
    @POST("api/v2/students/block")
    Object blockUser(
            @Query("blockSid") String blockSid,
            @Query("blockFrom") String blockFrom,
            Continuation<? super CommonResponseWithMessageOnly> continuation
    );

    /**
     * Same path as getClassSchedule, but filters by classId and adds a projection instead of the
     * isSkillCourse flag.
     */
    @GET("api/v1/students/me/class-schedule")
    Object getClassScheduleForClass(
            @Query(value = "modulesFrom") String modulesFrom,
            @Query(value = "modulesTo") String modulesTo,
            @Query("classId") String classId,
            @Query("supportsLesson") boolean supportsLesson,
            @Query("__projection") String projection,
            Continuation<? super DailyScheduleClassResponse> continuation
    );

    /**
     * eId fills the path segment; postModuleNotesEntity POSTs to this same path.
     */
    @GET("api/v1/students/me/entity/{eId}/moduleNotes")
    Object getModuleNotesByEntity(
            @Path(value = "eId") String eId,
            Continuation<? super GetUserModuleNotesResponse> continuation
    );

    /**
     * ids is a single query string; deleteTargets sends the same key with DELETE on the same path,
     * so both expect ids in the same form.
     */
    @POST("api/v1/students/targets")
    Object addTargets(@Query(value = "ids") String ids,
                      Continuation<? super PostTargetResponse> continuation);

    @GET("api/v2/students/me/pass-details")
    Object getPassDetails(Continuation<? super UserPassDetailsData> continuation);

    @GET("api/v2/students/block")
    Object getBlockedUsers(Continuation<? super BlockedUsersResponse> continuation);

    @POST("api/v1/download-curriculum/{courseId}")
    Object downloadCurriculum(
            @Path(value = "courseId") String courseId,
            @Query(value = "pdfType") String pdfType,
            Continuation<? super DownloadCurriculumPostEventResponse> continuation
    );

    /**
     * Dashboard variant of getSuggestedTargets; both take the super-group ids as one query string
     * and parse into SuggestedTargetsResponse.
     */
    @GET("/api/v1/students/suggested-targets/dashboard")
    Object getSuggestedTargetsDashboard(
            @Query(value = "targetSuperGroupIds") String targetSuperGroupIds,
            Continuation<? super SuggestedTargetsResponse> continuation
    );

    @GET("api/v1/vpa-status")
    Object getVpaStatus(Continuation<? super BaseResponse<VpaStatusData>> continuation);

    @GET("api/v1/students/me/class-schedule")
    Object getClassSchedule(
            @Query(value = "modulesFrom") String modulesFrom,
            @Query(value = "modulesTo") String modulesTo,
            @Query("supportsLesson") boolean supportsLesson,
            @Query("isSkillCourse") boolean isSkillCourse,
            Continuation<? super DailyScheduleClassResponse> continuation
    );

    @DELETE("api/v1/students/targets")
    Object deleteTargets(@Query(value = "ids") String ids,
                         Continuation<? super DeleteTargetResponse> continuation);

    @GET("api/v1/classes/request-callback/{courseId}")
    Object getRequestCallbackStatus(@Path(value = "courseId") String courseId,
                                    Continuation<? super RequestCallbackStatusResponse> continuation);

    @PATCH("api/v1/vpa")
    Object updateVpa(@Query(value = "vpa") String vpa, Continuation<? super EmptyResponse> continuation);


    @POST("api/v2/students/me/credit-details")
    Object applyCredit(
            @Query(value = "creditType") String creditType,
            Continuation<? super EmptyResponse> continuation
    );

    @GET("/api/v1/students/suggested-targets")
    Object getSuggestedTargets(
            @Query(value = "targetSuperGroupIds") String targetSuperGroupIds,
            Continuation<? super SuggestedTargetsResponse> continuation
    );

    /**
     * The body comes before the path argument here; Retrofit binds each argument by its
     * annotation, so the order matters only to callers.
     */
    @POST("api/v1/students/me/entity/{eId}/moduleNotes")
    Object postModuleNotesEntity(@Body PostUserModuleNotesBody postUserModuleNotesBody,
                                 @Path(value = "eId") String eId,
                                 Continuation<? super PostUserModuleNotesResponse> continuation);

    /**
     * goalId fills the gid path segment and skip and limit page the result.
     * getPreviousYearPapersTargets instead takes a target super-group id and has no paging.
     */
    @GET("/api/v1/previous-year-papers/goal/{gid}/targets")
    Object getPreviousYearPapersByGoal(
            @Path(value = "gid") String goalId,
            @Query(value = "skip") int skip,
            @Query(value = "limit") int limit,
            Continuation<? super SuperGroupTargets_PyPResponse> continuation
    );

    @GET("/api/v1/students/targets")
    Object getStudentTargets(@Query("__projection") String projection, @Query("superGroupId") String superGroupId, Continuation<? super StudentTargetsResponse> continuation);

    @PATCH("api/v2/students/remove-block")
    Object unlockUser(
            @Query(value = "blockSid") String blockSid,
            @Query(value = "blockFrom") String blockFrom,
            Continuation<? super CommonResponseWithMessageOnly> continuation
    );

    /**
     * showAll is sent as showAllResults. This path has a students segment that
     * getTargetSuperGroupResponse's path lacks.
     */
    @GET("/api/v1/students/target-family-details")
    Object getTargetFamilyDetails(
            @Query(value = "__projection") String projectionString,
            @Query(value = "showAllResults") boolean showAll,
            Continuation<? super TargetFamilyDetailsResponse> continuation
    );

    @GET("/api/v1/previous-year-papers/{tsgid}/targets")
    Object getPreviousYearPapersTargets(
            @Path(value = "tsgid") String tsgId,
            Continuation<? super SuperGroupTargets_PyPResponse> continuation
    );

    /**
     * Each helper reads bit n of mask as "use the default for argument n", counting after the API
     * instance. It throws UnsupportedOperationException when thisObj is non-null, before any
     * request is made.
     */
    final class StudentActionApiDefaults {
        public static Object blockUserWithDefaults(
                StudentActionApi studentActionApi,
                String blockSid,
                String blockFrom,
                Continuation continuation,
                int mask, Object thisObj
        ) {
            if (thisObj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: blockUser");
            }
            // Only bit 1 is read: with mask 2 blockFrom is sent as chat whatever the caller
            // passed, and blockSid is never defaulted.
            return studentActionApi.blockUser(blockSid, (mask & 2) != 0 ? "chat" : blockFrom, continuation);
        }

        public static Object getTargetSuperGroupResponseWithDefaults(
                StudentActionApi studentActionApi,
                String projectionString,
                String pageType,
                Continuation continuation,
                int mask,
                Object thisObj
        ) {
            if (thisObj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTargetSuperGroupResponse");
            }
            // Both bits are read: mask 1 replaces the projection with an empty string, mask 2 sets
            // pageType to pyp, and mask 3 does both.
            return studentActionApi.getTargetSuperGroupResponse((mask & 1) != 0 ? "" : projectionString, (mask & 2) != 0 ? "pyp" : pageType, continuation);
        }

        public static Object unlockUserWithDefaults(
                StudentActionApi studentActionApi,
                String blockSid,
                String blockFrom,
                Continuation continuation,
                int mask, Object thisObj
        ) {
            if (thisObj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unlockUser");
            }
            // Mirrors blockUserWithDefaults, so a block and a later unblock both default to the
            // chat source.
            return studentActionApi.unlockUser(blockSid, (mask & 2) != 0 ? "chat" : blockFrom, continuation);
        }
    }
}
