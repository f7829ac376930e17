/*
 * Loads enrolled tests with the category id passed as the target id.
 */
package com.dornerio.tbapp.repos

class EnrolledTestsLoader(
    private val repo: ExploreTestSeriesRepo,
    private val categoryId: String
) {
    suspend operator fun invoke() = repo.getAsyncEnrolledTests("", targetId = categoryId)
}
