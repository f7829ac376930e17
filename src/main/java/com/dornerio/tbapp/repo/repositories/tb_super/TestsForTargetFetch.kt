/*
 * Fetches recommended tests for a skill, paired with the goal id held by the repository.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.exam.examScreen.RecommendedTestExamScreen
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

internal class TestsForTargetFetch(
    private val repo: ObreDexLandingRepo,
    private val skillId: String
) {
    /**
     * The repository's goalId is read at invocation, so it reflects the repository's state then,
     * not at construction.
     */
    suspend operator fun invoke(): BaseResponse<RecommendedTestExamScreen> =
        repo.superCommonService.getRecommendedTest(
            skillId,
            repo.goalId
        )
}
