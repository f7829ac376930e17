/*
 * Passes the category level, category id and both extra parameters unchanged to
 * ExploreTestSeriesRepo.getPopularTests and returns its response.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.testSeries.popularTests.TestSeriesListResponse

suspend fun popularTestsFetch(repo: ExploreTestSeriesRepo, categoryLevel :String, categoryId :String, params1 : String, params2 : String): TestSeriesListResponse {
    return repo.getPopularTests(categoryLevel, categoryId, params1 , params2)

}
