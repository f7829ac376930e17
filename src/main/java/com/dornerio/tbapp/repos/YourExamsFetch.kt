/*
 * Calls the popular test series service directly with the repo's field selection, fixed arguments
 * and the "enrolledCourses" value.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.testSeries.popularTests.TestSeriesListResponse

suspend fun yourExamsFetch(repo: ExploreTestSeriesRepo): TestSeriesListResponse {
    return repo.testSeriesService.getPopularTestSeries(repo.getPopularTestSeriesFields(), "", "0","10","enrolledCourses")
}
