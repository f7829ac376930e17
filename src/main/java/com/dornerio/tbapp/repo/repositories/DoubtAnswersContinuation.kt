/*
 * Loads a page of answers for a question, using the number of answers already fetched as the
 * offset and the repo's page size and sort order.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.doubts.answer.DoubtAnswerResponse

internal suspend fun DoubtsRepo.getDoubtAnswers(questionId: String): DoubtAnswerResponse {
    val answersCount = getFetchedAnswerCount()
    val limit = getPageSize()
    val sortOrder = getAnswerSortOrder()

    return apiService.getAnswers(questionId, sortOrder, answersCount, limit)
}
