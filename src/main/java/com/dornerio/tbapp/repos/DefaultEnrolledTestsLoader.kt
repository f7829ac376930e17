/*
 * Loads enrolled tests from the shared repo, always passing an empty string.
 */
package com.dornerio.tbapp.repos

class DefaultEnrolledTestsLoader(
    private val repo: ExploreTestSeriesRepo
) {
    suspend operator fun invoke() = repo.enrolledTests("")
}
