package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.masterclassmodule.promotion.MasterclassPromotionDetails

/**
 * Fetches the masterclass promotion details for this course:
 *
 * ```
 * enrollService.getMasterclassPromotionDetails(courseId = courseId, promoted = true, type = "class")
 * ```
 *
 * Returns null if [CourseVideoRepo.getEnrollService] returns null.
 */
internal class PromotionDetailsFetcher(
    private val repo: CourseVideoRepo,
    private val courseId: String,
) {
    suspend fun fetch(): MasterclassPromotionDetails? {
        // A missing enroll service short-circuits to null without calling anything, so callers
        // cannot tell it apart from an empty response.
        val service = repo.enrollService ?: return null
        return service.getPromotionDetails(courseId = courseId, promoted = true, type = "class")
    }
}

/**
 * Returns null when no enroll service is set or the request throws any exception.
 */
internal suspend fun CourseVideoRepo.PromotionDetailsFetcher(courseId: String, isPromotion: Boolean): MasterclassPromotionDetails? = try {
    // No enroll service means no promotion details
    enrollService?.getPromotionDetails(courseId, isPromotion)
} catch (e: Exception) {
    null
}
