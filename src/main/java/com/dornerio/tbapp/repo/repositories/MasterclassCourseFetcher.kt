package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.masterclassmodule.promotion.MasterclassPromotionDetails

/**
 * Fetches the underlying masterclass Course metadata.
 *
 * The promotion details identify a product ID (`data.products[0].id`)
 * which this fetcher feeds back into `velviRaRepo.getCourseResponse`.
 * Any failure yields null.
 */
internal class MasterclassCourseFetcher(
    private val details: MasterclassPromotionDetails?,
    private val repo: CourseVideoRepo,
) {
    suspend fun fetch(): CourseResponse? {
        return try {
            // Only the first product is used; a null at any step returns null, and an empty
            // product list throws, which the catch turns into null.
            val productId = details?.data?.products?.get(0)?.id ?: return null
            repo.velviRaRepo.getCourseResponse(productId, repo.productProjectionQuery)
        } catch (ex: Exception) {
            null
        }
    }
}
