/*
 * Declares the test-series requests as Kotlin suspend calls. They list popular, enrolled, latest
 * and category-filtered series and enroll or unenroll. They also read sections, suggested and
 * attempted tests, submissions and leaderboards, and save a chosen exam stage or branch. Paging
 * values are passed as strings and sent verbatim, except in getLeaderBoardDataByStageName.
 * DefaultImpls supplies defaults for four methods: bit n of mask stands for the n-th parameter
 * after the receiver, counting from zero, before it delegates to the given api instance.
 */
package app.api2;

import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.TestSeriesSectionTestsResponse;
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.welnoLorResponse.WelnoLorResponse;
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse.SubmittedTestsResponse;
import com.dornerio.tbapp.models.dashboard.qab.QABResponse;
import com.dornerio.tbapp.models.misc.ComponentSequenceResponse;
import com.dornerio.tbapp.models.onboarding.StateSupergroup;
import com.dornerio.tbapp.models.onboarding.models.TargetCategoriesCount;
import com.dornerio.tbapp.models.onboarding.models.TargetSuperGroup;
import com.dornerio.tbapp.models.selvoLia.unerolledTestSeries.UnenrolledTestSeries;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;
import com.dornerio.tbapp.models.tb_super.superPitch.SuperPitchMapResponse;
import com.dornerio.tbapp.models.testSeries.BookPDFPitchData;
import com.dornerio.tbapp.models.testSeries.enrolledTest.EnrolledTestsResponse;
import com.dornerio.tbapp.models.testSeries.examCategories.TestCategoryResponse;
import com.dornerio.tbapp.models.testSeries.popularTests.TestSeriesListResponse;
import com.dornerio.tbapp.models.testSeries.testState.TestStateResponse;
import com.dornerio.tbapp.models.testSeriesSections.models.LatestTestSeriesResponse;
import com.dornerio.tbapp.models.testSeriesSections.models.TestSeriesEnrollResponse;
import com.dornerio.tbapp.models.testSeriesSections.models.TestSeriesResponse;
import com.dornerio.tbapp.models.testSeriesSections.models.UnenrollTestSeriesResponse;
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.SelectedExamStageBodyModel;
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.previouslySubmittedResponse.PreviouslySubmittedTestsResponse;
import com.dornerio.tbapp.models.tests.leaderboard.testSeries.GetTestSeriesLeaderBoardData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TestSeriesApi {
    /**
     * Every query here is a String, so a null argument drops that parameter from the URL, while
     * any non-null value is still sent.
     */
    @GET("/api/v1/test-series/popular")
    Object getPopularTestSeries(@Query("__projection") String projection,
                                @Query("categoryIds") String categoryIds,
                                @Query("skip") String skip,
                                @Query("limit") String limit,
                                @Query("courseType") String courseType,
                                Continuation<? super TestSeriesListResponse> $completion);

    /**
     * Returns one page of the caller's enrolled series, filtered by category, goal and state ids,
     * with skip and limit choosing the page.
     */
    @GET("/api/v1/test-series/me")
    Object getAsyncEnrolledTests(@Query("__projection") String projection,
                            @Query("categoryIds") String categoryIds,
                            @Query("goalIds") String goalIds,
                            @Query("skip") String skip,
                            @Query("limit") String limit,
                            @Query("stateId") String stateId,
                            Continuation<? super EnrolledTestsResponse> $completion);

    /**
     * No leading slash, so this path resolves under the base URL's path rather than the host root.
     */
    @GET("api/v1/test-series")
    Object getTestSeriesList(@Query("categoryId") String categoryId, @Query("stateId") String stateId,
                             @Query("__projection") String projection,
                             Continuation<? super TestSeriesListResponse> $completion);

    @GET("/api/v1/test-series/categories")
    Object getTestCategories(@Query("__projection") String projection,
                             Continuation<? super TestCategoryResponse> $completion);

    /**
     * Same path as TestApi2.getTestState, but it sends none of that method's flags or attempt
     * context and parses into TestStateResponse.
     */
    @GET("/api/v2/tests/{testID}/state")
    Object getTestStateById(@Path("testID") String testID,
                            Continuation<? super TestStateResponse> $completion
    );

    /**
     * Takes no arguments besides the continuation, so the request carries no query parameters.
     */
    @GET("api/v2/test-series/un-enrolled")
    Object getUnenrolledTestSeries(Continuation<? super UnenrolledTestSeries> $completion);

    @GET("api/v1/test-series/latest")
    Object getLatestTestSeries(@Query("__projection") String projection,
                               Continuation<? super LatestTestSeriesResponse> $completion);

    @GET("/api/v1/test-series/{id}")
    Object getTestSeries(@Path("id") String id,
                         @Query("__projection") String projection,
                         Continuation<? super TestSeriesResponse> $completion);


    /**
     * Here stateId fills a path segment, whereas the listing calls pass it as a query value.
     */
    @GET("api/v1/target-categories/target_testSeries/{stateId}")
    Object getTargetSuperGroup(@Path("stateId") String stateId,
                            Continuation<? super TargetSuperGroup> $completion);

    /**
     * Enrolling uses a host-root path while unenrolling below resolves under the base URL's path.
     * Neither sends a body.
     */
    @POST("/api/v2/test-series/{id}/enroll")
    Object enrollTestSeries(@Path("id") String id,
                         Continuation<? super TestSeriesEnrollResponse> $completion);
    @POST("api/v2/test-series/{testSeriesId}/unenroll")
    Object unenrollTestSeries(@Path("testSeriesId") String testSeriesId,
                         Continuation<? super UnenrollTestSeriesResponse> $completion);

    /**
     * DefaultImpls substitutes "testSeriesBooksPDF" when type is omitted.
     */
    @GET("/api/v1/common/data")
    Object getBookPDFPitchData(@Query("type") String type,
                              Continuation<? super BaseResponse<BookPDFPitchData>> $completion);

    /**
     * DefaultImpls substitutes "tests" when page is omitted.
     */
    @GET("/api/v1/student/target-states")
    Object getStateGroup(@Query("page") String page, Continuation<? super BaseResponse<StateSupergroup>> continuation);
    @GET("/api/v1/qab")
    Object getQab(@Query("type") String type, Continuation<? super BaseResponse<QABResponse>> continuation);

    /**
     * The per-section form narrows suggestions by section, exam stage and branch. getWelnoLor
     * below filters by goal ids only; both parse into WelnoLorResponse.
     */
    @GET("/api/v1/test-series/{testSeriesId}/suggested-tests")
    Object getSectionWelnoLor(@Path("testSeriesId") String testSeriesId,
                                              @Query("sectionId") String sectionId,
                                              @Query("examStage") String examStage,
                                              @Query("__projection") String projection,
                                              @Query("branchId") String branchId,
                                              Continuation<? super WelnoLorResponse> $completion);
    @GET("/api/v1/test-series/suggested-tests")
    Object getWelnoLor(@Query("goalIds") String goalIds,
                                              @Query("__projection") String projection,
                                              Continuation<? super WelnoLorResponse> $completion);

    /**
     * Reads one page of tests in a section or sub-section, filtered by testType and branch, with
     * skip and limit sent as strings.
     */
    @GET("/api/v1/test-series/{testSeriesId}/tests/details")
    Object getTestSeriesSectionTests(@Path("testSeriesId") String testSeriesId,
                                                     @Query("sectionId") String sectionId,
                                                     @Query("subSectionId") String subSectionId,
                                                     @Query("testType") String testType,
                                                     @Query("skip") String skip,
                                                     @Query("limit") String limit,
                                                     @Query("__projection") String projection,
                                                     @Query("branchId") String branchId,
                                               Continuation<? super TestSeriesSectionTestsResponse> $completion);

    /**
     * Same endpoint and arguments as getPreviouslySubmittedTests. Only the class the response is
     * parsed into differs, so the choice decides which model the caller receives.
     */
    @GET("/api/v1/test-series/{testSeriesId}/attempted-tests")
    Object getJallaRix(@Path("testSeriesId") String testSeriesId,
                                            @Query("sectionId") String sectionId,
                                            @Query("limit") String limit,
                                            @Query("__projection") String projection,
                                            @Query("branchId") String branchId,
                                            Continuation<? super PreviouslySubmittedTestsResponse> $completion);

    /** Same endpoint as getJallaRix, typed as the items it sends: each test's details with its summary. */
    @GET("/api/v1/test-series/{testSeriesId}/attempted-tests")
    Object getPreviouslySubmittedTests(@Path("testSeriesId") String testSeriesId,
                                            @Query("sectionId") String sectionId,
                                            @Query("limit") String limit,
                                            @Query("__projection") String projection,
                                            @Query("branchId") String branchId,
                                            Continuation<? super com.dornerio.tbapp.android.ui.activities.testSeriesSections.sections.models.previouslySubmittedResponse.PreviouslySubmittedTestsResponse> $completion);

    /**
     * Reuses the WelnoLorResponse model of the suggested-tests calls, so one parsed type serves
     * both endpoints.
     */
    @GET("/api/v1/test-series/{testSeriesId}/suggested-full-test")
    Object getSuggestedFullTests(@Path("testSeriesId") String testSeriesId,
                                                    @Query("sectionId") String sectionId,
                                                    @Query("examStage") String examStage,
                                                    @Query("__projection") String projection,
                                                    @Query("branchId") String branchId,
                                               Continuation<? super WelnoLorResponse> $completion);
    /**
     * testIds carries all requested ids in a single query value, and branchId narrows the
     * submissions returned.
     */
    @GET("api/v1/test-series/{testSeriesId}/tests/submissions")
    Object getSubmittedTests(@Path("testSeriesId") String testSeriesId,
                                                    @Query("__projection") String projection,
                                                    @Query("testIds") String testIds,
                                                    @Query("branchId") String branchId,
                                               Continuation<? super SubmittedTestsResponse> $completion);

    /**
     * skip is a long and limit an int, so both are always sent. DefaultImpls defaults them to 0
     * and 100 and stageName to "none".
     */
    @GET("/api/v2/test-series/{tsId}/leaderboard")
    Object getLeaderBoardDataByStageName(@Path("tsId") String tsId,
                                                         @Query("stageName") String stageName,
                                                         @Query("skip") long skip,
                                                         @Query("limit") int limit,
                                                         Continuation<? super GetTestSeriesLeaderBoardData> $completion);
    /**
     * The type=testSeries query is fixed in the path itself, so it is sent on every call and the
     * method takes no other arguments.
     */
    @GET("/api/v2/dashboard-info?type=testSeries")
    Object getTestSeriesDashboard(Continuation<? super ComponentSequenceResponse> $completion);
    /**
     * The body is serialized by the converter configured on Retrofit. With a Unit result no
     * response model is parsed, so success or a thrown HTTP error is all the caller learns.
     */
    @POST("/api/v1/test-series/{tsid}/selected-stage")
    Object selectExamStage(@Path("tsid") String tsId, @Body SelectedExamStageBodyModel body, Continuation<? super Unit> $completion);
    /**
     * Sends branchId as a query parameter with no body, and also returns no parsed model.
     */
    @POST("/api/v1/test-series/{tsid}/select-branch")
    Object selectBranch(@Path("tsid") String tsId, @Query("branchId") String branchId, Continuation<? super Unit> $completion);

    /**
     * targetIds is one query value, and the relative path resolves under the base URL's path.
     */
    @GET("api/v1/goals/pitch-mapping")
    Object getSuperPitchMapping(@Query("targetIds") String targetIds,
                                                 @Query("__projection") String projection,
                                                 Continuation<? super SuperPitchMapResponse> $completion);

    /**
     * Takes no arguments besides the continuation.
     */
    @GET("/api/v1/target-categories/count")
    Object getTargetCategoriesCount(Continuation<? super TargetCategoriesCount> $completion);

    /**
     * Calls with default arguments; each set bit of {@code mask} marks a parameter left out by the caller.
     */
    final class DefaultImpls {
        /**
         * Bits 1, 2, 3 and 5 (values 2, 4, 8, 0x20) default categoryIds, goalIds, skip and stateId
         * to empty strings. Bit 4 (0x10) sets limit to "10", and projection has no default. E.g.
         * mask 0x3E sends projection as given, limit=10, and the four other filters empty.
         */
        public static Object getAsyncEnrolledTests$default(TestSeriesApi api, String projection, String categoryIds,
                String goalIds, String skip, String limit, String stateId, Continuation completion, int mask,
                Object superCall) {
            // Any non-null superCall aborts with UnsupportedOperationException before the request
            // is built.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAsyncEnrolledTests");
            }
            return api.getAsyncEnrolledTests(projection, (mask & 2) != 0 ? "" : categoryIds,
                    (mask & 4) != 0 ? "" : goalIds, (mask & 8) != 0 ? "" : skip,
                    (mask & 0x10) != 0 ? "10" : limit, (mask & 0x20) != 0 ? "" : stateId, completion);
        }

        public static Object getBookPDFPitchData$default(TestSeriesApi api, String type, Continuation completion,
                int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBookPDFPitchData");
            }
            // Bit 0 (value 1) is type, the only parameter besides the continuation.
            return api.getBookPDFPitchData((mask & 1) != 0 ? "testSeriesBooksPDF" : type, completion);
        }

        public static Object getLeaderBoardDataByStageName$default(TestSeriesApi api, String tsId, String stageName,
                long skip, int limit, Continuation completion, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLeaderBoardDataByStageName");
            }
            // E.g. mask 0x0E sends tsId as given with stageName "none", skip 0 and limit 100,
            // while mask 0 passes all four arguments unchanged.
            return api.getLeaderBoardDataByStageName(tsId, (mask & 2) != 0 ? "none" : stageName,
                    (mask & 4) != 0 ? 0L : skip, (mask & 8) != 0 ? 100 : limit, completion);
        }

        public static Object getStateGroup$default(TestSeriesApi api, String page, Continuation completion, int mask,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStateGroup");
            }
            // Bit 0 (value 1) is page, so mask 1 requests page "tests".
            return api.getStateGroup((mask & 1) != 0 ? "tests" : page, completion);
        }
    }
}
