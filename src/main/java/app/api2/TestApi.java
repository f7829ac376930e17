/*
 * Declares Retrofit suspend requests covering a test attempt's state, analysis, feedback, results,
 * leaderboards, page info and saved questions. Many take an int attemptNo, which is always sent.
 * Several also forward parentId, parentType and lessonId together as query values. The nested
 * helper supplies leaderboard paging defaults (skip 0, limit 30), page-info defaults and
 * test-state flags before forwarding. Paths with a leading slash resolve from the host root; the
 * others go under the base URL's path.
 */
package app.api2;

import com.dornerio.tbapp.models.brisaZo.Feedbacks;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;
import com.dornerio.tbapp.models.tb_super.menu.PageInfoResponseData;
import com.dornerio.tbapp.models.tests.ReattemptResumeStateResponse;
import com.dornerio.tbapp.models.tests.analysis2.analysis.GetTestAnalysisData;
import com.dornerio.tbapp.models.tests.analysis2.personalitySkillsItem.PersonalitySkillsResponse;
import com.dornerio.tbapp.models.tests.analysis2.personalitySkillsItem.ProficiencyResponse;
import com.dornerio.tbapp.models.tests.leaderboard.GetLeaderBoardData;
import com.dornerio.tbapp.models.tests.recommend.RecommendResponse;
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.QuestionsResponse;
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.percentileSection.PercentileSectionResponse;
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved.NorraRioListResponse;
import com.dornerio.tbapp.models.tests.state.TestState;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TestApi {

    /**
     * Both flags go out as true or false text; the helper defaults beforeServe to true and
     * reattemptTest to false.
     */
    @GET("/api/v2/tests/{testId}/state")
    Object getTestState(
            @Path("testId") String testId,
            @Query("beforeServe") boolean beforeServe,
            @Query("reattemptTest") boolean reattemptTest,
            Continuation<? super TestState> continuation
    );

    /**
     * attemptNo is an int with no default, so every call names an attempt, while null string
     * arguments are left out of the query.
     */
    @GET("/api/v2/tests/{testId}/analysis")
    Object getTestAnalysis(
            @Path("testId") String testId,
            @Query("__projection") String projection,
            @Query("parentId") String parentId,
            @Query("parentType") String parentType,
            @Query("lessonId") String lessonId,
            @Query("attemptNo") int attemptNo,
            Continuation<? super GetTestAnalysisData> continuation
    );

    /**
     * Uses /api/v2, where ScholarshipTestApi.getTestRecommendations uses /api/v1 for the same
     * response type.
     */
    @GET("/api/v2/tests/{testId}/recommend")
    Object getTestRecommendations(
            @Path("testId") String testId,
            @Query("__projection") String projection,
            Continuation<? super RecommendResponse> continuation
    );

    /**
     * Relative path under the base URL; all eight values are query parameters and none has a
     * default.
     */
    @GET("api/v2/feedbacks")
    Object getFeedbacks(
            @Query("docId") String docId,
            @Query("collection") String collection,
            @Query("type") String type,
            @Query("innerType") String innerType,
            @Query("parentId") String parentId,
            @Query("parentType") String parentType,
            @Query("lessonId") String lessonId,
            @Query("attemptNo") int attemptNo,
            Continuation<? super Feedbacks> continuation
    );

    /**
     * Same request as ScholarshipTestApi.getReattemptResumeState.
     */
    @GET("/api/v1/tests/{tid}/attempt/{attemptNo}/resume-state")
    Object getReattemptResumeState(
            @Path("tid") String testId,
            @Path("attemptNo") int attemptNo,
            Continuation<? super ReattemptResumeStateResponse> continuation
    );

    /**
     * Null string arguments drop their query names, but attemptNo, being an int, is always sent.
     */
    @GET("api/v1/tests/{testId}/student-test-result")
    Object getStudentTestResult(
            @Path("testId") String testId,
            @Query("filter") String filter,
            @Query("__projection") String projection,
            @Query("testLang") String testLang,
            @Query("parentId") String parentId,
            @Query("parentType") String parentType,
            @Query("lessonId") String lessonId,
            @Query("attemptNo") int attemptNo,
            Continuation<? super QuestionsResponse> continuation
    );

    /**
     * Host-root path; only attemptNo narrows the request.
     */
    @GET("/api/v1/tests/{testId}/sectional-test-result")
    Object getSectionalTestResult(
            @Path("testId") String testId,
            @Query("attemptNo") int attemptNo,
            Continuation<? super PercentileSectionResponse> continuation
    );

    /**
     * The helper defaults skip to 0 and limit to 30, and skip is a long, so offsets beyond the int
     * range fit.
     */
    @GET("/api/v2/tests/{testId}/section/{sectionId}/meritlist")
    Object getLeaderBoardDataBySectionId(
            @Path("testId") String testId,
            @Path("sectionId") String sectionId,
            @Query("skip") long skip,
            @Query("limit") int limit,
            @Query("attemptNo") int attemptNo,
            Continuation<? super GetLeaderBoardData> continuation
    );


    /**
     * The helper defaults pageId and tab to empty strings and pageType to "goal".
     */
    @GET("api/v1/page-info")
    Object getPageInfo(
            @Query("pageId") String pageId,
            @Query("pageType") String pageType,
            @Query("tab") String tab,
            Continuation<? super BaseResponse<PageInfoResponseData>> continuation
    );


    /**
     * Whole-test leaderboard with the same paging defaults as the section form.
     */
    @GET("/api/v2/tests/{testId}/meritlist")
    Object getLeaderBoardData(
            @Path("testId") String testId,
            @Query("skip") long skip,
            @Query("limit") int limit,
            @Query("attemptNo") int attemptNo,
            Continuation<? super GetLeaderBoardData> continuation
    );

    /**
     * Uses a v2_1 host-root path, while getPersonalityAnalysis uses v1; both take only testId and
     * attemptNo.
     */
    @GET("/api/v2_1/tests/{testId}/section/gspt/analysis")
    Object getProficiencyAnalysis(
            @Path("testId") String testId,
            @Query("attemptNo") int attemptNo,
            Continuation<? super ProficiencyResponse> continuation
    );

    @GET("/api/v1/tests/{testId}/section/personality/analysis")
    Object getPersonalityAnalysis(
            @Path("testId") String testId,
            @Query("attemptNo") int attemptNo,
            Continuation<? super PersonalitySkillsResponse> continuation
    );

    /**
     * Host-root path; the parent, lesson and attempt values all go in the query.
     */
    @GET("/api/v1/saved-question/test/{testId}")
    Object getNorraRio(
            @Path("testId") String testId,
            @Query("parentId") String parentId,
            @Query("parentType") String parentType,
            @Query("lessonId") String lessonId,
            @Query("attemptNo") int attemptNo,
            Continuation<? super NorraRioListResponse> continuation
    );


    /**
     * Static helpers that replace omitted arguments with defaults before calling the interface.
     */
    final class TestApiDefaults {
        /**
         * Bits count the parameters after testApi: 2 is skip (0) and 4 is limit (30), while
         * attemptNo has no default. Example: mask 6 with attemptNo 1 sends
         * skip=0&limit=30&attemptNo=1.
         */
        public static Object getLeaderBoardData(TestApi testApi, String testId, long skip, int limit, int attemptNo, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLeaderBoardData");
            }
            if ((mask & 2) != 0) {
                skip = 0L;
            }
            if ((mask & 4) != 0) {
                limit = 30;
            }
            return testApi.getLeaderBoardData(testId, skip, limit, attemptNo, continuation);
        }

        /**
         * The bits shift by one compared with getLeaderBoardData because sectionId sits before
         * skip: 4 marks skip and 8 marks limit.
         */
        public static Object getLeaderBoardDataBySectionId(TestApi testApi, String testId, String sectionId, long skip, int limit, int attemptNo, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLeaderBoardDataBySectionId");
            }
            if ((mask & 4) != 0) {
                skip = 0L;
            }
            if ((mask & 8) != 0) {
                limit = 30;
            }
            return testApi.getLeaderBoardDataBySectionId(testId, sectionId, skip, limit, attemptNo, continuation);
        }

        /**
         * Every parameter has a default: 1 is pageId, 2 is pageType, 4 is tab. So mask 7 sends
         * empty pageId and tab with pageType=goal.
         */
        public static Object getPageInfo(TestApi testApi, String pageId, String pageType, String tab, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPageInfo");
            }
            if ((mask & 1) != 0) {
                pageId = "";
            }
            if ((mask & 2) != 0) {
                pageType = "goal";
            }
            if ((mask & 4) != 0) {
                tab = "";
            }
            return testApi.getPageInfo(pageId, pageType, tab, continuation);
        }

        /**
         * Bit 2 sets beforeServe to true and bit 4 sets reattemptTest to false; with mask 0 both
         * caller values pass through.
         */
        public static Object getTestState(TestApi testApi, String testId, boolean beforeServe, boolean reattemptTest, Continuation continuation, int mask, Object superCall) {
            // Any non-null superCall stops here with UnsupportedOperationException.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTestState");
            }
            if ((mask & 2) != 0) {
                beforeServe = true;
            }
            if ((mask & 4) != 0) {
                reattemptTest = false;
            }
            return testApi.getTestState(testId, beforeServe, reattemptTest, continuation);
        }
    }
}
