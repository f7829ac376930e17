/*
 * Mixes two calling styles. Methods ending in a Continuation are Kotlin suspend calls to Retrofit.
 * The Single methods are RxJava streams that run the request when subscribed. Several parameter
 * names differ from the slot they fill, so each value goes wherever its annotation points, not
 * where its name suggests.
 */
package app.api2;

import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilterResponse;
import com.dornerio.tbapp.model.course.demo.CourseDemoResponse;
import com.dornerio.tbapp.models.course.CourseModuleResponse;
import com.dornerio.tbapp.models.course.CourseResponse;
import com.dornerio.tbapp.models.course.DalteViaOverviewResponse;
import com.dornerio.tbapp.models.course.lesson.GetLessonProgress;
import com.dornerio.tbapp.models.events.EventGsonTBPasses;
import com.dornerio.tbapp.models.masterclassmodule.lessonPromotion.ProductResponseModel;
import com.dornerio.tbapp.models.masterclassmodule.remind.RemindMeModel;
import com.dornerio.tbapp.models.passes.PassProductResponse;

import io.reactivex.Single;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service for a course product and the entities (modules) inside it.
 */
public interface CourseDetailsApi {

    /**
     * Several event ids travel as one eventIds query string.
     */
    @GET("api/v1/events/passes")
    Object getEventPasses(@Query("eventIds") String eventIds, Continuation<? super EventGsonTBPasses> continuation);

    /**
     * The second argument fills the {entityId} segment, the third is sent as __projection and the
     * fourth as language.
     */
    @GET("api/v2.2/classes/{classesId}/entity/{entityId}")
    Object getCourseEntity(
            @Path("classesId") String classesId,
            @Path("entityId") String type,
            @Query("__projection") String productId,
            @Query("language") String productTypeId,
            Continuation<? super CourseModuleResponse> continuation);

    /**
     * Same argument mapping as getCourseEntity, with the first id placed under products instead of
     * classes.
     */
    @GET("api/v2.2/products/{classesId}/entity/{entityId}")
    Object getCourseEntityByProduct(
            @Path("classesId") String classesId,
            @Path("entityId") String type,
            @Query("__projection") String productId,
            @Query("language") String productTypeId,
            Continuation<? super CourseModuleResponse> continuation);

    /**
     * courseId and lessonId fill the path; uiType and curTime are query values, whatever their
     * position in the list.
     */
    @GET("api/v2.2/classes/{courseId}/lessons/{lessonId}/next-activity")
    Object getNextCourseModule(
            @Query("uiType") String uiType,
            @Path("courseId") String courseId,
            @Path("lessonId") String lessonId,
            @Query("curTime") String curTime,
            Continuation<? super CourseModuleResponse> continuation);

    /**
     * classesId fills {lessonId}, productId fills {entityId}, productTypeId goes as parentType,
     * productType as parentId, and type as __projection.
     */
    @GET("api/v2.2/lessons/{lessonId}/entity/{entityId}")
    Object getNonCourseEntity(
            @Path("lessonId") String classesId,
            @Path("entityId") String productId,
            @Query("parentType") String productTypeId,
            @Query("parentId") String productType,
            @Query("__projection") String type,
            Continuation<? super CourseModuleResponse> continuation);

    /**
     * An RxJava Single, so nothing is requested until a subscriber attaches.
     */
    @GET("api/v2_1/products/{productId}")
    Single<CourseResponse> getProduct(@Path("productId") String productId, @Query("__projection") String projection);

    @GET("api/v2.2/classes/{classesId}/overview")
    Object getDalteViaOverview(
            @Path("classesId") String classesId,
            @Query("__projection") String projection,
            @Query("productId") String productId,
            Continuation<? super DalteViaOverviewResponse> continuation);

    @GET("api/v2.2/classes/{classesId}/demo")
    Object getCourseDemo(@Path("classesId") String classesId, @Query("__projection") String demoClass, Continuation<? super CourseDemoResponse> continuation);

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than below any
     * path in the base URL.
     */
    @GET("/api/v1/products/{productId}/summary/me")
    Object getLessonProgress(@Path("productId") String productId, Continuation<? super GetLessonProgress> continuation);

    @GET("api/v2_1/passes/{productId}")
    Object getPassProduct(@Path("productId") String productId, Continuation<? super PassProductResponse> continuation);

    @GET("api/v1/products/pitch")
    Object getProductByPitchCid(@Query("pitchCid") String pitchCid, @Query("domainCid") String domainCid, Continuation<? super ProductResponseModel> continuation);

    /**
     * isClassBooking is sent as the text "true" or "false".
     */
    @GET("api/v1/products/{productId}/reminder")
    Object getReminderStatus(
            @Path("productId") String productId,
            @Query("classesId") String classesId,
            @Query("isClassBooking") boolean isClassBooking,
            Continuation<? super RemindMeModel> continuation);

    /**
     * The course id fills {courseId}; groupFilter and entityType go as query values.
     */
    @GET("api/v1/classes/{courseId}/subject-filters")
    Object getSubjectFilters(
            @Path("courseId") String classesId,
            @Query("groupFilter") boolean groupFilter,
            @Query("entityType") String entityType,
            Continuation<? super SubjectFilterResponse> continuation);

    /**
     * Same endpoint as getSubjectFilters, but as a Single and with __projection in place of
     * entityType.
     */
    @GET("api/v1/classes/{courseId}/subject-filters")
    Single<SubjectFilterResponse> getSubjectFilterList(
            @Path("courseId") String productId,
            @Query("groupFilter") boolean groupFilter,
            @Query("__projection") String projection);
}
