/*
 * Declares the masterclass HTTP endpoints as Retrofit suspend calls, each taking a trailing
 * Continuation so it can be awaited from Kotlin coroutines, plus a nested helper class that fills
 * in default arguments. Callers that want defaults go through a helper, which reads a bit mask
 * where 1 is the first argument after the api, 2 the second, 4 the third and so on. The helper
 * puts a default in place of each argument whose bit is set and then calls the matching interface
 * method. Paging uses skip and limit, and most reads send a __projection string that limits which
 * fields the server returns.
 */
package app.api2;

import com.dornerio.tbapp.constants.MasterclassConstants;
import com.dornerio.tbapp.models.masterclassmodule.enroll.EnrolledModel;
import com.dornerio.tbapp.models.masterclassmodule.enroll.EnrolledReqModel;
import com.dornerio.tbapp.models.masterclassmodule.mcCategory.MCSuperGroupModel;
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.OngoingSeriesModel;
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.SeriesDetailsModel;
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel;
import com.dornerio.tbapp.models.masterclassmodule.remind.RemindMeModel;

import java.util.Map;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation at runtime, and each method returns an Object that is either
 * the decoded model or the coroutine suspension marker, so it must be called from a suspend
 * context. Paths that start with a slash resolve from the host root and ignore any path in the
 * base URL. Paths without a leading slash are appended to the base URL's path.
 */
public interface MasterclassApi {
    /**
     * With encoded = false the id is URL-encoded before it goes into the path, so a slash or space
     * in it cannot split the segment.
     */
    @GET("/api/v1/mclass-series/{masterclassId}")
    Object getSeriesDetails(@Path(value = "masterclassId", encoded = false) String masterclassId, @Query("__projection") String projection, Continuation<? super SeriesDetailsModel> continuation);

    /**
     * Returns one page of a series' lessons: skip is the number of items passed over and limit
     * caps the page, so page n of size 10 uses skip 10 * n.
     */
    @GET("api/v1/mclass-series/{masterclassId}/lessons")
    Object getLessonsOfASeries(@Path(value = "masterclassId", encoded = false) String masterclassId, @Query("lessonType") String lessonType, @Query("skip") int skip, @Query("limit") int limit, @Query("__projection") String projection, Continuation<? super LessonsModel> continuation);

    /**
     * Same lessons endpoint as the goal, course and target variants below; only the filter
     * differs, here superGroupId plus the isForYou flag.
     */
    @GET("api/v1/mclass-series/lessons")
    Object getAllLessons(@Query("superGroupId") String superGroupId, @Query("lessonType") String lessonType, @Query("skip") int skip, @Query("isForYou") boolean isForYou, @Query("limit") int limit, @Query("__projection") String projection, @Query("isSkillCourse") boolean isSkillCourse, @Query("purchaseType") String purchaseType, Continuation<? super LessonsModel> continuation);

    /**
     * The queryMap entries are sent as extra query parameters, and encoded = true means they are
     * taken as already encoded and not escaped again, so the caller must encode them.
     */
    @GET("/api/v1/mclass-series/ongoing")
    Object getAllOngoing(@QueryMap(encoded = true) Map<String, String> queryMap, @Query("skip") int skip, @Query("limit") int limit, @Query("isForYou") boolean isForYou, @Query("__projection") String projection, @Query("isSkillCourse") boolean isSkillCourse, @Query("purchaseType") String purchaseType, Continuation<? super OngoingSeriesModel> continuation);

    /**
     * The prebuilt RequestBody is sent unchanged with its own media type, and no converter touches
     * it.
     */
    @POST("/api/v1/reminders")
    Object createReminder(@Body RequestBody requestBody, Continuation<? super RemindMeModel> continuation);

    /**
     * The model body is serialized by the configured converter, and the header forces a JSON
     * content type.
     */
    @POST("/api/v1/mclass-series/{masterclassId}/activity")
    @Headers({"Content-Type: application/json"})
    Object enrollSeries(@Path(value = "masterclassId", encoded = false) String masterclassId, @Body EnrolledReqModel enrolledReqModel, Continuation<? super EnrolledModel> continuation);

