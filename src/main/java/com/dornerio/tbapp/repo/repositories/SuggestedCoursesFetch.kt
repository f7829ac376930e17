/*
 * Fetches upcoming classes from the courses repository each time it is invoked, using the
 * suggested-courses eid.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.UpcomingClassesResponse

class SuggestedCoursesFetch (
    private val repo: TestBookSelectRepo
) {
    suspend operator fun invoke(): UpcomingClassesResponse {
        // Offset and limit are passed as strings here, unlike the integer limit in
        // PopularCoursesFetch. This asks for the first 4 items.
        return repo.coursesRepo.getUpcomingClasses(
            offset = "0",
            limit = "4",
            eid = repo.suggestedCoursesEid,
            newApi = repo.isNewBaseUrl()
        )
    }
}
