/*
 * Requests recommended quizzes for one target, scoped to the repository's super exam id, using a
 * fixed single page.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.dailyQuiz.model.QuizzesResponse

class QuizzesFetcher(
    private val repo: ObreDexLandingRepo,
    private val target: String,
) {

    suspend fun fetch(): QuizzesResponse {
        // Offset 0 with limit 5 means only that one page is ever requested.
        val offset = 0
        val limit  = 5
        val examId = repo.superExamId
        return repo.superCommonService.getRecommendedQuizzes(offset, limit, target, examId)
    }
}
