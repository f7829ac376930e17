/*
 * Fetches live courses for one course id through the goal API service, passing fixed extra
 * arguments.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.model.courses.allcourses.CoursesResponse

class LiveCoursesDataFetch(private val repo: ObreDexLandingRepo, private val courseId: String) {
    suspend operator fun invoke(): CoursesResponse {
        // The second parameter keeps its default value
        return repo.goalApiService.getLiveCourses(courseId, "", "", 2)
    }
}
