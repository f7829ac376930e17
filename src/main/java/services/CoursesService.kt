/*
 * Declares Retrofit calls for course lists: classes by educator, popular courses of a centre, the
 * signed-in student's classes and upcoming classes. Each call is a suspend function except
 * getMyCourses, which returns an RxJava Single.
 */
package services

import com.dornerio.tbapp.model.courses.allcourses.CoursesResponse
import com.dornerio.tbapp.model.courses.mycourses.MyCoursesResponse
import com.dornerio.tbapp.models.course.allCourses.PopularCoursesResponse
import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.UpcomingClassesResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service for course listings: by educator, popular, the student's own and upcoming.
 */
interface CoursesService {

    /**
     * Same path as getEducatorCourses, but it sends tag, call source and card layout instead of
     * goal ids, projection and limit. The page argument is sent as skip.
     */
    @GET("api/v2.1/classes")
    suspend fun getCourses(
        @Query("educatorId") educatorId: String,
        @Query("skip") page: String,
        @Query("tag") tag: String,
        @Query("callSource") callSource: String,
        @Query("cardLayout") cardLayout: String
    ): CoursesResponse

    @GET("api/v2.1/classes")
    suspend fun getEducatorCourses(
        @Query("educatorId") educatorId: String,
        @Query("goalIds") goalIds: String,
        @Query("skip") skip: String,
        @Query("__projection") projection: String,
        @Query("limit") limit: String
    ): CoursesResponse

    /**
     * isActive defaults to false, so callers that omit it still send isActive=false.
     */
    @GET("api/v1/popular-courses")
    suspend fun getPopularCourses(
        @Query("centerId") centerId: Long,
        @Query("page") page: Int,
        @Query("tag") tag: String,
        @Query("isActive") isActive: Boolean = false
    ): PopularCoursesResponse

    @GET("api/v2.1/students/me/classes")
    fun getMyCourses(): Single<MyCoursesResponse>

    /**
     * Skip and limit page the results. The boolean flags default to false and are sent even when
     * the caller does not pass them.
     */
    @GET("api/v1/classes/upcoming")
    suspend fun getUpcomingClasses(
        @Query("skip") skip: Long,
        @Query("limit") limit: Int,
        @Query("__projection") projection: String,
        @Query("isLive") isLive: Boolean = false,
        @Query("sortOrder") sortOrder: String = "",
        @Query("isPaid") isPaid: Boolean = false,
        @Query("isActive") isActive: Boolean = false
    ): UpcomingClassesResponse
}
