/*
 * Declares the onboarding REST calls for Retrofit as suspend functions, so each call runs inside a
 * coroutine and returns the parsed body or throws on failure. Callers fetch category counts, exam
 * categories, popular and grouped targets, state supergroups and search results, and post exam
 * requests by name.
 */
package app.onboarding2

import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.onboarding.PopularCourses
import com.dornerio.tbapp.models.onboarding.StateSupergroup
import com.dornerio.tbapp.models.onboarding.models.TargetCategoriesCount
import com.dornerio.tbapp.models.onboarding.models.TargetSuperGroup
import com.dornerio.tbapp.onboarding.versionC.globalsearch.models.SearchResult
import com.dornerio.tbapp.onboarding.versionC.models.OnboardingExamCategoryResponse
import com.dornerio.tbapp.onboarding.versionC.requestexam.models.RequestNewExamResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The onboarding screens' endpoints: exam categories and their groups, popular targets, target
 * search, state supergroups and new-exam requests.
 */
interface OnboardingService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL; the other paths are relative to the base URL.
     */
    @GET("/api/v1/target-categories/count")
    suspend fun getTargetCategoriesCount(): TargetCategoriesCount

    /**
     * The {stateId} placeholder is filled from the categoryId argument.
     */
    @GET("api/v1/target-categories/target_testSeries/{stateId}")
    suspend fun getTargetSuperGroup(@Path("stateId") categoryId: String): TargetSuperGroup

    @GET("api/v1/target-categories")
    suspend fun getExamCategories(
        @Query("categoryId") categoryId: String,
        @Query("isPrivate") isPrivate: Boolean,
        @Query("isPublic") isPublic: Boolean
    ): OnboardingExamCategoryResponse

    @GET("api/v2_1/target/popular")
    suspend fun getPopularCourses(
        @Query("categoryId") categoryId: String,
        @Query("isPrivate") isPrivate: Boolean,
        @Query("isPublic") isPublic: Boolean,
        @Query("superGroupName") superGroupName: String
    ): PopularCourses

    /**
     * Retrofit matches placeholders by name, so the argument order (group first) need not follow
     * the path order.
     */
    @GET("api/v1/target-categories/{categoryId}/groups/{groupId}/targets")
    suspend fun getTargetsByGroup(@Path("groupId") groupId: String, @Path("categoryId") categoryId: String): PopularCourses

    @GET("api/v1/search/individual")
    suspend fun searchTarget(
        @Query("term") query: String,
        @Query("limit") size: Int,
        @Query("__projection") projection: String,
        @Query("isSkill") isSkill: Boolean
    ): SearchResult

    @GET("api/v1/target-categories/state/{stateId}")
    suspend fun getStateSupergroup(@Path("stateId") stateId: String): BaseResponse<StateSupergroup>

    /**
     * The exam name goes in the query string; the request has no body.
     */
    @POST("api/v1/students/request-exam")
    suspend fun requestNewExam(@Query("name") examName: String): RequestNewExamResponse
}
