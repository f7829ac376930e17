/*
 * Binds a course ID to the shared repo for a later course lookup.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.course.CourseResponse

/**
 * Fetches the full course response.
 */
internal class CourseResponseFetcher(
    private val repo: CourseVideoRepo,
    private val courseId: String,
) {
    /**
     * Uses the repo's shared productProjectionQuery, and a null result passes straight through.
     */
    suspend fun fetch(): CourseResponse? =
        repo.velviRaRepo.getCourseResponse(courseId, repo.productProjectionQuery)
}
