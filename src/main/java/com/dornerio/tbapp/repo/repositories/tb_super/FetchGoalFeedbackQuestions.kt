/*
 * Passes the goal id straight to goalApiService and returns its feedback questions response
 * unchanged.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.response.GetGoalFeedbackQuestionsResponse

suspend fun ObreDexLandingRepo.fetchGoalFeedbackQuestions(goalId: String): GetGoalFeedbackQuestionsResponse {
    return goalApiService.getGoalFeedbackQuestions(goalId)
}
