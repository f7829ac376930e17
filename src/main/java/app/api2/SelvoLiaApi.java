/*
 * Declares Retrofit requests for a class product's dashboard, schedule, announcements,
 * leaderboard, activity, stats and attendance. Many come in two forms: an RxJava Single for stream
 * code and a suspend method taking a Continuation for coroutine code. Paired forms hit the same
 * endpoint with the same query names, so a change to one has to be mirrored in the other. The
 * nested helper fills defaults for the last-activity projection, leaderboard paging and the
 * dashboard's supportsLesson flag, then forwards to the interface method.
 */
package app.api2;

import com.dornerio.tbapp.models.course.CourseResponse;
import com.dornerio.tbapp.models.selvoLia.SelvoLiaDashboardResponse;
import com.dornerio.tbapp.models.selvoLia.announcements.GetAnnouncementsResponse;
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivityData;
import com.dornerio.tbapp.models.selvoLia.lastActivity.StudentLastActivity;
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleResponse;
import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassAttendance;
import com.dornerio.tbapp.models.selvoLia.selectDashboard.SelectDashboardLeaderboardData;
import com.dornerio.tbapp.models.selvoLia.selectDashboard.classLeaderboard.ClassLeaderboard;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClassResponse;
import com.dornerio.tbapp.projection.StudentLastActivityProjection;

