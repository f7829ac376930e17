/*
 * Declares Retrofit suspend requests around scholarship tests and their attempts. Each takes a
 * Continuation last and returns Object, so it is awaited from a coroutine. The nested helper
 * supplies default leaderboard paging, a default target projection and a default beforeServe flag,
 * then forwards to the same interface method, so changing a default touches only that helper.
 * Paths with a leading slash resolve from the host root; the others are appended to the base URL's
 * path.
 */
package app.api2;

import com.dornerio.tbapp.models.course.allCourses.PopularCoursesResponse;
import com.dornerio.tbapp.models.tests.leaderboard.GetLeaderBoardData;
import com.dornerio.tbapp.models.scholarshipTest.rewards.OutlierResponse;
import com.dornerio.tbapp.models.scholarshipTest.rewards.ScholarshipRewards;
import com.dornerio.tbapp.models.tests.ReattemptResumeStateResponse;
import com.dornerio.tbapp.models.tests.asm.TestQuestions;
import com.dornerio.tbapp.models.tests.miniAnalysis.MiniAnalysisResponse;
import com.dornerio.tbapp.models.tests.recommend.RecommendResponse;
import com.dornerio.tbapp.models.tests.state.TestState;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ScholarshipTestApi {

    /**
     * skip is a long and limit an int, and both are written as decimal query text. testId and
     * isScholarship have no default in the helper.
     */
    @GET("api/v2/tests/{testId}/meritlist")
    Object getScholarshipLeaderBoard(
            @Path("testId") String testId,
            @Query("isScholarship") boolean isScholarship,
            @Query("skip") long skip,
            @Query("limit") int limit,
            Continuation<? super GetLeaderBoardData> continuation
    );

    @GET("api/v1/scholarship/rewards")
    Object getScholarshipRewards(
            @Query("eid") String eid,
            Continuation<? super ScholarshipRewards> continuation
    );

    /**
     * The leading slash resolves from the host root, not under the base URL's path.
     */
    @GET("/api/v1/tests/{testId}/recommend")
    Object getTestRecommendations(
            @Path("testId") String testId,
            @Query("__projection") String projection,
            Continuation<? super RecommendResponse> continuation
    );

    /**
     * tid is the only input; it fills the path and no query is added.
     */
    @GET("api/v1/tests/{tid}/isOutlier")
    Object getOutlierStatus(
            @Path("tid") String tid,
            Continuation<? super OutlierResponse> continuation
    );

    /**
     * Both values fill path segments, so attemptNo 2 yields .../attempt/2/resume-state. It is the
     * same request as TestApi.getReattemptResumeState.
     */
    @GET("/api/v1/tests/{tid}/attempt/{attemptNo}/resume-state")
    Object getReattemptResumeState(
            @Path("tid") String testId,
            @Path("attemptNo") int attemptNo,
            Continuation<? super ReattemptResumeStateResponse> continuation
    );

    @GET("api/v2/tests/{testId}/mini-analysis")
    Object getMiniAnalysis(
            @Path("testId") String testId,
            @Query("fullAnalysis") boolean fullAnalysis,
            @Query("attemptNo") int attemptNo,
            Continuation<? super MiniAnalysisResponse> continuation
    );

    /**
     * Unlike TestApi.getTestState, this variant sends no reattemptTest flag.
     */
    @GET("/api/v2/tests/{testId}/state")
    Object getTestState(
            @Path("testId") String testId,
            @Query("beforeServe") boolean beforeServe,
            Continuation<? super TestState> continuation
    );

    /**
     * When projection is omitted, the helper sends the JSON object {"target" : 1}, URL-encoded
     * into the query.
     */
    @GET("/api/v2.2/tests/{testId}")
    Object getTargetsForTest(
            @Path("testId") String testId,
            @Query("__projection") String projection,
            Continuation<? super TestQuestions> continuation
    );

    /**
     * Host-root path with the scholarship id as the only input.
     */
    @GET("/api/v1/scholarship/{scholarshipId}/promo")
    Object getScholarshipPromo(@Path("scholarshipId") String scholarshipId, Continuation<? super PopularCoursesResponse> continuation);

    /**
     * Static helpers that replace omitted arguments with defaults before calling the interface.
     */
    final class ScholarshipTestApiDefaults {
        /**
         * Bits count the parameters after scholarshipTestApi: 4 marks skip (default 0) and 8 marks
         * limit (default 5). Example: mask 12 sends skip=0&limit=5 alongside the given testId and
         * isScholarship.
         */
        public static Object getScholarshipLeaderBoard(ScholarshipTestApi scholarshipTestApi, String testId, boolean isScholarship, long skip, int limit, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getScholarshipLeaderBoard");
            }
            if ((mask & 4) != 0) {
                skip = 0L;
            }
            if ((mask & 8) != 0) {
                limit = 5;
            }
            return scholarshipTestApi.getScholarshipLeaderBoard(testId, isScholarship, skip, limit, continuation);
        }

        /**
         * Bit 2 marks projection as omitted; testId must always be passed.
         */
        public static Object getTargetsForTest(ScholarshipTestApi scholarshipTestApi, String testId, String projection, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTargetsForTest");
            }
            if ((mask & 2) != 0) {
                projection = "{\"target\" : 1}";
            }
            return scholarshipTestApi.getTargetsForTest(testId, projection, continuation);
        }

        /**
         * Bit 2 marks beforeServe as omitted and sets it to true; mask 0 keeps the caller's value.
         */
        public static Object getTestState(ScholarshipTestApi scholarshipTestApi, String testId, boolean beforeServe, Continuation continuation, int mask, Object superCall) {
            // Any non-null superCall ends the call with UnsupportedOperationException before a
            // request is built.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTestState");
            }
            if ((mask & 2) != 0) {
                beforeServe = true;
            }
            return scholarshipTestApi.getTestState(testId, beforeServe, continuation);
        }
    }
}
