/*
 * Declares Retrofit suspend endpoints for listing masterclass lessons, fetching banners from a
 * caller-supplied URL, enrolling in a goal and creating reminders. Three calls share the lessons
 * path and differ only in which filters they send, so the query parameters present are what set
 * one request apart from another. Every annotated path starts with a slash, so it resolves from
 * the host root rather than below any path in the base URL. The nested helper fills in defaults
 * for the date-range lesson query and for the goal post.
 */
package app.api2;

import com.dornerio.tbapp.models.masterclassmodule.remind.RemindMeModel;
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.enrollGoal.MasterclassEnrollGoalResponse;
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.getLessons.MasterclassLessonsResponse;
import com.dornerio.tbapp.android.carousel.AppBannerData;
import com.dornerio.tbapp.projection.MasterclassLessonsListDataProjection;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MasterclassApi2 {
    /**
     * The paging fields are boxed Integers, so null leaves them out of the query. The primitive
     * booleans are always sent.
     */
    @GET("/api/v2/mclass-series/lessons")
    Object getAllLessonsByGroupTagAndBetweenTwoDates(
            @Query("groupTagId") String groupTagId,
            @Query("goalIds") String goalIds,
            @Query("targetId") String targetId,
            @Query("dateFrom") String dateFrom,
            @Query("dateTo") String dateTo,
            @Query("lessonType") String lessonType,
            @Query("purchaseType") String purchaseType,
            @Query("includeCourseLessons") boolean includeCourseLessons,
            @Query("enrollInfoRequired") boolean enrollInfoRequired,
            @Query("nextNLesson") Integer nextNLesson,
            @Query("skip") Integer skip,
            @Query("limit") Integer limit,
            @Query("__projection") String projection,
            @Query("isWorkshop") boolean isWorkshop,
            Continuation<? super MasterclassLessonsResponse> cont);

    /**
     * Filters by entityId, parentId and a filter string instead of a target and dates.
     * remind_me_req is a primitive, so it is always sent.
     */
    @GET("/api/v2/mclass-series/lessons")
    Object getMasterclassLessons(
            @Query("groupTagId") String groupTagId,
            @Query("goalIds") String goalIds,
            @Query("entityId") String entityId,
            @Query("parentId") String parentId,
            @Query("filter") String filter,
            @Query("lessonType") String lessonType,
            @Query("purchaseType") String purchaseType,
            @Query("includeCourseLessons") boolean includeCourseLessons,
            @Query("enrollInfoRequired") boolean enrollInfoRequired,
            @Query("nextNLesson") Integer nextNLesson,
            @Query("skip") Integer skip,
            @Query("limit") Integer limit,
            @Query("remind_me_req") boolean remindMeReq,
            Continuation<? super MasterclassLessonsResponse> cont);

    /**
     * The annotation has no path: the full request URL comes from url, and sid, page and groupTag
     * are appended to it. The result is wrapped in Response, so callers can read the status and
     * headers as well as the parsed AppBannerData.
     */
    @GET
    Object getAppBanners(
            @Url String url,
            @Query("sid") String sid,
            @Query("page") String page,
            @Query("groupTag") String groupTag,
            Continuation<? super Response<AppBannerData>> cont
    );

    /**
     * activity is filled with "currentActiveGoal" when callers go through the helper and omit it.
     */
    @POST("/api/v2/students/goals")
    Object postSelectedGoal(
            @Query("gid") String goalId,
            @Query("activity") String activity,
            Continuation<? super MasterclassEnrollGoalResponse> cont
    );

    /**
     * The body is a raw OkHttp RequestBody, so the caller builds both the content and its media
     * type.
     */
    @POST("/api/v1/reminders")
    Object postReminder(@Body RequestBody body, Continuation<? super RemindMeModel> cont);

    /**
     * One page of a series' lessons (or of a subscription's, for paid series), sorted and filtered
     * as asked; null values are left out of the query.
     */
    @GET("/api/v2/mclass-series/lessons")
    Object getLessons(
            @Query("seriesId") String seriesId,
            @Query("lessonId") String lessonId,
            @Query("subscriptionId") String subscriptionId,
            @Query("sortBy") String sortBy,
            @Query("groupingTagId") String groupingTagId,
            @Query("status") String status,
            @Query("isForYou") boolean isForYou,
            @Query("cursor") Integer cursor,
            @Query("seriesType") String seriesType,
            @Query("page") int page,
            @Query("limit") Integer limit,
            @Query("goalId") String goalId,
            @Query("subjectId") String subjectId,
            @Query("topicId") String topicId,
            @Query("showLocked") boolean showLocked,
            Continuation<? super MasterclassLessonsResponse> cont);

    // Default-argument helpers: each set bit in mask selects the default value of that argument
    final class MasterclassApiKt {
        /**
         * Bits count argument positions after inst. 4 is targetId, 32 lessonType, 64 purchaseType
         * (default "free"), 128 includeCourseLessons (false), 256 enrollInfoRequired (true). 512,
         * 1024 and 2048 are nextNLesson, skip and limit, 4096 is projection (the companion's
         * projection) and 8192 is isWorkshop (false). Nullable slots default to null and so drop
         * out of the query. groupTagId, goalIds, dateFrom and dateTo have no default. Example:
         * mask 64 | 4096 = 4160 sends purchaseType=free and the default projection and keeps every
         * other argument.
         */
        public static Object getAllLessonsByGroupTagAndBetweenTwoDates(
                final MasterclassApi2 inst,
                final String groupTagId,
                final String goalIds,
                final String targetId,
                final String dateFrom,
                final String dateTo,
                final String lessonType,
                final String purchaseType,
                final boolean includeCourseLessons,
                final boolean enrollInfoRequired,
                final Integer nextNLesson,
                final Integer skip,
                final Integer limit,
                final String projection,
                final boolean isWorkshop,
                final Continuation<? super MasterclassLessonsResponse> cont,
                final int mask,
                final Object superCall) {
            // A non-null superCall is rejected, so callers pass null.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllLessonsByGroupTagAndBetweenTwoDates");
            }
            return inst.getAllLessonsByGroupTagAndBetweenTwoDates(
                    groupTagId,
                    goalIds,
                    (mask & 4) != 0 ? null : targetId,
                    dateFrom,
                    dateTo,
                    (mask & 32) != 0 ? null : lessonType,
                    (mask & 64) != 0 ? "free" : purchaseType,
                    (mask & 128) != 0 ? false : includeCourseLessons,
                    (mask & 256) != 0 ? true : enrollInfoRequired,
                    (mask & 512) != 0 ? null : nextNLesson,
                    (mask & 1024) != 0 ? null : skip,
                    (mask & 2048) != 0 ? null : limit,
                    (mask & 4096) != 0 ? MasterclassLessonsListDataProjection.Companion.getProjection() : projection,
                    (mask & 8192) != 0 ? false : isWorkshop,
                    cont);
        }

        /**
         * Bit 2 marks activity, which defaults to "currentActiveGoal"; goalId always passes
         * through.
         */
        public static Object postSelectedGoal(final MasterclassApi2 inst, final String goalId, final String activity, final Continuation<? super MasterclassEnrollGoalResponse> cont, final int mask, final Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postSelectedGoal");
            }
            return inst.postSelectedGoal(goalId, (mask & 2) != 0 ? "currentActiveGoal" : activity, cont);
        }
    }
}
