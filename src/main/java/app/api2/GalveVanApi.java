/*
 * Declares the Retrofit endpoints of the study tab (groups, subjects, chapters, sections, notes,
 * lessons and practice data) as suspend-style calls. Most of these calls deliver a
 * BaseResponse-wrapped model to their Continuation; the common-data call under api/v1 returns its
 * model unwrapped. The nested class holds static helpers for some of the calls. Each helper takes
 * the API instance, the arguments, a bit mask and a handler. It swaps in a default for each
 * argument whose bit it checks and finds set, then forwards to the interface method with the same
 * Continuation.
 */
package app.api2;

import com.dornerio.tbapp.constants.Constants;
import com.dornerio.tbapp.models.galveVan.request.SelectGroupRequest;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;
import com.dornerio.tbapp.models.galveVan.response.ChapterResponse;
import com.dornerio.tbapp.models.galveVan.response.ContinueChapterResponse;
import com.dornerio.tbapp.models.galveVan.response.GroupResponse;
import com.dornerio.tbapp.models.galveVan.response.LessonListResponse;
import com.dornerio.tbapp.models.galveVan.response.PracticeBottomStickyListResponse;
import com.dornerio.tbapp.models.galveVan.response.PracticeSummary;
import com.dornerio.tbapp.models.galveVan.response.RecentLanneVexResponse;
import com.dornerio.tbapp.models.galveVan.response.RecommendedLessonsResponse;
import com.dornerio.tbapp.models.galveVan.response.RecommendedPracticeResponse;
import com.dornerio.tbapp.models.galveVan.response.SectionDetailsResponse;
import com.dornerio.tbapp.models.galveVan.response.SectionResponse;
import com.dornerio.tbapp.models.galveVan.response.DrariRoResponse;
import com.dornerio.tbapp.models.galveVan.response.SubjectResponse;
import com.dornerio.tbapp.models.galveVan.response.SubjectsResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GalveVanApi {

    /**
     * Some paths here start with a slash and some do not. Retrofit resolves a leading-slash path
     * against the host root, dropping any path segment of the base URL, while a path without one
     * is appended to the base URL's path. Switching between the two forms therefore moves the
     * request whenever the base URL has a path. Null query arguments are left out of the URL,
     * while empty strings are sent as a key with an empty value.
     */
    @GET("/api/v2/study-tab/groups")
    Object getGroups(
            @Query("isStudentFilter") boolean isStudentFilter,
            @Query("goalIds") String goalIds,
            @Query("__projection") String projection,
            Continuation<? super BaseResponse<GroupResponse>> continuation
    );

    /**
     * Same endpoint as getGroups with paging added; the pageSize argument goes out under the limit
     * key.
     */
    @GET("/api/v2/study-tab/groups")
    Object getGroupsWithSkipLimit(
            @Query("isStudentFilter") boolean isStudentFilter,
            @Query("goalIds") String goalIds,
            @Query("__projection") String projection,
            @Query("skip") int skip,
            @Query("limit") int pageSize,
            Continuation<? super BaseResponse<GroupResponse>> continuation
    );

    /**
     * groupIds, goalId and projection are passed as single strings. The only transformation is
     * Retrofit's URL encoding of query values; nothing here joins lists or builds JSON.
     */
    @GET("/api/v2/study-tab/subjects")
    Object getSubjects(
            @Query("groupIds") String groupIds,
            @Query("isStudentFilter") boolean isStudentFilter,
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("type") String type,
            @Query("pageType") String pageType,
            @Query("goalId") String goalId,
            @Query("__projection") String projection,
            Continuation<? super BaseResponse<SubjectsResponse>> continuation
    );

    /**
     * Retrofit URL-encodes path values, so an id containing a slash stays inside one segment
     * rather than adding a path level.
     */
    @GET("api/v2/study-tab/subjects/{subjectId}")
    Object getSubject(
            @Path("subjectId") String subjectId,
            Continuation<? super BaseResponse<SubjectResponse>> continuation
    );


    @GET("api/v2/study-tab/subjects/{subjectId}/chapters/{chapterId}")
    Object getChapter(
            @Path("subjectId") String subjectId,
            @Path("chapterId") String chapterId,
            Continuation<? super BaseResponse<ChapterResponse>> continuation
    );

    /**
     * The practice-sections, sections and note-sections calls share path variables, paging keys
     * and the SectionResponse model. Only the note variant also accepts a projection.
     */
    @GET("api/v2/study-tab/subjects/{subjectId}/chapters/{chapterId}/practice-sections")
    Object getPracticeSections(
            @Path("subjectId") String subjectId,
            @Path("chapterId") String chapterId,
            @Query("isStudentFilter") boolean isStudentFilter,
            @Query("skip") int skip,
            @Query("limit") int limit,
            Continuation<? super BaseResponse<SectionResponse>> continuation
    );

    @GET("api/v2/study-tab/subjects/{subjectId}/chapters/{chapterId}/sections")
    Object getSections(
            @Path("subjectId") String subjectId,
            @Path("chapterId") String chapterId,
            @Query("isStudentFilter") boolean isStudentFilter,
            @Query("skip") int skip,
            @Query("limit") int limit,
            Continuation<? super BaseResponse<SectionResponse>> continuation
    );

    @GET("api/v2/study-tab/subjects/{subjectId}/chapters/{chapterId}/note-sections")
    Object getSectionWiseNotes(
            @Path("subjectId") String subjectId,
            @Path("chapterId") String chapterId,
            @Query("isStudentFilter") boolean isStudentFilter,
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("__projection") String projection,
            Continuation<? super BaseResponse<SectionResponse>> continuation
    );

    /**
     * Uses the singular section segment, unlike the plural form used under chapters.
     */
    @GET("api/v2/study-tab/section/{sectionId}")
    Object getSectionDetails(
            @Path("sectionId") String sectionId,
            Continuation<? super BaseResponse<SectionDetailsResponse>> continuation
    );

    /**
     * The goalId argument is sent under the groupId query key, and applyStudentsFilterInApi under
     * isStudentFilter. This path is shared with getSubjectChapters, which omits the groupId, type
     * and projection keys.
     */
    @GET("api/v2/study-tab/subjects/{subjectId}/chapters")
    Object getChaptersByGroup(
            @Path("subjectId") String subjectId,
            @Query("groupId") String goalId,
            @Query("type") String chapterType,
            @Query("isStudentFilter") boolean applyStudentsFilterInApi,
            @Query("skip") int skip,
            @Query("limit") int pageSize,
            @Query("__projection") String projection,
            Continuation<? super BaseResponse<ContinueChapterResponse>> continuation
    );

    @GET("api/v2/study-tab/subjects/{subjectId}/chapters")
    Object getSubjectChapters(
            @Path("subjectId") String subjectId,
            @Query("isStudentFilter") boolean applyStudentsFilterInApi,
            @Query("skip") int skip,
            @Query("limit") int pageSize,
            Continuation<? super BaseResponse<ContinueChapterResponse>> continuation
    );

    /**
     * Paged by skip and pageSize. The default helper fills skip with 0 and pageSize with
     * Constants.minItems.
     */
    @GET("api/v2/study-tab/attempted-lessons")
    Object getAttemptedLessons(
            @Query("skip") int skip,
            @Query("limit") int pageSize,
            Continuation<? super BaseResponse<LessonListResponse>> continuation
    );

    /**
     * Defaults in the helper are: groupId as an empty string, isStudentFilter from
     * Constants.APPLY_STUDENTS_FILTER_IN_API, skip 0 and pageSize from Constants.minItems.
     * subjectId has no default.
     */
    @GET("/api/v2/study-tab/recommended-lessons")
    Object getRecommendedLessons(
            @Query("subjectId") String subjectId,
            @Query("groupId") String groupId,
            @Query("isStudentFilter") boolean isStudentFilter,
            @Query("skip") int skip,
            @Query("limit") int pageSize,
            Continuation<? super BaseResponse<RecommendedLessonsResponse>> continuation
    );

    /**
     * Takes only a groupId and sends no paging keys.
     */
    @GET("api/v2/study-tab/recommended-practices")
    Object getRecommendedPractices(
            @Query("groupId") String groupId,
            Continuation<? super BaseResponse<RecommendedPracticeResponse>> continuation
    );

    /**
     * Two declarations map onto this recent-chapters path. The detailed one adds the type,
     * projection, paging and pageType keys to the same subjectId and groupId pair.
     */
    @GET("/api/v2/study-tab/recent-chapters")
    Object getRecentUserChapters(
            @Query("subjectId") String subjectId,
            @Query("groupId") String groupId,
            Continuation<? super BaseResponse<ContinueChapterResponse>> continuation
    );

    @GET("/api/v2/study-tab/recent-chapters")
    Object getRecentUserChaptersDetailed(
            @Query("subjectId") String subjectId,
            @Query("groupId") String groupId,
            @Query("type") String chapterType,
            @Query("__projection") String projection,
            @Query("skip") int skip,
            @Query("limit") int pageSize,
            @Query("pageType") String pageType,
            Continuation<? super BaseResponse<ContinueChapterResponse>> continuation
    );

    @GET("api/v2/study-tab/subjects/{subjectId}/practice-summary")
    Object getPracticeSummary(
            @Path("subjectId") String subjectId,
            Continuation<? super BaseResponse<PracticeSummary>> continuation
    );

    /**
     * In the helper, groupId defaults to null, which drops the key entirely. goalId and pageType
     * default to empty strings, which stay in the URL as empty values.
     */
    @GET("api/v2/study-tab/recent-practice")
    Object getPracticeRecentChapter(
            @Query("subjectId") String subjectId,
            @Query("groupId") String groupId,
            @Query("goalId") String goalId,
            @Query("pageType") String pageType,
            Continuation<? super BaseResponse<RecentLanneVexResponse>> continuation
    );

    /**
     * The only call here under api/v1, and its reply is PracticeBottomStickyListResponse directly
     * rather than wrapped in BaseResponse.
     */
    @GET("api/v1/common/data")
    Object getCommonData(
            @Query("type") String type,
            Continuation<? super PracticeBottomStickyListResponse> continuation
    );

    /**
     * POST on the same path that getGroups reads with GET. The request object becomes the body
     * through whichever converter the Retrofit instance is built with.
     */
    @POST("/api/v2/study-tab/groups")
    Object selectGroup(
            @Body SelectGroupRequest request,
            Continuation<? super BaseResponse<GroupResponse>> continuation
    );

    /**
     * When the helper's projection bit is set, a fixed field list is substituted. A caller who
     * passes a projection explicitly replaces that list completely.
     */
    @GET("/api/v2/study-tab/recent-notes")
    Object getRecentDrariRo(
            @Query("subjectId") String subjectId,
            @Query("groupId") String groupId,
            @Query("__projection") String projection,
            Continuation<? super BaseResponse<DrariRoResponse>> continuation
    );


    // Default-argument helpers: each bit of the mask selects the default value for one parameter.
    final class GalveVanApiDefaults {
        /**
         * Bits: 1 isStudentFilter (default true), 2 goalIds and 4 projection (both default to an
         * empty string). Example: mask 6 sends the caller's isStudentFilter with empty goalIds and
         * __projection keys.
         */
        public static Object getGroups$default(GalveVanApi galveVanApi, boolean isStudentFilter, String goalIds, String projection, Continuation continuation, int mask, Object handler) {
            boolean isStudentFilterOrDefault;
            // Every helper in this class rejects a non-null handler this way before touching the
            // arguments.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGroups");
            }
            if ((mask & 1) != 0) {
                isStudentFilterOrDefault = true;
            } else {
                isStudentFilterOrDefault = isStudentFilter;
            }
            if ((mask & 2) != 0) {
                goalIds = "";
            }
            if ((mask & 4) != 0) {
                projection = "";
            }
            return galveVanApi.getGroups(isStudentFilterOrDefault, goalIds, projection, continuation);
        }

        /**
         * Example: mask 24 (8 + 16) requests the first page, with skip 0 and limit 4, while
         * keeping the caller's filter, goal ids and projection.
         */
        public static Object getGroupsWithSkipLimit$default(GalveVanApi galveVanApi, boolean isStudentFilter, String goalIds, String projection, int skip, int pageSize, Continuation continuation, int mask, Object handler) {
            boolean isStudentFilterOrDefault;
            String goalIdsOrDefault;
            String projectionOrDefault;
            int skipOrDefault;
            int pageSizeOrDefault;
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGroupsWithSkipLimit");
            }
            if ((mask & 1) != 0) {
                isStudentFilterOrDefault = true;
            } else {
                isStudentFilterOrDefault = isStudentFilter;
            }
            if ((mask & 2) != 0) {
                goalIdsOrDefault = "";
            } else {
                goalIdsOrDefault = goalIds;
            }
            if ((mask & 4) != 0) {
                projectionOrDefault = "";
            } else {
                projectionOrDefault = projection;
            }
            if ((mask & 8) != 0) {
                skipOrDefault = 0;
            } else {
                skipOrDefault = skip;
            }
            if ((mask & 16) != 0) {
                pageSizeOrDefault = 4;
            } else {
                pageSizeOrDefault = pageSize;
            }
            return galveVanApi.getGroupsWithSkipLimit(isStudentFilterOrDefault, goalIdsOrDefault, projectionOrDefault, skipOrDefault, pageSizeOrDefault, continuation);
        }

        /**
         * Bit 1 (groupIds) is not checked, so groupIds is always forwarded as given. The filter
         * default is read from Constants.APPLY_STUDENTS_FILTER_IN_API and the limit default from
         * Constants.maxItems.
         */
        public static Object getSubjects$default(GalveVanApi galveVanApi, String groupIds, boolean isStudentFilter, int skip, int limit, String type, String pageType, String goalId, String projection, Continuation continuation, int mask, Object handler) {
            int skipOrDefault;
            String typeOrDefault;
            boolean isStudentFilterOrDefault;
            String pageTypeOrDefault;
            String goalIdOrDefault;
            String projectionOrDefault;
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSubjects");
            }
            if ((mask & 2) != 0) {
                isStudentFilterOrDefault = Constants.APPLY_STUDENTS_FILTER_IN_API;
            } else {
                isStudentFilterOrDefault = isStudentFilter;
            }
            if ((mask & 4) != 0) {
                skipOrDefault = 0;
            } else {
                skipOrDefault = skip;
            }
            // The intValue() call below needs Constants.maxItems to be non-null; otherwise setting
            // bit 8 throws NullPointerException.
            if ((mask & 8) != 0) {
                // Reassigning limit in place is the same as the separate-local pattern used for the
                // other parameters.
                limit = Constants.maxItems.intValue();
            }
            if ((mask & 16) != 0) {
                typeOrDefault = "";
            } else {
                typeOrDefault = type;
            }
            if ((mask & 32) != 0) {
                pageTypeOrDefault = "";
            } else {
                pageTypeOrDefault = pageType;
            }
            if ((mask & 64) != 0) {
                goalIdOrDefault = "";
            } else {
                goalIdOrDefault = goalId;
            }
            if ((mask & 128) != 0) {
                projectionOrDefault = "";
            } else {
                projectionOrDefault = projection;
            }
            return galveVanApi.getSubjects(groupIds, isStudentFilterOrDefault, skipOrDefault, limit, typeOrDefault, pageTypeOrDefault, goalIdOrDefault, projectionOrDefault, continuation);
        }

        /**
         * Bit 1 (subjectId) is not checked, so subjectId is always the caller's value.
         */
        public static Object getPracticeRecentChapter$default(GalveVanApi galveVanApi, String subjectId, String groupId, String goalId, String pageType, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPracticeRecentChapter");
            }
            if ((mask & 2) != 0) {
                // Null rather than an empty string, so Retrofit omits the groupId key altogether
                // instead of sending it with an empty value.
                groupId = null;
            }
            if ((mask & 4) != 0) {
                goalId = "";
            }
            if ((mask & 8) != 0) {
                pageType = "";
            }
            return galveVanApi.getPracticeRecentChapter(subjectId, groupId, goalId, pageType, continuation);
        }

        /**
         * Bit 2 empties groupId and bit 4 substitutes the fixed projection; subjectId (bit 1) is
         * never defaulted.
         */
        public static Object getRecentDrariRo$default(GalveVanApi galveVanApi, String subjectId, String groupId, String projection, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRecentDrariRo");
            }
            if ((mask & 2) != 0) {
                groupId = "";
            }
            if ((mask & 4) != 0) {
                // This default projection limits the returned note fields to the keys listed with
                // the value 1. Any field the UI reads from DrariRoResponse must appear here, or
                // it is absent from the reply.
                projection = "{\"notes\":{\"_id\":1,\"name\":1,\"description\":1,\"type\":1,\"note\":1,\"languages\":1,\"accessObject\":1,\"isSaved\":1,\"isCompleted\":1,\"subjectId\":1,\"chapterId\":1,\"sectionId\":1,\"studentImages\":1,\"completedStudentCount\":1}}";
            }
            return galveVanApi.getRecentDrariRo(subjectId, groupId, projection, continuation);
        }

        /**
         * Both ids default to empty strings, so mask 3 sends subjectId and groupId keys with no
         * values.
         */
        public static Object getRecentUserChapters$default(GalveVanApi galveVanApi, String subjectId, String groupId, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRecentUserChapters");
            }
            if ((mask & 1) != 0) {
                subjectId = "";
            }
            if ((mask & 2) != 0) {
                groupId = "";
            }
            return galveVanApi.getRecentUserChapters(subjectId, groupId, continuation);
        }

        /**
         * Each argument is resolved in order into an OrDefault local. Bits 1 subjectId, 2 groupId,
         * 4 chapterType and 8 projection default to an empty string; 16 sets skip to 0, 32 sets
         * pageSize to Constants.maxItems, and 64 sets pageType to an empty string. Example: mask
         * 48 requests the first page at the maxItems size, with every other value taken from the
         * caller.
         */
        public static Object getRecentUserChaptersDetailed$default(GalveVanApi galveVanApi, String subjectId, String groupId, String chapterType, String projection, int skip, int pageSize, String pageType, Continuation continuation, int mask, Object handler) {
            int skipOrDefault;
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRecentUserChapters");
            }
            if ((mask & 1) != 0) {
                subjectId = "";
            }
            String subjectIdOrDefault = subjectId;
            if ((mask & 2) != 0) {
                groupId = "";
            }
            String groupIdOrDefault = groupId;
            if ((mask & 4) != 0) {
                chapterType = "";
            }
            String chapterTypeOrDefault = chapterType;
            if ((mask & 8) != 0) {
                projection = "";
            }
            String projectionOrDefault = projection;
            if ((mask & 16) != 0) {
                skipOrDefault = 0;
            } else {
                skipOrDefault = skip;
            }
            if ((mask & 32) != 0) {
                pageSize = Constants.maxItems.intValue();
            }
            int pageSizeOrDefault = pageSize;
            String pageTypeOrDefault = pageType;
            if ((mask & 64) != 0) {
                pageTypeOrDefault = "";
            }
            return galveVanApi.getRecentUserChaptersDetailed(subjectIdOrDefault, groupIdOrDefault, chapterTypeOrDefault, projectionOrDefault, skipOrDefault, pageSizeOrDefault, pageTypeOrDefault, continuation);
        }

        /**
         * Example: mask 3 requests skip 0 with a page of Constants.minItems items; mask 2 keeps
         * the caller's skip.
         */
        public static Object getAttemptedLessons$default(GalveVanApi galveVanApi, int skip, int pageSize, Continuation continuation, int mask, Object handler) {
            int skipOrDefault;
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAttemptedLessons");
            }
            if ((mask & 1) != 0) {
                skipOrDefault = 0;
            } else {
                skipOrDefault = skip;
            }
            if ((mask & 2) != 0) {
                pageSize = Constants.minItems.intValue();
            }
            return galveVanApi.getAttemptedLessons(skipOrDefault, pageSize, continuation);
        }

        /**
         * subjectId (bit 1) has no default here. Bit 16 is resolved inline in the final call,
         * where it picks Constants.minItems over the caller's pageSize.
         */
        public static Object getRecommendedLessons$default(GalveVanApi galveVanApi, String subjectId, String groupId, boolean isStudentFilter, int skip, int pageSize, Continuation continuation, int mask, Object handler) {
            int skipOrDefault;
            boolean isStudentFilterOrDefault;
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRecommendedLessons");
            }
            if ((mask & 2) != 0) {
                groupId = "";
            }
            if ((mask & 4) != 0) {
                isStudentFilterOrDefault = Constants.APPLY_STUDENTS_FILTER_IN_API;
            } else {
                isStudentFilterOrDefault = isStudentFilter;
            }
            if ((mask & 8) != 0) {
                skipOrDefault = 0;
            } else {
                skipOrDefault = skip;
            }
            return galveVanApi.getRecommendedLessons(subjectId, groupId, isStudentFilterOrDefault, skipOrDefault, (mask & 16) != 0 ? Constants.minItems.intValue() : pageSize, continuation);
        }

        /**
         * Only bit 32, projection, is checked. subjectId, chapterId, isStudentFilter, skip and
         * limit are always forwarded as given, even when their bits are set.
         */
        public static Object getSectionWiseNotes$default(GalveVanApi galveVanApi, String subjectId, String chapterId, boolean isStudentFilter, int skip, int limit, String projection, Continuation continuation, int mask, Object handler) {
            String projectionOrDefault;
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSectionWiseNotes");
            }
            if ((mask & 32) != 0) {
                projectionOrDefault = "";
            } else {
                projectionOrDefault = projection;
            }
            return galveVanApi.getSectionWiseNotes(subjectId, chapterId, isStudentFilter, skip, limit, projectionOrDefault, continuation);
        }
    }
}