import io.reactivex.Single;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SelvoLiaApi {

    /**
     * supportsLesson is sent as true or false text; the helper defaults it to true when omitted.
     */
    @GET("api/v1/classes/{productId}/dashboard")
    Single<SelvoLiaDashboardResponse> getSelvoLiaDashboard(
            @Path("productId") String productId,
            @Query("supportsLesson") boolean supportsLesson
    );

    /**
     * The placeholder is courseId while the Java parameter is productId. Retrofit goes by the
     * annotation name, so the value fills {courseId}.
     */
    @GET("api/v2_1/products/{courseId}")
    Single<SelvoLiaScheduleResponse> fetchSelvoLiaSchedule(@Path("courseId") String productId);


    /**
     * Same endpoint as fetchSelvoLiaSchedule, awaited in a coroutine instead of subscribed to.
     */
    @GET("api/v2_1/products/{courseId}")
    Object getSelvoLiaSchedule(
            @Path("courseId") String courseId,
            Continuation<? super SelvoLiaScheduleResponse> continuation
    );

    /**
     * Same endpoint as getSelvoLiaSchedule, with a __projection query added to limit the
     * fields returned.
     */
    @GET("api/v2_1/products/{courseId}")
    Object getSelvoLiaScheduleWithProjection(
            @Path("courseId") String courseId,
            @Query("__projection") String projection,
            Continuation<? super SelvoLiaScheduleResponse> continuation
    );

    /**
     * The courseId argument is sent as docId. getAnnouncements and getAnnouncementsForDoc build
     * this same request in suspend form.
     */
    @GET("/api/v1/gen-announcements")
    Single<GetAnnouncementsResponse> getAnnouncementsSingle(
            @Query("docId") String courseId,
            @Query("collection") String collection
    );

    /**
     * Single form of getLeaderboardData. No helper defaults apply to it, so every argument must be
     * given, and null strings are left out of the query.
     */
    @GET("api/v1/class/{classId}/leaderboard/me")
    Single<ClassLeaderboard> getClassLeaderboard(
            @Path("classId") String classId,
            @Query("fields") String fields,
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("__projection") String projection
    );

    /**
     * Suspend form of getClassLeaderboard; the helper defaults limit to 10 and projection to an
     * empty string.
     */
    @GET("api/v1/class/{classId}/leaderboard/me")
    Object getLeaderboardData(
            @Path("classId") String classId,
            @Query("fields") String fields,
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("__projection") String projection,
            Continuation<? super ClassLeaderboard> continuation
    );

    /**
     * Single form of getCurrentActivity; classId is the only query value.
     */
    @GET("api/v1/students/me/current-activity")
    Single<CurrentActivityData> getCurrentActivitySingle(@Query("classId") String classId);

    @GET("api/v1/students/me/current-activity")
    Object getCurrentActivity(
            @Query("classId") String classId,
            Continuation<? super CurrentActivityData> continuation
    );

    /**
     * modulesFrom and modulesTo pass through as strings, with no format checked here.
     */
    @GET("api/v1/students/me/class-schedule")
    Single<DailyScheduleClassResponse> getClassScheduleSingle(
            @Query("classId") String classId,
            @Query("modulesFrom") String modulesFrom,
            @Query("modulesTo") String modulesTo,
            @Query("supportsLesson") boolean supportsLesson,
            @Query("__projection") String __projection
    );

    /**
     * Suspend form of getClassScheduleSingle with identical query names.
     */
    @GET("api/v1/students/me/class-schedule")
    Object getClassSchedule(
            @Query("classId") String classId,
            @Query("modulesFrom") String modulesFrom,
            @Query("modulesTo") String modulesTo,
            @Query("supportsLesson") boolean supportsLesson,
            @Query("__projection") String __projection,
            Continuation<? super DailyScheduleClassResponse> continuation
    );

    /**
     * Declares the same request as getClassScheduleSingle under another name.
     */
    @GET("api/v1/students/me/class-schedule")
    Single<DailyScheduleClassResponse> getStudentClassScheduleSingle(
            @Query("classId") String classId,
            @Query("modulesFrom") String modulesFrom,
            @Query("modulesTo") String modulesTo,
            @Query("supportsLesson") boolean supportsLesson,
            @Query("__projection") String __projection
    );

    /**
     * Suspend form identical to getClassSchedule.
     */
    @GET("api/v1/students/me/class-schedule")
    Object getStudentClassSchedule(
            @Query("classId") String classId,
            @Query("modulesFrom") String modulesFrom,
            @Query("modulesTo") String modulesTo,
            @Query("supportsLesson") boolean supportsLesson,
            @Query("__projection") String __projection,
            Continuation<? super DailyScheduleClassResponse> continuation
    );

    /**
     * When projection is omitted, the helper asks StudentLastActivityProjection for it, so the
     * field list lives in that class.
     */
    @GET("api/v1/students/me/last-activity")
    Object getLastActivityByClassId(
            @Query("classId") String classId,
            @Query("__projection") String projection,
            Continuation<? super BaseResponse<StudentLastActivity>> continuation
    );

    /**
     * The parameter is named courseId but is sent as docId, exactly as in getAnnouncementsForDoc.
     */
    @GET("/api/v1/gen-announcements")
    Object getAnnouncements(
            @Query("docId") String courseId,
            @Query("collection") String collection,
            Continuation<? super GetAnnouncementsResponse> continuation
    );

    /**
     * Builds the same request as getAnnouncements; only the Java parameter name differs.
     */
    @GET("/api/v1/gen-announcements")
    Object getAnnouncementsForDoc(
            @Query("docId") String docId,
            @Query("collection") String collection,
            Continuation<? super GetAnnouncementsResponse> continuation
    );

    /**
     * Reuses the products endpoint with a {classId} placeholder and a projection, and parses the
     * reply as CourseResponse instead of the schedule model.
     */
    @GET("api/v2_1/products/{classId}")
    Object getCourseDetails(
            @Path("classId") String classId,
            @Query("__projection") String projection,
            Continuation<? super CourseResponse> continuation
    );

    /**
     * Relative path with no query; the class id in the path is the only input.
     */
    @GET("api/v1/class/{classId}/stats/me")
    Object getClassStats(
            @Path("classId") String classId,
            Continuation<? super SelectDashboardLeaderboardData> continuation
    );

    /**
     * Same shape as getClassStats, read as ClassAttendance.
     */
    @GET("api/v1/class/{classId}/attendance/me")
    Object getClassAttendance(
            @Path("classId") String classId,
            Continuation<? super ClassAttendance> continuation
    );


    /**
     * Static helpers that replace omitted arguments with defaults before calling the interface.
     */
    final class SelvoLiaApiDefaults {
        /**
         * Bit 2 marks projection as omitted. The default is fetched from
         * StudentLastActivityProjection's companion on each such call.
         */
        public static Object getLastActivityByClassId(SelvoLiaApi selvoLiaApi, String classId, String projection, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLastActivityByClassId");
            }
            if ((mask & 2) != 0) {
                projection = StudentLastActivityProjection.Companion.getProjection();
            }
            return selvoLiaApi.getLastActivityByClassId(classId, projection, continuation);
        }

        /**
         * Bits follow the parameter order after selvoLiaApi: 8 marks limit (default 10) and 16
         * marks projection (default empty). classId, fields and skip have no default. Example:
         * mask 24 with skip 0 sends skip=0&limit=10 plus an empty __projection.
         */
        public static Object getLeaderboardData(SelvoLiaApi selvoLiaApi, String classId, String fields, int skip, int limit, String projection, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLeaderboardData");
            }
            if ((mask & 8) != 0) {
                limit = 10;
            }
            if ((mask & 16) != 0) {
                projection = "";
            }
            return selvoLiaApi.getLeaderboardData(classId, fields, skip, limit, projection, continuation);
        }

        /**
         * There is no Continuation because the target returns a Single. Bit 2 sets supportsLesson
         * to true before the typed Single is returned.
         */
        public static Single getSelvoLiaDashboard(SelvoLiaApi selvoLiaApi, String productId, boolean supportsLesson, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSelvoLiaDashboard");
            }
            if ((mask & 2) != 0) {
                supportsLesson = true;
            }
            return selvoLiaApi.getSelvoLiaDashboard(productId, supportsLesson);
        }
    }
}
