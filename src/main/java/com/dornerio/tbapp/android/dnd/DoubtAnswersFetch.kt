package com.dornerio.tbapp.android.dnd

/**
 * Get Doubt Answers Strategy
 *
 * 1. Make API request
 * 2. Return response to parent
 *
 */
suspend fun DoubtsRepo.fetchDoubtAnswers(doubtId: String) = apiServiceOf.getDoubtAnswers(
    doubtId,
    fetchedCount = getFetchedCount(),
    pageSize = getPageSize(),
    lastAnswerId = lastAnswerIdOf
)
