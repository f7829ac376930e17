package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.course.CourseModuleResponse

/**
 * Fetches the masterclass entity-specific video payload:
 *
 * ```
 * productsRepo.getCourseEntitySpecificResponseForNonCourse(
 *     courseId, "", entityId, entityType, entityGroup,
 * )
 * ```
 *
 * The second argument is always the empty string.
 */
internal class MasterclassModuleFetcher(
    private val repo: CourseVideoRepo,
    private val courseId: String,
    private val entityId: String,
    private val entityType: String,
    private val entityGroup: String,
) {
    /**
     * Arguments are positional, so their order must match the non-course method's parameters; the
     * second is always the empty string.
     */
    suspend fun fetch(): CourseModuleResponse =
        repo.productsRepo.getCourseEntitySpecificResponseForNonCourse(
            courseId,
            "",
            entityId,
            entityType,
            entityGroup,
        )
}
