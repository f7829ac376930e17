/*
 * Declares the Retrofit endpoints behind the dashboard: course and access data, the student's
 * targets and goal, slug and id lookups, menu and quick-action data, counters, and several PATCH
 * updates to the student profile. Most methods take a trailing Continuation, which is the Kotlin
 * suspend form. They return Object because a suspending call may hand back a suspension marker
 * instead of the result. getHamburgerData returns an RxJava Single instead. The nested
 * DashboardApiDefaults fills in default projections and event types, then forwards to the same
 * interface methods.
 */
package app.api2;

import com.dornerio.tbapp.models.PostResponseBody;
import com.dornerio.tbapp.models.common.appLinks.GetIDsFromSlugBody;
import com.dornerio.tbapp.models.common.appLinks.GetIDsFromSlugResponse;
import com.dornerio.tbapp.models.course.ClassesSlugDetails;
import com.dornerio.tbapp.models.course.CourseResponse;
import com.dornerio.tbapp.models.course.access.CourseAccessData;
import com.dornerio.tbapp.models.dashboard.ProductNumbers;
import com.dornerio.tbapp.models.dashboard.QABEventPostBody;
import com.dornerio.tbapp.models.dashboard.hamburger.HamburgerDataResponse;
import com.dornerio.tbapp.models.dashboard.qab.QABResponse;
import com.dornerio.tbapp.models.dashboard.userTargets.GetUserTargetsResponse;
import com.dornerio.tbapp.models.doubts.DoubtsTagResponse;
import com.dornerio.tbapp.events.EventSuccessSimpleGson;
import com.dornerio.tbapp.models.events.StudentCurrentGoalData;
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.PostClickEventBody;
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.getLessons.MasterclassLessonsResponse;
import com.dornerio.tbapp.models.pyppdf.PypPdfEntityDeeplinkResponse;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;
import com.dornerio.tbapp.models.testbookSelect.response.EmptyResponse;
import com.dornerio.tbapp.projection.CourseAccessDataProjection;
import com.dornerio.tbapp.projection.GetUserTargetsResponseProjection;
import com.dornerio.tbapp.projection.StudentCurrentGoalDataProjection;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import io.reactivex.Single;

import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit resolves a path that starts with a slash from the host root and drops any path in the
 * base URL, while a path without one is appended to the base URL. Both forms appear here, so
 * adding or removing a slash changes where the request goes.
 */
public interface DashboardApi {
    /**
     * Uses the same path as getCourseAccessData but sends no projection query, so the response has
     * whatever shape the server gives by default.
     */
    @GET("api/v2_1/products/{courseId}")
    Object getCourse(
            @Path(value = "courseId") String courseId,
            Continuation<? super CourseResponse> continuation
    );

    /**
     * The projection goes out as the __projection query key; the defaults helper supplies
     * GetUserTargetsResponseProjection's value when the caller asks for the default.
     */
    @GET("/api/v1/students/targets/dashboard")
    Object getUserTargetDetailsData(@Query("excludeSuggested") boolean excludeSuggested,
                                    @Query("__projection") String projection,
                                    Continuation<? super BaseResponse<GetUserTargetsResponse>> continuation);

    /**
     * The whole list is serialized as the JSON body, so one request carries every slug entry in
     * it.
     */
    @POST("/api/v1/common/ids")
    Object getIdsFromSlugs(
            @Body ArrayList<GetIDsFromSlugBody> getIdsFromSlugBody,
            Continuation<? super GetIDsFromSlugResponse> continuation
    );

    @GET("api/v1/pdf/{pdfId}/promo")
    Object getPdfPromo(@Path(value = "pdfId") String pdfId,
                       @Query(value = "entityType") String entityType,
                       Continuation<? super PypPdfEntityDeeplinkResponse> continuation);

    /**
     * Wrapping the body in Response lets the subscriber read the HTTP status and headers; a
     * non-2xx reply arrives as a Response instead of as an error on the Single.
     */
    @GET("api/v1/hamburger-menu")
    Single<Response<HamburgerDataResponse>> getHamburgerData();

    @POST("api/v1/events")
    Object postEntityClick(
            @Query(value = "type") String type,
            @Body PostClickEventBody postClickEventBody,
            Continuation<? super Unit> continuation
    );

    @PATCH("/api/v1/students/me")
    Object updateReferralLink(@Query("refLink") String refLink, Continuation<? super Unit> continuation);

    /**
     * The query keys differ from the Java parameter names: superGroupType is sent as lessonType
     * and isLive as isOngoing. skip and limit page the list, e.g. skip 20 with limit 10 asks for
     * the third page of ten.
     */
    @GET("/api/v1/mclass-series/lessons")
    Object getMasterclassLessons(
            @Query("lessonType") String superGroupType, @Query("isOngoing") boolean isLive,
            @Query("skip") int skip, @Query("limit") int limit, @Query("targetId") String targetId,
            Continuation<? super MasterclassLessonsResponse> continuation);

    @GET("/api/v2/students/me")
    Object getStudentCurrentGoal(@Query("__projection") String projection,
                                 Continuation<? super BaseResponse<StudentCurrentGoalData>> continuation);

