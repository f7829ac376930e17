/*
 * Declares Retrofit endpoints for one exam target's details, videos, courses, tests, test series
 * and articles. Each method takes the shape of a Kotlin suspend call, so its trailing Continuation
 * receives the parsed response type. The methods share no state and need no call order. Each one
 * builds a single GET from its path template, fills @Path values into it and appends @Query
 * values. DefaultImpls lets callers leave out trailing arguments: one mask bit per parameter
 * position picks a fixed default before the interface method is invoked.
 */
package app.api2;

import com.dornerio.tbapp.models.exam.ExamPopularQuizzesResponse;
import com.dornerio.tbapp.models.exam.categories.CategoriesQuizzesResponse;
import com.dornerio.tbapp.models.exam.enrolled.ExamEnrolledCoursesResponse;
import com.dornerio.tbapp.models.exam.examDetailResponse.ExamDetailsResponse;
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeriesList;
import com.dornerio.tbapp.models.exam.examScreen.ExamScreenDetails;
import com.dornerio.tbapp.models.exam.examScreen.LearnTabOrder;
import com.dornerio.tbapp.models.exam.examScreen.PrepArticles;
import com.dornerio.tbapp.models.exam.examScreen.RecommendedTestExamScreen;
import com.dornerio.tbapp.models.exam.examUnAttemptedCoursesResponse.ExamUnAttemptedCourseResponse;
import com.dornerio.tbapp.models.exam.liveVideosReponse.LiveVideoResponse;
import com.dornerio.tbapp.models.exam.popularVideosReponse.PopularVideosResponse;
import com.dornerio.tbapp.android.ui.activities.elratra.models.VideoCategoryResponse.VideoCategoryResponse;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ExamService {

    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's path; the
     * slash-prefixed paths in this interface resolve from the host root instead.
     */
    @GET("api/v1/target/{examId}/details")
    Object getExamDetails(@Path(value = "examId") String examId,
                          Continuation<? super ExamDetailsResponse> cont);

    /**
     * The fixed type=NonLive in the template stays on the URL; getPrepStrategyVideos uses the same
     * examId path shape under /videos/prep-strat and the same response type.
     */
    @GET("/api/v1/target/{examId}/videos?type=NonLive")
    Object getPopularVideos(@Path(value = "examId") String examId,
                            Continuation<? super PopularVideosResponse> cont);

    @GET("/api/v1/target/{examId}/videos/categories")
    Object getVideoCategories(@Path(value = "examId") String examId,
                              Continuation<? super VideoCategoryResponse> cont);

    @GET("/api/v1/target/{examId}/live-videos")
    Object getLiveVideos(@Path(value = "examId") String examId,
                         Continuation<? super LiveVideoResponse> cont);

    @GET("api/v1/target/{examId}/page")
    Object getExamPage(@Path(value = "examId") String examId,
                       @Query("__projection") String projection,
                       Continuation<? super ExamScreenDetails> cont);

    /**
     * This call is not scoped to an exam path: goalIds, the notEnrolled flag and paging all travel
     * as query parameters, e.g. skip 20 and limit 10 give skip=20&limit=10, and the boolean
     * renders as true or false.
     */
    @GET("api/v2/test-series")
    Object getTestSeries(@Query("goalIds") String goalIds,
                         @Query("notEnrolled") boolean notEnrolled,
                         @Query("skip") int skip,
                         @Query("limit") int limit,
                         Continuation<? super BaseResponse<TestSeriesList>> cont);

    @GET("/api/v1/target/{examId}/learn-order")
    Object getLearnTabOrder(@Path(value = "examId") String examId,
                            Continuation<? super BaseResponse<LearnTabOrder>> cont);

    @GET("api/v1/target/{examId}/courses/attempted")
    Object getEnrolledCourses(@Path(value = "examId") String examId,
                              @Query("type") String type,
                              @Query("isPremium") boolean isPremium,
                              @Query("__projection") String projection,
                              Continuation<? super ExamEnrolledCoursesResponse> cont);

    /**
     * Paging here uses long rather than int, and auth_code is sent as a plain query parameter next
     * to the category filter.
     */
    @GET("api/v1/target/{targetId}/tests")
    Object getCategoryQuizzes(@Path(value = "targetId") String targetId,
                              @Query("auth_code") String auth_code,
                              @Query("categoryIds") String categoryIds,
                              @Query("type") String type,
                              @Query("skip") long skip,
                              @Query("limit") long limit,
                              Continuation<? super CategoriesQuizzesResponse> cont);

    @GET("api/v2/target/{targetId}/articles")
    Object getPrepArticles(@Path(value = "targetId") String targetId,
                           Continuation<? super BaseResponse<PrepArticles>> cont);

    /**
     * Same query set as getEnrolledCourses on the un-attempted path, but decoded into a different
     * response type.
     */
    @GET("api/v1/target/{examId}/courses/un-attempted")
    Object getExamUnattemptedCoursesResponse(@Path(value = "examId") String examId,
                                             @Query("type") String type,
                                             @Query("isPremium") boolean isPremium,
                                             @Query("__projection") String projection,
                                             Continuation<? super ExamUnAttemptedCourseResponse> cont);

    @GET("api/v1/target/{examId}/test-series")
    Object getExamTestSeries(@Path(value = "examId") String examId,
                             Continuation<? super BaseResponse<TestSeriesList>> cont);

    @GET("/api/v1/target/{examId}/videos/prep-strat?type=NonLive")
    Object getPrepStrategyVideos(@Path(value = "examId") String examId,
                                 Continuation<? super PopularVideosResponse> cont);

    /**
     * Takes limit before skip, the reverse of getTestSeries, so positional callers must pass them
     * in this order.
     */
    @GET("api/v1/target/{targetId}/tests/un-attempted")
    Object getUnattemptedQuizzes(@Path(value = "targetId") String targetId,
                                 @Query("type") String type,
                                 @Query("limit") int limit,
                                 @Query("skip") int skip,
                                 Continuation<? super ExamPopularQuizzesResponse> cont);

    @GET("api/v1/target/{examId}/tests/recommended")
    Object getRecommendedTest(@Path(value = "examId") String examId,
                              @Query("__projection") String projection,
                              Continuation<? super BaseResponse<RecommendedTestExamScreen>> cont);

    // Applies the default arguments selected by the bit mask
    final class DefaultImpls {
        /**
         * Mask bits follow parameter position, starting at bit 1 for examId: bit 4 forces
         * isPremium to false and bit 8 forces projection to "", while examId and type have no
         * default. Example: mask 12 with isPremium true calls with false and "".
         */
        public static Object getExamUnattemptedCoursesResponse$default(ExamService service, String examId, String type,
                boolean isPremium, String projection, Continuation cont, int mask, Object handler) {
            // A non-null handler is refused with UnsupportedOperationException before any request
            // is built.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getExamUnattemptedCoursesResponse");
            }
            return service.getExamUnattemptedCoursesResponse(examId, type, (mask & 4) != 0 ? false : isPremium,
                    (mask & 8) != 0 ? "" : projection, cont);
        }

        public static Object getRecommendedTest$default(ExamService service, String examId, String projection,
                Continuation cont, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRecommendedTest");
            }
            // Bit 2 marks projection, the second parameter, as omitted: mask 2 sends an empty
            // projection and mask 0 keeps the caller's value.
            return service.getRecommendedTest(examId, (mask & 2) != 0 ? "" : projection, cont);
        }
    }
}
