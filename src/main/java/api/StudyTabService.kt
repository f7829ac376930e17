/*
 * Declares the suspending Retrofit calls behind the study tab's practice page. The calls select
 * and list groups, fetch a subject's recent practice and chapters, fetch recommended practices and
 * lessons, and page through subject chapters. Every call is keyed by a group id, and several also
 * send a subject id. Paths starting with a slash resolve from the host root, while the others
 * resolve under the base URL's path.
 */
package api

import com.dornerio.tbapp.models.galveVan.request.SelectGroupRequest
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.galveVan.response.ContinueChapterResponse
import com.dornerio.tbapp.models.galveVan.response.GroupResponse
import com.dornerio.tbapp.models.galveVan.response.PracticeBottomStickyListResponse
import com.dornerio.tbapp.models.galveVan.response.RecentLanneVexResponse
import com.dornerio.tbapp.models.galveVan.response.RecommendedLessonsResponse
import com.dornerio.tbapp.models.galveVan.response.RecommendedPracticeResponse
import com.dornerio.tbapp.models.galveVan.response.SubjectsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service of the study tab's practice landing page (GalveVanRepository): groups, subjects,
 * recent and recommended chapters, practices and lessons. Written from GalveVanRepository's calls;
 * the paths are those of the same study-tab calls in app.api2.GalveVanApi.
 */
interface StudyTabService {

    /**
     * Posts to the same path that the two GET calls below read.
     */
    @POST("/api/v2/study-tab/groups")
    suspend fun selectGroup(@Body request: SelectGroupRequest): BaseResponse<GroupResponse>

    /**
     * isMainGroup goes out as isStudentFilter.
     */
    @GET("/api/v2/study-tab/groups")
    suspend fun getGroups(
        @Query("isStudentFilter") isMainGroup: Boolean,
        @Query("groupId") groupId: String
    ): BaseResponse<GroupResponse>

    /**
     * Sends the same path and the same two queries as getGroups.
     */
    @GET("/api/v2/study-tab/groups")
    suspend fun getGroupsWithSkipLimit(
        @Query("isStudentFilter") isMainGroup: Boolean,
        @Query("groupId") groupId: String
    ): BaseResponse<GroupResponse>

    /**
     * The only call here whose declared result is nullable.
     */
    @GET("api/v2/study-tab/recent-practice")
    suspend fun getPracticeRecentChapter(
        @Query("subjectId") subjectId: String,
        @Query("groupId") groupId: String
    ): BaseResponse<RecentLanneVexResponse>?

    @GET("api/v1/common/data")
    suspend fun getCommonData(@Query("type") type: String): PracticeBottomStickyListResponse

    @GET("api/v2/study-tab/recommended-practices")
    suspend fun getRecommendedPractices(
        @Query("groupId") groupId: String
    ): BaseResponse<RecommendedPracticeResponse>

    /**
     * Takes subjectId and groupId, just as the recent calls do.
     */
    @GET("api/v2/study-tab/recommended-lessons")
    suspend fun getRecommendedLessons(
        @Query("subjectId") subjectId: String,
        @Query("groupId") groupId: String
    ): BaseResponse<RecommendedLessonsResponse>

    /**
     * The classIds argument is sent under the query name subjectId.
     */
    @GET("/api/v2/study-tab/recent-chapters")
    suspend fun getRecentUserChapters(
        @Query("subjectId") classIds: String,
        @Query("groupId") groupId: String
    ): BaseResponse<ContinueChapterResponse>

    /**
     * groupId is sent as groupIds, and skip and limit select one page of subjects. For example,
     * skip 20 with limit 10 asks for the third page of ten.
     */
    @GET("/api/v2/study-tab/subjects")
    suspend fun getSubjectChapters(
        @Query("groupIds") groupId: String,
        @Query("isStudentFilter") isMainGroup: Boolean,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("batch") batch: String,
        @Query("subjects") subjects: String
    ): BaseResponse<SubjectsResponse>
}
