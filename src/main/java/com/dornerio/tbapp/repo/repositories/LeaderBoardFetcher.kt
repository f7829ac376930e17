/*
 * Loads the leaderboard for one test series id and stage name through the repo's service; each
 * instance is bound to a single id and stage.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.leaderboard.testSeries.GetTestSeriesLeaderBoardData

class LeaderBoardFetcher(
    private val repo: TestSeriesRepo,
    private val id: String,
    private val stageName: String,

    ) {

    // The remaining paging arguments keep the service's defaults.
    suspend operator fun invoke(): GetTestSeriesLeaderBoardData =
        repo.testSeriesService.getLeaderBoardDataByStageName(id, stageName, 0L, 100)
}
