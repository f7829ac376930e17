/*
 * Declares Retrofit suspend requests for lesson and masterclass activity, each taking a
 * Continuation as its last parameter and returning Object. Kotlin callers await them directly. A
 * Java caller gets back either the result or the coroutine suspension marker. The nested
 * LessonApiDefaults receives a bit mask naming the omitted arguments, fills in defaults for those,
 * and forwards the call to the real interface method.
 */
package app.api2;

import com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse.OnGetLessonDetailsForNonCourseEntities;
import com.dornerio.tbapp.models.course.lesson.lessonNextActivityModules.OnGetNextModuleDetails;
import com.dornerio.tbapp.models.masterclassmodule.enroll.EnrolledModel;
import com.dornerio.tbapp.models.masterclassmodule.enroll.EnrolledReqModel;
import com.dornerio.tbapp.models.tb_super.promotionalEntity.lessons.SylaLiaResponse;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LessonApi {

    /**
     * The leading slash resolves the path from the host root, dropping any path in the base URL.
     * The fixed header marks the body as JSON; EnrolledReqModel is serialized by whatever
     * converter the Retrofit instance carries.
     */
    @POST("/api/v1/mclass-series/{masterclassId}/activity")
    @Headers({
        "Content-Type: application/json"
    })
    Object postMasterclassActivity(
            @Path("masterclassId") String masterclassId,
            @Body EnrolledReqModel body,
            Continuation<? super EnrolledModel> continuation
    );

    /**
     * With no leading slash, this path is appended to the base URL's path. lessonIds is a single
     * query string, so a list of ids has to be joined into it before the call.
     */
    @GET("api/v1/promotional-entity/lessons")
    Object getPromotionalLessons(
            @Query("lessonIds") String lessonIds,
            @Query("__projection") String projection,
            Continuation<? super SylaLiaResponse> continuation
    );

    /**
     * The lesson id is sent twice, in the path and as a query value, and nothing ties the two
     * arguments together. Wrapping the result in Response lets the caller read a non-2xx status
     * and error body instead of getting an exception.
     */
    @GET("api/v2.2/lessons/{lessonId}")
    Object getCheckForNonCourseEntities(
            @Path("lessonId") String pathLessonId,
            @Query("lessonId") String lessonId,
            @Query("parentType") String parentType,
            @Query("parentId") String parentId,
            @Query("__projection") String projection,
            Continuation<? super Response<OnGetLessonDetailsForNonCourseEntities>> continuation
    );

    /**
     * A null query argument is dropped from the URL by Retrofit, while a null lessonId fails path
     * substitution with an IllegalArgumentException.
     */
    @GET("api/v2.2/lessons/{lessonId}/next-activity")
    Object getNextModuleDetails(
            @Path("lessonId") String lessonId,
            @Query("parentType") String parentType,
            @Query("moduleId") String moduleId,
            @Query("parentId") String parentId,
            Continuation<? super OnGetNextModuleDetails> continuation
    );

    /**
     * POST with no body: every value goes in the path or the query string, and the payload inside
     * BaseResponse is left untyped.
     */
    @POST("api/v2.2/lessons/{lessonId}/subtask-status")
    Object submitSubTaskStatus(
            @Path("lessonId") String lessonId,
            @Query("courseId") String courseId,
            @Query("parentType") String parentType,
            Continuation<? super BaseResponse<Object>> continuation
    );

    /**
     * Holds static entry points that supply default argument values, which a Java interface method
     * cannot declare itself.
     */
    final class LessonApiDefaults {
        /**
         * Bit n of mask is set when the n-th parameter after lessonApi was omitted. Only
         * projection (bit 4, value 16) has a default here, so mask 16 sends projection as an empty
         * string, and mask 0 forwards every argument unchanged. continuation passes through
         * untouched.
         */
        public static Object getCheckForNonCourseEntities(LessonApi lessonApi, String pathLessonId, String lessonId, String parentType, String parentId, String projection, Continuation continuation, int mask, Object superCall) {
            // A super call with default arguments cannot be served by this helper, so any non-null
            // superCall fails at once.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCheckForNonCourseEntities");
            }
            // An empty string is still sent as an empty __projection value, because Retrofit drops
            // only null query values.
            if ((mask & 16) != 0) {
                projection = "";
            }
            return lessonApi.getCheckForNonCourseEntities(pathLessonId, lessonId, parentType, parentId, projection, continuation);
        }
    }
}
