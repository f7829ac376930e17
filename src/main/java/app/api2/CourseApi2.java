/*
 * Retrofit service for course and class endpoints: access, demos, enrolment and re-enrolment,
 * category and expired listings, covered exams, progress, class URLs, live-stream polling and
 * in-course search. It mixes two async styles. Methods returning an RxJava Single run when
 * subscribed and emit one response, while Continuation methods are suspend-style and run inside a
 * coroutine. Several endpoints appear in both styles. The nested AccessInfoUseCase holder fills in
 * default arguments for three of the suspend methods and then delegates to them on the given
 * instance.
 */
package app.api2;

import com.dornerio.tbapp.models.course.CourseResponse;
import com.dornerio.tbapp.android.courseScreen.PostCourseEnrollmentRequestBody;
import com.dornerio.tbapp.model.course.access.CourseAccessResponse;
import com.dornerio.tbapp.model.course.demo.CourseDemoResponse;
import com.dornerio.tbapp.model.course.enroll.CourseEnrollBody;
import com.dornerio.tbapp.models.course.enroll.CourseEnrollResponse;
import com.dornerio.tbapp.models.course.enroll.ReenrollResponse;
import com.dornerio.tbapp.models.course.search.CourseSearchData;
import com.dornerio.tbapp.models.courses.ClassUrlsResponse;
import com.dornerio.tbapp.models.dashboard.CourseExamContentList;
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.models.examsCovered.CoveredExamsResponse;
import com.dornerio.tbapp.model.ixbeVex.modulesList.ClassProgress;
import com.dornerio.tbapp.models.liveVideoStreamPolling.LiveStreamPollingResponse;
import com.dornerio.tbapp.models.selvoLia.subjectFilter.UnenrollCourseResponse;
import com.dornerio.tbapp.models.selvoLia.unenrolledCourses.AllClassesData;
import com.dornerio.tbapp.models.student.Enroll;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;
import com.dornerio.tbapp.models.testbookSelect.courseCategory.CourseCategoriesContent;
import com.dornerio.tbapp.models.testbookSelect.courseCategory.CourseCategory;
import com.dornerio.tbapp.models.testbookSelect.ourSuccessfulBatch.OurSuccessfulBatch;

