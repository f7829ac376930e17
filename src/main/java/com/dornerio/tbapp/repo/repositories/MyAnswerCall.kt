package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.myAnswer.MyAnswerResponse

/**
 * Paged query for the user's answers, sending only the primary request param.
 */
class MyAnswerCall(
    private val repo: DoubtsRepo,
    private val type: String,
    private val tabType: String,
    private val page: Int,
    private val pageSize: Int,
    private val sortBy: String
) {
    suspend operator fun invoke(): MyAnswerResponse =
        repo.doubtService.getMyAnswers(
            type,
            tabType,
            page,
            pageSize,
            sortBy,
            repo.requestParam
        )
}
