/*
 * Wraps the Retrofit-created CoursesService so callers can fetch an educator's course lists,
 * popular and upcoming classes, and the user's own courses. The two educator lookups catch every
 * exception and answer null, so a failed request looks the same as a response with no classes. The
 * popular and upcoming calls first convert their string ids to numbers and let any parsing or
 * network exception reach the caller. getMyCourses returns an RxJava Single instead of suspending,
 * so the subscriber decides when the request runs.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.course.allCourses.PopularCoursesResponse
import com.dornerio.tbapp.models.courses.allcourses.CategoryObj
import com.dornerio.tbapp.model.courses.allcourses.Class
import com.dornerio.tbapp.model.courses.allcourses.CoursesResponse
import com.dornerio.tbapp.model.courses.mycourses.MyCoursesResponse
import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.UpcomingClassesResponse
import com.dornerio.tbapp.network.BaseRepo
import io.reactivex.Single
import services.CoursesService

class CoursesRepo : BaseRepo() {

    companion object

    private val service: CoursesService = retrofit.create(CoursesService::class.java)
    private val categoryMap: MutableMap<String, CategoryObj> = mutableMapOf()

    suspend fun getCoursesByEducator(
        educatorId: String,
        page: String,
        tag: String,
        cardLayout: String,
        callSource: String
    ): List<Class>? {
        var result: CoursesResponse? = null
        var classes: List<Class>? = null
        try {
            // Any exception from starting or awaiting the request is swallowed, which leaves
            // result null and makes the method return null. The service takes callSource before
            // cardLayout, hence the argument order.
            val deferred = safeAsync {
                service.getCourses(educatorId, page, tag, callSource, cardLayout)
            }
            result = deferred.await()
        } catch (e: Exception) {
        }

        try {
            classes = result?.data?.classes
        } catch (e: Exception) {
        }

        return classes
    }

    suspend fun getEducatorCourses(
        educatorId: String,
        goalId: String,
        skip: String,
        limit: String,
        projection: String
    ): List<Class>? {
        return try {
            // The service takes projection before limit, so those two arguments swap places
            // relative to this method's signature.
            service.getEducatorCourses(educatorId, goalId, skip, projection, limit).data?.classes
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getPopularCourses(
        centerId: String,
        page: Int,
        tag: String,
        isLive: Boolean
    ): PopularCoursesResponse {
        // centerId must be numeric: toLong throws NumberFormatException otherwise, and that
        // exception is not caught here.
        return service.getPopularCourses(
            centerId.toLong(),
            page,
            tag,
            isActive = isLive,
        )
    }

    fun getMyCourses(): Single<MyCoursesResponse> {
        return service.getMyCourses()
    }

    suspend fun getUpcomingClasses(
        centerId: String,
        page: String,
        tag: String = "",
        isLive: Boolean = false,
        sortOrder: String = "",
        isPaid: Boolean = false,
        isActive: Boolean = false,
    ): UpcomingClassesResponse {
        // Both centerId and page are parsed here, so a non-numeric value for either throws before
        // any request is sent.
        return service.getUpcomingClasses(
            centerId.toLong(),
            page.toInt(),
            tag,
            isLive,
            sortOrder,
            isPaid,
            isActive
        )
    }
}
