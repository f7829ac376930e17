package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.courseCategory.CourseCategoriesContent

/**
 * Fetches course categories with an empty first argument and fixed false and true options.
 */
class CourseCategoriesFetch(
    private val repo: TestBookSelectRepo,
    private val categoryName: String?,
    private val curTime: Long,
    private val limit: Int
) {

    /**
     * Suspends until the course repo returns, and any failure from it propagates to the caller.
     */
    suspend fun fetch(): CourseCategoriesContent {
        return repo.courseRepo.getCourseCategories("", categoryName, curTime, limit, false, true)
    }
}