    /**
     * The fixed query type=entityCount is part of the path string, so every request carries it
     * without a parameter.
     */
    @GET("api/v1/common/data?type=entityCount")
    Object getEntityCounts(Continuation<? super ProductNumbers> continuation);

    @GET("api/v2/slug/fetch")
    Object getSlugDetails(
            @Query("types") String types,
            Continuation<? super ClassesSlugDetails> continuation
    );

    @POST("/api/v1/classes/{classId}/summary")
    PostResponseBody postClassSummary(@Path("classId") String classId);

    /**
     * This method, updateFacebookAppId and updateFcmId all PATCH the same v2 profile path, each
     * sending only its own query field; only this one parses an EventSuccessSimpleGson reply.
     */
    @PATCH("/api/v2/students/me")
    Object updateWhatsAppOptIn(@Query("globalWhatsAppOptIn") boolean whatApp,
                               Continuation<? super EventSuccessSimpleGson> continuation);

    /**
     * The annotation has no path, so the whole target URL must come from the url argument, and the
     * type query is appended to it.
     */
    @POST
    Object postQABClickedEvent(
            @Url String url,
            @Query("type") String type,
            @Body QABEventPostBody body,
            Continuation<? super EmptyResponse> continuation
    );

    @GET("api/v1/doubt/ma-categories")
    Object getDoubtMaCategories(
            Continuation<? super BaseResponse<DoubtsTagResponse>> continuation
    );


    @PATCH("/api/v2/students/me")
    Object updateFacebookAppId(@Query("fbAppId") String fbAppId, Continuation<? super Unit> continuation);

    @GET("api/v2_1/products/{courseId}")
    Object getCourseAccessData(
            @Path(value = "courseId") String courseId,
            @Query(value = "__projection") String projection,
            Continuation<? super BaseResponse<CourseAccessData>> continuation
    );

    @PATCH("/api/v2/students/me")
    Object updateFcmId(@Query("fcmId") String fcmId, Continuation<? super Unit> continuation);

    @GET("/api/v1/qab")
    Object getQab(Continuation<? super BaseResponse<QABResponse>> continuation);

    /**
     * Each helper takes the API instance, the method's arguments, a bit mask and a receiver
     * object. Bit n of the mask set means argument n, counted after the API instance, takes its
     * default. A non-null receiver is rejected with UnsupportedOperationException before any
     * request is made.
     */
    final class DashboardApiDefaults {
        public static Object getCourseAccessDataWithDefaults(
                DashboardApi dashboardApi,
                String courseId,
                String projection,
                Continuation continuation,
                int mask, Object thisObj
        ) {
            if (thisObj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCourseAccessData");
            }
            // courseId is bit 0 and is never defaulted; with mask 2 the projection comes from
            // CourseAccessDataProjection whatever projection argument was passed.
            return dashboardApi.getCourseAccessData(courseId, (mask & 2) != 0 ? CourseAccessDataProjection.Companion.getProjection() : projection, continuation);
        }

        public static Object getStudentCurrentGoalWithDefaults(
                DashboardApi dashboardApi,
                String projection,
                Continuation continuation,
                int mask, Object thisObj
        ) {
            if (thisObj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStudentCurrentGoal");
            }
            return dashboardApi.getStudentCurrentGoal((mask & 1) != 0 ? StudentCurrentGoalDataProjection.Companion.getProjection() : projection, continuation);
        }

        public static Object getUserTargetDetailsDataWithDefaults(
                DashboardApi dashboardApi,
                boolean excludeSuggested,
                String projection,
                Continuation continuation,
                int mask, Object thisObj
        ) {
            if (thisObj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserTargetDetailsData");
            }
            // Two bits are read. With mask 3 the call goes out with excludeSuggested false and the
            // companion projection. With mask 2 the caller's excludeSuggested is kept and only the
            // projection is replaced.
            return dashboardApi.getUserTargetDetailsData((mask & 1) != 0 ? false : excludeSuggested, (mask & 2) != 0 ? GetUserTargetsResponseProjection.Companion.getProjection() : projection, continuation);
        }

        public static Object postEntityClickWithDefaults(
                DashboardApi dashboardApi, String type, PostClickEventBody postClickEventBody,
                Continuation continuation, int mask, Object thisObj
        ) {
            if (thisObj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postEntityClick");
            }
            // Bit 0 selects the literal event type cta-click; the body is forwarded unchanged.
            return dashboardApi.postEntityClick((mask & 1) != 0 ? "cta-click" : type, postClickEventBody, continuation);
        }

        public static Object postQABClickedEventWithDefaults(
                DashboardApi dashboardApi, String url, String type, QABEventPostBody body,
                Continuation continuation, int mask, Object thisObj
        ) {
            if (thisObj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postQABClickedEvent");
            }
            // Here type is the second argument after url, so bit 1 (mask value 2) switches it to
            // cta-click, and bit 0 has no effect.
            return dashboardApi.postQABClickedEvent(url, (mask & 2) != 0 ? "cta-click" : type, body, continuation);
        }
    }
}
