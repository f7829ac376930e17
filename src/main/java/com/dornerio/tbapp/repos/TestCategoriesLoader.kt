/*
 * Returns exam categories by delegating straight to the shared repo's fetchExamCategories.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.testSeries.examCategories.TestCategoryResponse

class TestCategoriesLoader(
    private val repo: ExploreTestSeriesRepo,
) {
    suspend fun load(): TestCategoryResponse =
        repo.fetchExamCategories()
}