    @GET("/api/v1/mclass-series/super-groups")
    Object getSuperGroups(@Query("isSkillCourse") boolean isSkillCourse, @Query("purchaseType") String purchaseType, Continuation<? super MCSuperGroupModel> continuation);

    /**
     * goalIds is a single string, so several ids must be joined by the caller before the call.
     */
    @GET("api/v1/mclass-series/lessons")
    Object getAllLessonsByGoalId(@Query("goalIds") String goalIds, @Query("lessonType") String lessonType, @Query("skip") int skip, @Query("limit") int limit, @Query("__projection") String projection, @Query("isSkillCourse") boolean isSkillCourse, @Query("purchaseType") String purchaseType, Continuation<? super LessonsModel> continuation);

    @GET("api/v1/mclass-series/lessons")
    Object getAllLessonsByCourseId(@Query("courseIds") String courseIds, @Query("lessonType") String lessonType, @Query("skip") int skip, @Query("limit") int limit, @Query("__projection") String projection, @Query("isSkillCourse") boolean isSkillCourse, @Query("purchaseType") String purchaseType, Continuation<? super LessonsModel> continuation);

    @GET("api/v1/mclass-series/lessons")
    Object getAllLessonsByTargetId(@Query("targetId") String targetId, @Query("lessonType") String lessonType, @Query("skip") int skip, @Query("limit") int limit, @Query("__projection") String projection, @Query("isSkillCourse") boolean isSkillCourse, @Query("purchaseType") String purchaseType, Continuation<? super LessonsModel> continuation);

    /**
     * Static helpers that fill in default arguments before calling the interface;
     * each set bit of the mask makes the matching argument take its default.
     */
    public static final class MasterclassApiDefaults {
        /**
         * Bit 2 replaces projection with the series query from MasterclassConstants, while
         * masterclassId is always passed as given, so bit 1 has no effect.
         */
        public static Object getASeriesDetailsBymId(MasterclassApi masterclassApi, String masterclassId, String projection, Continuation continuation, int defaultMask, Object superCallMarker) {
            // A non-null marker stands for a super call, which these helpers reject by throwing
            // before any request is built.
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getASeriesDetailsBymId");
            }
            return masterclassApi.getSeriesDetails(masterclassId, (defaultMask & 2) != 0 ? MasterclassConstants.companion.getSeriesQuery() : projection, continuation);
        }