import io.reactivex.Single;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CourseApi2 {
    // Applies default arguments; each set bit of mask marks an omitted parameter.
    final class AccessInfoUseCase {
        /**
         * Bit 4 is the third parameter, limit; targetId and skip have no defaults. Mask 4 sends
         * limit=10 with the caller's skip.
         */
        public static Object examsCoveredDetials$default(CourseApi2 courseApi2, String targetId, long skip, int limit, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: examsCoveredDetials");
            }
            if ((mask & 4) != 0) {
                limit = 10;
            }
            return courseApi2.examsCoveredDetials(targetId, skip, limit, continuation);
        }

        /**
         * Mask 2 sends an empty __projection value rather than omitting the parameter, since
         * Retrofit drops only null query values.
         */
        public static Object getClassAccess$default(CourseApi2 courseApi2, String courseId, String projection, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getClassAccess");
            }
            if ((mask & 2) != 0) {
                projection = "";
            }
            return courseApi2.getClassAccess(courseId, projection, continuation);
        }

        /**
         * Bit 16 is the fifth parameter, supportsLesson, which defaults to true; the other four
         * arguments must always be passed.
         */
        public static Object getCourseSearchResult$default(CourseApi2 courseApi2, String courseId, String term, String projection, String language, boolean supportsLesson, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCourseSearchResult");
            }
            if ((mask & 16) != 0) {
                supportsLesson = true;
            }
            return courseApi2.getCourseSearchResult(courseId, term, projection, language, supportsLesson, continuation);
        }
    }

    /**
     * Same endpoint as getClassProgress, exposed as a Single for RxJava callers.
     */
    @GET("api/v2/class/{productId}/student/{studentId}")
    Single<ClassProgress> getClassProgressSingle(@Path("productId") String productId, @Path("studentId") String studentId);

    @POST("api/v1/classes/{courseId}/enroll")
    Object enrollGoalCourse(@Path("courseId") String courseId, Continuation<? super UnenrollCourseResponse> continuation);

    @POST("api/v1/classes/{courseId}/unenroll")
    Object unenrollCourse(@Path("courseId") String courseId, Continuation<? super UnenrollCourseResponse> continuation);

    /**
     * Same endpoint as getClassAccess, but this form sends isSkillCourse instead of a projection.
     */
    @GET("api/v2/courses/{courseId}/access")
    Single<CourseAccessResponse> getCourseAccess(@Path("courseId") String courseId, @Query("isSkillCourse") boolean isSkillCourse);

    @GET("api/v2.2/classes/{courseId}/demo")
    Object getClassDemo(@Path("courseId") String courseId, Continuation<? super CourseDemoResponse> continuation);

    /**
     * enrollCourse, postCourseEnrollment and postCourseActivity all POST to this activity path;
     * they differ in body type and in the type the response is decoded into.
     */
    @POST("api/v2/courses/{courseId}/activity")
    Single<CourseEnrollResponse> enrollCourse(@Path("courseId") String courseId, @Body CourseEnrollBody courseEnrollBody);

    /**
     * Every boolean here is a primitive, so all four flags are always sent; skip is a long and
     * limit an int, both written in decimal.
     */
    @GET("api/v1/tsg/{courseId}/classes")
    Object getCategoryClasses(@Path("courseId") String courseId, @Query("courseType") String courseType, @Query("skip") long skip, @Query("limit") int limit, @Query("excludeEnrolled") boolean excludeEnrolled, @Query("excludeFree") boolean excludeFree, @Query("__projection") String projection, @Query("isSkillCourse") boolean isSkillCourse, @Query("isCareerProgram") boolean isCareerProgram, Continuation<? super CourseCategoriesContent> continuation);

    /**
     * Sends no body; the course is named only in the path.
     */
    @POST("api/v1/classes/{courseId}/reenroll")
    Single<ReenrollResponse> reenrollCourse(@Path("courseId") String courseId);

    /**
     * targetSuperGroupIds goes out as one query value, and skip and limit are always sent.
     */
    @GET("api/v1/classes/expired")
    Object getExpiredClasses(@Query("targetSuperGroupIds") String targetSuperGroupIds, @Query("__projection") String projection, @Query("skip") int skip, @Query("limit") int limit, Continuation<? super OurSuccessfulBatch> continuation);

    @GET("api/v1/classes/tsg")
    Object getCourseCategory(@Query("isSkillCourse") boolean isSkillCourse, @Query("__projection") String projection, Continuation<? super CourseCategory> continuation);

    @GET("api/v1/target-family-details")
    Object getCoveredExams(@Query("showAllResults") boolean showAllResults, Continuation<? super CoveredExamsResponse> continuation);

    @GET("api/v1/tsg/{targetId}/targets")
    Object examsCoveredDetials(@Path("targetId") String targetId, @Query("skip") long skip, @Query("limit") int limit, Continuation<? super CourseExamContentList> continuation);

    @GET("api/v2.2/students/me/all_classes")
    Object getAllClasses(@Query("__projection") String projection, Continuation<? super AllClassesData> continuation);

    @GET("api/v2/class/{productId}/student/{studentId}")
    Object getClassProgress(@Path("productId") String productId, @Path("studentId") String studentId, Continuation<? super ClassProgress> continuation);

    @POST("api/v2/courses/{courseId}/activity")
    Single<Enroll> postCourseEnrollment(@Path("courseId") String courseId, @Body PostCourseEnrollmentRequestBody postCourseEnrollmentRequestBody);

    /**
     * Takes no parameters, so the request is the same on every call.
     */
    @GET("api/v2/classUrls")
    Single<ClassUrlsResponse> getClassUrls();

    @GET("api/v2.2/products/{courseId}/demo")
    Object getProductDemo(@Path("courseId") String courseId, Continuation<? super CourseDemoResponse> continuation);

    @POST("api/v2/courses/{courseId}/activity")
    Single<Enroll> postCourseActivity(@Path("courseId") String courseId, @Body PostCourseEnrollmentRequestBody postCourseEnrollmentRequestBody);

    @GET("api/v2.2/classes/{courseId}/demo")
    Single<CourseDemoResponse> getClassDemoSingle(@Path("courseId") String courseId);

    /**
     * Suspend-style counterpart of getCourseAccess; its default projection from AccessInfoUseCase
     * is the empty string.
     */
    @GET("api/v2/courses/{courseId}/access")
    Object getClassAccess(@Path("courseId") String courseId, @Query("__projection") String projection, Continuation<? super CourseAccessResponse> continuation);

    /**
     * entityId fills the entityID path segment; a null value is rejected by Retrofit.
     */
    @GET("api/v1/entities/{entityID}/m3u8")
    Object getLiveStreamPolling(@Path("entityID") String entityId, Continuation<? super LiveStreamPollingResponse> continuation);

    /**
     * Returns the search data wrapped in BaseResponse, unlike most methods in this interface,
     * which decode straight into their response type.
     */
    @GET("api/v1/search/course")
    Object getCourseSearchResult(@Query("courseId") String courseId, @Query("term") String term, @Query("__projection") String projection, @Query("language") String language, @Query("supportsLesson") boolean supportsLesson, Continuation<? super BaseResponse<CourseSearchData>> continuation);

    @GET("api/v2_1/products/{courseId}")
    Single<CourseResponse> getCourse(@Path("courseId") String courseId);
}
