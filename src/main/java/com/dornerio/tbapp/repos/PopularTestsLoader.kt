/*
 * Loads popular tests through the repo, passing sub-category, test type, then category, which
 * differs from the constructor order.
 */
package com.dornerio.tbapp.repos

class PopularTestsLoader(
    private val repo: ExploreTestSeriesRepo,
    private val categoryId: String,
    private val subCategoryId: String,
    private val testType: String
) {
    suspend operator fun invoke() = repo.getAsyncPopularTests(subCategoryId, testType, categoryId)
}
