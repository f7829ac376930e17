/*
 * Queries class statistics for one goal with no tag ids, requesting a single result.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tb_super.courses.AllClassesByTagIdsResponse

class GoalCourseIdFetcher(private val repo: WelriRaRepo, private val goalId: String) {
    suspend fun fetch(): AllClassesByTagIdsResponse {
        val superCommonService = repo.superCommonService
        // Named arguments fix every option except goalId: sort 0, empty ccf and showAll false are
        // constants.
        return superCommonService.callClassesByTagsStats(
            tagIds = "",
            goalId = goalId,
            sort = 0,
            limit = 1,
            ccf = "",
            showAll = false,
        )
    }
}
