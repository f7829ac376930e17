package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.liveClassPolling.db.LivePollQuestion
import com.dornerio.tbapp.models.liveClassPolling.db.SubmittedLivePollQuestions
import com.dornerio.tbapp.models.liveClassPolling.request.SubmittedAnswer

class RenriTecRepo{

    private var dao = MyPlusDatabase.initializeDatabase().renriTecDao()
    private var livePollQuestion: LivePollQuestion? = null

    /**
     * Returns without writing anything when pollId or questionId is null; userId is
     * force-unwrapped, so a null userId throws after those checks pass.
     */
    private suspend fun submitAnswer(userId: String?, pollId: String?, questionId: String?, answer: SubmittedAnswer) {
        if(pollId == null || questionId == null)
            return

        dao.insertSubmittedQuestion(
            SubmittedLivePollQuestions(
                pollId,
                questionId,
                userId!!,
                answer
            )
        )

        // Runs only after the insert, and skips the update when no question is cached.
        livePollQuestion?.copy(questionInfoList = getQuestionInfoList())?.let {
            dao.updateQuestion(it)
        }
    }

}
