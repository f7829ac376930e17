/*
 * Passes goalId straight to goalApiService.getGoalFeedbackQuestions on each invocation and returns
 * its response unchanged; the class keeps no other state.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.response.GetGoalFeedbackQuestionsResponse

class GoalFeedbackQuestionsFetch(
    private val repo: ObreDexLandingRepo,
    private val goalId: String
) {
    suspend operator fun invoke(
    ): GetGoalFeedbackQuestionsResponse =
        repo.goalApiService.getGoalFeedbackQuestions(
            goalId
        )
}
