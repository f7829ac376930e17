/*
 * Declares Retrofit suspend-style endpoints for goal data: study-tab subjects and groups,
 * registered tests, test series, student reviews, classes by custom tags, and ongoing master-class
 * series. The calls share no state. Most paths begin with a slash and resolve from the host root,
 * while getCoursesByTags resolves relative to the base URL's path. DefaultImpls fills omitted
 * arguments either from fixed values or from a Constants flag.
 */
package app.api2;

import com.dornerio.tbapp.constants.Constants;
import com.dornerio.tbapp.model.courses.allcourses.CoursesResponse;
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.OngoingSeriesModel;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipTest;
import com.dornerio.tbapp.models.galveVan.response.SubjectsResponse;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.StudyGroup.GetGoalStudyGroupResponse;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TestSeries.GetSelbeBexResponse;
import com.dornerio.tbapp.models.tb_super.reviews.GoalReviews;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GalveVanService {

    @GET("/api/v2/study-tab/subjects")
    Object getSubjects(@Query("isStudentFilter") boolean isStudentFilter,
                       @Query("goalIds") String goalIds,
                       @Query("__projection") String projection,
                       Continuation<? super BaseResponse<SubjectsResponse>> cont);

    @GET("/api/v1/tests/registered")
    Object getRegisteredTests(
            @Query("tag") String tag,
            @Query("__projection") String projection,
            Continuation<? super ScholarshipTest> cont);

    /**
     * Uses the same test-series path as ExamService.getTestSeries, but keyed only by goalIds with
     * a projection and decoded as GetSelbeBexResponse.
     */
    @GET("/api/v2/test-series")
    Object getSelbeBex(
            @Query("goalIds") String goalIds,
            @Query("__projection") String projection,
            Continuation<? super GetSelbeBexResponse> cont);

    @GET("/api/v1/goals/{goalId}/student-reviews")
    Object getGoalReviews(
            @Path(value = "goalId") String goalId,
            @Query("skip") int skip,
            @Query("limit") int limit,
            Continuation<? super BaseResponse<GoalReviews>> cont);

    @GET("/api/v2.1/study-tab/groups")
    Object getGoalStudyGroups(
            @Query("goalIds") String goalIds,
            @Query("__projection") String projection,
            Continuation<? super GetGoalStudyGroupResponse> cont);

    /**
     * skip and limit are Strings here rather than ints, so callers pass paging that is already
     * text, e.g. "0" and "3".
     */
    @GET("api/v2.1/classes")
    Object getCoursesByTags(
            @Query("customTagIds") String customTagIds,
            @Query("goalIds") String goalIds,
            @Query("skip") String skip,
            @Query("__projection") String projection,
            @Query("limit") String limit,
            @Query("courseLanguages") String courseLanguages,
            Continuation<? super CoursesResponse> cont);

    @GET("/api/v1/mclass-series/ongoing")
    Object getMasterClassesForGoal(
            @Query("goalIds") String goalIds,
            @Query("customTagIds") String customTagIds,
            @Query("__projection") String projection,
            @Query("purchaseType") String purchaseType,
            Continuation<? super OngoingSeriesModel> cont);

    // Applies the default arguments selected by the bit mask
    final class DefaultImpls {
        public static Object getSubjects$default(GalveVanService service, boolean isStudentFilter, String goalIds,
                String projection, Continuation cont, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSubjects");
            }
            // Bit 1 marks isStudentFilter, the first parameter, as omitted; the flag then comes
            // from Constants.APPLY_STUDENTS_FILTER_IN_API, unboxed into the primitive.
            if ((mask & 1) != 0) {
                Boolean applyFilter = Constants.APPLY_STUDENTS_FILTER_IN_API;
                isStudentFilter = applyFilter;
            }
            // Bit 4 covers projection, the third parameter, and goalIds has no default; e.g. mask
            // 5 uses the constant flag and an empty projection.
            return service.getSubjects(isStudentFilter, goalIds, (mask & 4) != 0 ? "" : projection, cont);
        }

        public static Object getCoursesByTags$default(GalveVanService service, String customTagIds, String goalIds,
                String skip, String projection, String limit, String courseLanguages, Continuation cont, int mask,
                Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCoursesByTags");
            }
            // Only limit (bit 0x10, fifth parameter) and courseLanguages (bit 0x20) have defaults;
            // e.g. mask 0x30 sends limit=3 with an empty courseLanguages, while skip and
            // projection pass through whatever bits are set.
            return service.getCoursesByTags(customTagIds, goalIds, skip, projection, (mask & 0x10) != 0 ? "3" : limit,
                    (mask & 0x20) != 0 ? "" : courseLanguages, cont);
        }

        public static Object getMasterClassesForGoal$default(GalveVanService service, String goalIds,
                String customTagIds, String projection, String purchaseType, Continuation cont, int mask,
                Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMasterClassesForGoal");
            }
            // Bit 4 empties projection and bit 8 sets purchaseType to "paid", so mask 8 sends
            // purchaseType=paid.
            return service.getMasterClassesForGoal(goalIds, customTagIds, (mask & 4) != 0 ? "" : projection,
                    (mask & 8) != 0 ? "paid" : purchaseType, cont);
        }
    }
}
