/*
 * Declares Retrofit suspend calls for previous-year paper data: target papers, search, trending
 * exams, attempted papers, PDF resources, and test or target overviews. Paths with a leading slash
 * resolve from the host root while the others are appended below the base URL path, so the two
 * groups can reach different prefixes when the base URL has a path. Every call except
 * getTestDetails decodes its payload directly rather than inside a BaseResponse. The nested helper
 * class substitutes defaults for arguments flagged in a bitmask and then calls the interface
 * method on the given instance.
 */
package app.api2;

import com.dornerio.tbapp.models.common.pyp.IndividualYearFiltersTargetResponse;
import com.dornerio.tbapp.models.common.pyp.JumpBackInResponse;
import com.dornerio.tbapp.models.common.pyp.PdfResourceData;
import com.dornerio.tbapp.models.common.pyp.PypTrendingExamsResponse;
import com.dornerio.tbapp.models.common.pyp.TestResponse;
import com.dornerio.tbapp.models.exam.ExamOverviewResponse;
import com.dornerio.tbapp.models.students.StudentTargetsResponse;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;
import com.dornerio.tbapp.models.tests.pypSubmodule.Target.PYPTarget;
import com.dornerio.tbapp.models.tests.pypSubmodule.Test.PYPTest;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PreviousYearPapersApi {

    /**
     * year, skip and limit are boxed Integers, so passing null leaves that query parameter out of
     * the URL.
     */
    @GET("api/v1/previous-year-papers/target/{targetId}")
    Object getPypTargetPapers(
            @Path("targetId") String targetId,
            @Query("stage") String stage,
            @Query("year") Integer year,
            @Query("skip") Integer skip,
            @Query("limit") Integer limit,
            @Query("__projection") String projection,
            Continuation<? super IndividualYearFiltersTargetResponse> $completion
    );

    /**
     * Shares its path with searchPypTargets; the two differ only in the pageType parameter and the
     * response type decoded.
     */
    @GET("/api/v1/search/individual")
    Object getQuesPaperList(
            @Query("term") String term,
            @Query("searchObj") String searchObj,
            @Query("__projection") String projection,
            @Query("skip") Integer skip,
            @Query("limit") Integer limit,
            Continuation<? super PYPTest> $completion
    );

    @GET("api/v1/previous-year-papers/trending-exams")
    Object getPypTrendingExams(
            @Query("__projection") String projection,
            Continuation<? super PypTrendingExamsResponse> $completion
    );

    @GET("/api/v1/target/{targetId}/overview")
    Object getTargetTitle(
            @Path("targetId") String targetId,
            @Query("__projection") String projection,
            Continuation<? super ExamOverviewResponse> $completion
    );

    @GET("api/v1/students/previous-year-papers/targets")
    Object getGaltaRoComponent(
            @Query("__projection") String projection,
            Continuation<? super StudentTargetsResponse> $completion
    );

    @GET("api/v1/previous-year-papers/attempted")
    Object getJumpBackInSection(
            @Query("__projection") String projection,
            Continuation<? super JumpBackInResponse> $completion
    );

    @GET("/api/v1/search/individual")
    Object searchPypTargets(
            @Query("term") String term,
            @Query("searchObj") String searchObj,
            @Query("__projection") String projection,
            @Query("pageType") String pageType,
            @Query("skip") Integer skip,
            @Query("limit") Integer limit,
            Continuation<? super PYPTarget> $completion
    );

    /**
     * resourceIds fills a single path segment, so any several ids must already be combined into
     * that one string.
     */
    @GET("/api/v1/resource/{resourceIds}")
    Object getPdfResources(
            @Path("resourceIds") String resourceIds,
            @Query("type") String type,
            Continuation<? super PdfResourceData> $completion
    );

    /**
     * Same endpoint as getGaltaRoComponent but filtered by targetId and with no projection.
     */
    @GET("api/v1/students/previous-year-papers/targets")
    Object getStudentPypTargetById(
            @Query("targetId") String targetIds,
            Continuation<? super StudentTargetsResponse> fcompletion
    );

    /**
     * Its projection helper below yields the only BaseResponse-wrapped result in this interface.
     */
    @GET("api/v1/tests/{testID}/overview")
    Object getTestDetails(
            @Path("testID") String testId,
            @Query("__projection") String projection,
            Continuation<? super BaseResponse<TestResponse>> $completion
    );

    // Default-argument helpers: each set bit in mask marks an omitted parameter that gets its default.
    public static final class PreviousYearPapersApiDefaults {
        public static Object getGaltaRoComponent$default(
                PreviousYearPapersApi api,
                String projection,
                Continuation continuation,
                int mask,
                Object handler
        ) {
            if (handler != null) {
                // Each helper in this class throws on a non-null handler instead of issuing the
                // request.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGaltaRoComponent");
            } else {
                // projection is the only argument besides the continuation, so it is bit 1; mask 1
                // sends __projection with an empty value rather than omitting it.
                return api.getGaltaRoComponent((mask & 1) != 0 ? "" : projection, continuation);
            }
        }

        public static Object getJumpBackInSection$default(
                PreviousYearPapersApi api,
                String projection,
                Continuation continuation,
                int mask,
                Object handler
        ) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getJumpBackInSection");
            } else {
                // Same rule as the getGaltaRoComponent helper: mask 1 sends an empty projection.
                return api.getJumpBackInSection((mask & 1) != 0 ? "" : projection, continuation);
            }
        }

        public static Object getPypTrendingExams$default(
                PreviousYearPapersApi api,
                String projection,
                Continuation continuation,
                int mask,
                Object handler
        ) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPypTrendingExams");
            } else {
                // Same rule again: mask 1 sends an empty projection, mask 0 the caller's.
                return api.getPypTrendingExams((mask & 1) != 0 ? "" : projection, continuation);
            }
        }

        public static Object getQuesPaperList$default(
                PreviousYearPapersApi api,
                String term,
                String searchObj,
                String projection,
                Integer skip,
                Integer limit,
                Continuation continuation,
                int mask,
                Object handler
        ) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getQuesPaperList");
            } else {
                // Bits 1, 2 and 4 (term, searchObj, projection) are never checked; bit 8 is skip
                // and 16 is limit. Example: mask 24 requests skip 0 and limit 10, while mask 16
                // keeps the caller's skip with limit 10.
                return api.getQuesPaperList(term, searchObj, projection, (mask & 8) != 0 ? Integer.valueOf(0) : skip, (mask & 16) != 0 ? Integer.valueOf(10) : limit, continuation);
            }
        }

        public static Object getTargetTitle$default(
                PreviousYearPapersApi api,
                String targetId,
                String projection,
                Continuation continuation,
                int mask,
                Object handler
        ) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTargetTitle");
            } else {
                // Bit 2 is projection; when set, the JSON asks only for title inside overView.
                // targetId always comes from the caller.
                return api.getTargetTitle(targetId, (mask & 2) != 0 ? "{\"overView\": {\"title\" : 1}}" : projection, continuation);
            }
        }

        public static Object getTestDetails$default(
                PreviousYearPapersApi api,
                String testId,
                String projection,
                Continuation continuation,
                int mask,
                Object handler
        ) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTestDetails");
            } else {
                // Bit 2 defaults projection to JSON selecting isResumable and submission; testId
                // has no default.
                return api.getTestDetails(testId, (mask & 2) != 0 ? "{\"isResumable\":1,\"submission\":1}" : projection, continuation);
            }
        }
    }
}
