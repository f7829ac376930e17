package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.masterclassmodule.promotion.MasterclassPromotionDetails

/**
 * Returns null when no enroll service is set or the request throws any exception.
 */
internal suspend fun CourseVideoRepo.PromotionDetailsFetcher(courseId: String, isPromotion: Boolean): MasterclassPromotionDetails? = try {
    // No enroll service means no promotion details
    enrollService?.getPromotionDetails(courseId, isPromotion)
} catch (e: Exception) {
    null
}
