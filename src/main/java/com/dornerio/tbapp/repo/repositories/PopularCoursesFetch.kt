/*
 * Fetches the popular courses list through the shared repository each time it is invoked.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.course.allCourses.PopularCoursesResponse

class PopularCoursesFetch(
    private val repo: TestBookSelectRepo
) {
    suspend operator fun invoke() : PopularCoursesResponse{
        // Requests only the first page, offset "0" with at most 5 items, filtered by the
        // repository's popular-courses eid.
        return repo.coursesRepo.getPopularCourses(
            offset = "0",
            limit = 5,
            eid = repo.popularCoursesEid,
            newApi = repo.isNewBaseUrl()
        )
    }
}