        public static Object getLessonsOfASeries$default(MasterclassApi masterclassApi, String masterclassId, String lessonType, int skip, int limit, String projection, Continuation continuation, int defaultMask, Object superCallMarker) {
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLessonsOfASeries");
            }
            // Example: mask 24 (8 + 16) sends the caller's skip, limit 10 and the lessons
            // projection, while mask 4 alone sends skip 0 with the given limit and projection.
            return masterclassApi.getLessonsOfASeries(masterclassId, lessonType, (defaultMask & 4) != 0 ? 0 : skip, (defaultMask & 8) != 0 ? 10 : limit,
                    (defaultMask & 16) != 0 ? MasterclassConstants.companion.getLessonsQuery() : projection, continuation);
        }

        public static Object getAllLessons(MasterclassApi masterclassApi, String superGroupId, String lessonType, int skip, boolean isForYou, int limit, String projection, boolean isSkillCourse, String purchaseType, Continuation continuation, int defaultMask, Object superCallMarker) {
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllLessons");
            }
            // The bits follow the eight arguments in order: 4 sets skip to 0, 16 sets limit to 10,
            // 32 uses the lessons query, 64 sets isSkillCourse to false and 128 sets purchaseType
            // to "free". Bits 1, 2 and 8 leave superGroupId, lessonType and isForYou as given.
            return masterclassApi.getAllLessons(superGroupId, lessonType, (defaultMask & 4) != 0 ? 0 : skip, isForYou, (defaultMask & 16) != 0 ? 10 : limit,
                    (defaultMask & 32) != 0 ? MasterclassConstants.companion.getLessonsQuery() : projection, (defaultMask & 64) != 0 ? false : isSkillCourse,
                    (defaultMask & 128) != 0 ? "free" : purchaseType, continuation);
        }

        public static Object getAllOngoing(MasterclassApi masterclassApi, Map queryMap, int skip, int limit, boolean isForYou, String projection, boolean isSkillCourse, String purchaseType, Continuation continuation, int defaultMask, Object superCallMarker) {
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllOngoing");
            }
            // Here the map takes bit 1, so skip is bit 2 (gives 0), limit is bit 4 (gives 10),
            // projection is bit 16, isSkillCourse is bit 32 and purchaseType is bit 64, and
            // isForYou at bit 8 is never replaced. The default projection is an inline JSON object
            // whose fields set to 1 select the series title, times, enrollment flag, marketing
            // images and module fields.
            return masterclassApi.getAllOngoing(queryMap, (defaultMask & 2) != 0 ? 0 : skip, (defaultMask & 4) != 0 ? 10 : limit, isForYou,
                    (defaultMask & 16) != 0
                    ? "{\"ongoingSeries\":{\"_id\":1,\"properties\":{\"title\":1,\"createdOn\":1,\"startTime\":1,\"endTime\":1},\"isEnrolled\":1,\"marketingDetails\":{\"thumb\":1,\"pitchImage\":1,\"seriesImage\":1},\"modules\":{\"id\":1,\"name\":1,\"type\":1,\"isLive\":1}}}"
                    : projection, (defaultMask & 32) != 0 ? false : isSkillCourse, (defaultMask & 64) != 0 ? "free" : purchaseType, continuation);
        }

        public static Object getAllLessonsByGoalId$default(MasterclassApi masterclassApi, String goalIds, String lessonType, int skip, int limit, String projection, boolean isSkillCourse, String purchaseType, Continuation continuation, int defaultMask, Object superCallMarker) {
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllLessonsByGoalId");
            }
            // In this helper, bit 64 sets purchaseType to "paid", while the other lesson helpers
            // default it to "free".
            return masterclassApi.getAllLessonsByGoalId(goalIds, lessonType, (defaultMask & 4) != 0 ? 0 : skip, (defaultMask & 8) != 0 ? 10 : limit,
                    (defaultMask & 16) != 0 ? MasterclassConstants.companion.getLessonsQuery() : projection, (defaultMask & 32) != 0 ? false : isSkillCourse,
                    (defaultMask & 64) != 0 ? "paid" : purchaseType, continuation);
        }

        public static Object getAllLessonsByCourseId$default(MasterclassApi masterclassApi, String courseIds, String lessonType, int skip, int limit, String projection, boolean isSkillCourse, String purchaseType, Continuation continuation, int defaultMask, Object superCallMarker) {
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllLessonsByCourseId");
            }
            // Same mask layout as the goal helper: 4 for skip, 8 for limit, 16 for projection, 32
            // for isSkillCourse and 64 for purchaseType, which defaults to "free" here.
            return masterclassApi.getAllLessonsByCourseId(courseIds, lessonType, (defaultMask & 4) != 0 ? 0 : skip, (defaultMask & 8) != 0 ? 10 : limit,
                    (defaultMask & 16) != 0 ? MasterclassConstants.companion.getLessonsQuery() : projection, (defaultMask & 32) != 0 ? false : isSkillCourse,
                    (defaultMask & 64) != 0 ? "free" : purchaseType, continuation);
        }

        public static Object getAllLessonsByTargetId(MasterclassApi masterclassApi, String targetId, String lessonType, int skip, int limit, String projection, boolean isSkillCourse, String purchaseType, Continuation continuation, int defaultMask, Object superCallMarker) {
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllLessonsByTargetId");
            }
            // Example: mask 124 (4 + 8 + 16 + 32 + 64) sends targetId and lessonType as given,
            // with skip 0, limit 10, the lessons projection, isSkillCourse false and purchaseType
            // "free".
            return masterclassApi.getAllLessonsByTargetId(targetId, lessonType, (defaultMask & 4) != 0 ? 0 : skip, (defaultMask & 8) != 0 ? 10 : limit,
                    (defaultMask & 16) != 0 ? MasterclassConstants.companion.getLessonsQuery() : projection, (defaultMask & 32) != 0 ? false : isSkillCourse,
                    (defaultMask & 64) != 0 ? "free" : purchaseType, continuation);
        }
    }
}
