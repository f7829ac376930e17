/*
 * Loads target category counts by delegating directly to the shared repo.
 */
package com.dornerio.tbapp.repos

class ExamTypeCategoriesCountLoader(
    private val repo: ExploreTestSeriesRepo
) {
    suspend operator fun invoke() = repo.getTargetCategoriesCount()
}
