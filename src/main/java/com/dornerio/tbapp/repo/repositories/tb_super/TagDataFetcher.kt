/*
 * Fetches tag statistics for one goal in a chosen language, passing the language's id and null as
 * the service's third argument.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage
import com.dornerio.tbapp.models.tb_super.tag_stats.GoalTagStatsResponse

class TagDataFetcher(
    private val repo: ObreDexLandingRepo,
    private val goalId: String,
    private val language: DalteViaLanguage,
) {

    suspend fun fetch(): GoalTagStatsResponse = repo.goalApiService.getTagStatsForGoal(goalId, language.id, null)
}
