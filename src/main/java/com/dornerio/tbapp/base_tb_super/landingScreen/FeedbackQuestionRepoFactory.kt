/*
 * Serves as a no-argument factory function that returns a new FeedbackQuestionRepo on every call.
 */
package com.dornerio.tbapp.base_tb_super.landingScreen

import com.dornerio.tbapp.repo.repositories.feedback.FeedbackQuestionRepo

object FeedbackQuestionRepoFactory : () -> FeedbackQuestionRepo {
    override fun invoke(): FeedbackQuestionRepo = FeedbackQuestionRepo()
}
