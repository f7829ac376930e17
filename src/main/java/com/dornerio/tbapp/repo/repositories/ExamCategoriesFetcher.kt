/*
 * Wraps TestSeriesRepo.fetchExamCategories as a suspend call and returns its category response
 * unchanged.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testSeries.examCategories.TestCategoryResponse

class ExamCategoriesFetcher(
    private val repo: TestSeriesRepo
) {
    suspend operator fun invoke(): TestCategoryResponse = repo.fetchExamCategories()

}
