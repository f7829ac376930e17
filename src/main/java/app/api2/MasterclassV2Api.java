/*
 * Declares a second set of masterclass endpoints as Retrofit suspend calls with a trailing
 * Continuation: goal and tag lookups, dashboard grouping, series details and lessons, a student
 * group-tag update and joining a series. The goal and tag lookups resolve to a Retrofit Response
 * wrapper, so the caller sees the HTTP status and must check it. The other calls resolve straight
 * to the model. A nested helper class fills in default arguments from a bit mask with one bit per
 * argument in order, and most __projection defaults come from the companion of a matching
 * projection class.
 */
package app.api2;

import com.dornerio.tbapp.models.masterclassmodule.v2.getLessonByMcSeriesID.MasterclassSeriesLessonResponse;
import com.dornerio.tbapp.models.masterclassmodule.v2.getTagInfo.TagInfoResponse;
import com.dornerio.tbapp.models.masterclassmodule.v2.getgoalInfo.GoalInfoResponse;
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassJoinUnjoin.MasterclassJoinSeriesReqModel;
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassJoinUnjoin.MasterclassSeriesJoinResponse;
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.postSelectedGroupTag.MasterclassSelectedGroupTagResponse;
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassOnDashboard.MasterclassDashboardGroupsResponse;
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassSeries.getSeriesDetail.MasterclassSeriesResponse;
import com.dornerio.tbapp.projection.GoalInfoDataProjection;
import com.dornerio.tbapp.projection.MasterclassDashboardGroupsListDataProjection;
import com.dornerio.tbapp.projection.MasterclassSeriesDataProjection;
import com.dornerio.tbapp.projection.MasterclassSeriesLessonListDataProjection;
import com.dornerio.tbapp.projection.TagInfoResponseDataProjection;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MasterclassV2Api {
    /**
     * Because the result is wrapped in Response, a non-2xx status is returned instead of thrown,
     * and body() can then be null.
     */
    @GET("api/v1/goals/{goalId}")
    Object getGoalInfo(@Path(value = "goalId", encoded = false) String goalId, @Query("__projection") String projection, Continuation<? super Response<GoalInfoResponse>> continuation);

    /**
     * showSelectedTargets is a boxed Boolean, and Retrofit leaves out a query parameter whose
     * value is null, so passing null drops it from the URL.
     */
    @GET("/api/v1/mclass-series/grouping")
    Object getMasterclassGroups(@Query("showAll") boolean showAll, @Query("showSelectedTargets") Boolean showSelectedTargets, @Query("__projection") String projection, Continuation<? super MasterclassDashboardGroupsResponse> continuation);

    @GET("/api/v1/mclass-series/{seriesID}/lessons")
    Object getMasterclassLessonByMcSeriesID(@Path(value = "seriesID", encoded = false) String seriesId, @Query("isRecent") boolean isRecent, @Query("lessonType") String lessonType, @Query("skip") int skip, @Query("limit") int limit, @Query("__projection") String projection, Continuation<? super MasterclassSeriesLessonResponse> continuation);

    @GET("/api/v1/mclass-series/{seriesID}")
    Object getMasterclassSeriesByID(@Path(value = "seriesID", encoded = false) String seriesId, @Query("__projection") String projection, Continuation<? super MasterclassSeriesResponse> continuation);

    /**
     * Sends a PATCH with no body, so the chosen group tag travels only in the groupTagId query
     * parameter.
     */
    @PATCH("/api/v2/students")
    Object getPostSelectedGroupTagResponse(@Query("groupTagId") String groupTagId, Continuation<? super MasterclassSelectedGroupTagResponse> continuation);

    /**
     * Wrapped in Response like getGoalInfo, so the caller must check the status and a possibly
     * null body.
     */
    @GET("/api/v1/client-tags/{tagID}")
    Object getTagsIngoByID(@Path(value = "tagID", encoded = false) String tagId, @Query("__projection") String projection, Continuation<? super Response<TagInfoResponse>> continuation);

    /**
     * Posts to the same activity path as MasterclassApi.enrollSeries, but with a different request
     * and response model.
     */
    @POST("/api/v1/mclass-series/{masterclassId}/activity")
    @Headers({"Content-Type: application/json"})
    Object joinSeries(@Path(value = "masterclassId", encoded = false) String masterclassId, @Body MasterclassJoinSeriesReqModel masterclassJoinSeriesReqModel, Continuation<? super MasterclassSeriesJoinResponse> continuation);

    /**
     * Static helpers that fill in default arguments before calling the interface;
     * each set bit of the mask makes the matching argument take its default.
     */
    final public static class MasterclassV2ApiDefaults {
        public static Object getGoalInfoByID$default(MasterclassV2Api api, String goalId, String projection, Continuation continuation, int defaultMask, Object superCallMarker) {
            // Any non-null marker stands for a super call, which is rejected with an exception
            // before the api is touched.
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGoalInfoByID");
            }
            // Bit 2 swaps projection for the goal info projection, and goalId at bit 1 is always
            // passed as given.
            return api.getGoalInfo(goalId, (defaultMask & 2) != 0 ? GoalInfoDataProjection.Companion.getProjection() : projection, continuation);
        }

        public static Object getMasterclassGroups(MasterclassV2Api api, boolean showAll, Boolean showSelectedTargets, String projection, Continuation continuation, int defaultMask, Object superCallMarker) {
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMasterclassGroups");
            }
            // Bits start at the first argument here because there is no leading id: 1 gives
            // showAll false, 2 sends null so showSelectedTargets is dropped, and 4 uses the
            // dashboard groups projection. Example: mask 7 sends showAll=false, no
            // showSelectedTargets and the default projection.
            return api.getMasterclassGroups((defaultMask & 1) != 0 ? false : showAll, (defaultMask & 2) != 0 ? null : showSelectedTargets,
                    (defaultMask & 4) != 0 ? MasterclassDashboardGroupsListDataProjection.Companion.getProjection() : projection, continuation);
        }

        public static Object getMasterclassLessonByMcSeriesID$default(MasterclassV2Api api, String seriesId, boolean isRecent, String lessonType, int skip, int limit, String projection, Continuation continuation, int defaultMask, Object superCallMarker) {
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMasterclassLessonByMcSeriesID");
            }
            // Bit 2 gives isRecent false, and bit 4 gives an empty lessonType, which is still sent
            // as an empty parameter. skip and limit (bits 8 and 16) are always passed as given, so
            // the caller must supply real values, and bit 32 selects the lesson list projection.
            return api.getMasterclassLessonByMcSeriesID(seriesId, (defaultMask & 2) != 0 ? false : isRecent, (defaultMask & 4) != 0 ? "" : lessonType, skip, limit,
                    (defaultMask & 32) != 0 ? MasterclassSeriesLessonListDataProjection.Companion.getProjection() : projection, continuation);
        }

        public static Object getMasterclassSeriesByID$default(MasterclassV2Api api, String seriesId, String projection, Continuation continuation, int defaultMask, Object superCallMarker) {
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMasterclassSeriesByID");
            }
            // Bit 2 uses the series data projection, and seriesId is always passed as given.
            return api.getMasterclassSeriesByID(seriesId, (defaultMask & 2) != 0 ? MasterclassSeriesDataProjection.Companion.getProjection() : projection, continuation);
        }

        public static Object getTagsIngoByID$default(MasterclassV2Api api, String tagId, String projection, Continuation continuation, int defaultMask, Object superCallMarker) {
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTagsIngoByID");
            }
            // Bit 2 uses the tag info projection, and tagId is always passed as given.
            return api.getTagsIngoByID(tagId, (defaultMask & 2) != 0 ? TagInfoResponseDataProjection.Companion.getProjection() : projection, continuation);
        }
    }
}
