/*
 * Binds a course and entity to the shared CourseVideoRepo so that fetch can run later with no
 * arguments.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.course.CourseModuleResponse

/**
 * Fetches the entity-specific course video payload.
 */
internal class CourseModuleFetcher(
    private val repo: CourseVideoRepo,
    private val courseId: String,
    private val entityId: String,
    private val entityType: String,
    private val entityGroup: String,
) {
    /**
     * Forwards the four stored strings to productsRepo unchanged and in constructor order, and
     * declares a non-null result.
     */
    suspend fun fetch(): CourseModuleResponse =
        repo.productsRepo.getCourseEntitySpecificResponse(
            courseId,
            entityId,
            entityType,
            entityGroup,
        )
}
