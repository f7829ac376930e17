package com.dornerio.tbapp.android.dnd

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Get Data For Doubt Page Strategy
 *
 * 1. Wait for responses from all API calls to finish
 *
 */
suspend fun DoubtsRepo.getDoubt(doubtId: String, groupId: String?) = coroutineScope {

    val deferredDoubt = async { fetchDoubt(doubtId) }

    // Null or empty groupId skips the filter fetch, so scienceSubList becomes null.
    val deferredSubs = if (!groupId.isNullOrEmpty()) {
        async { fetchDoubtSubjectFilters(groupId) }
    } else {
        null
    }

    // Doubt, filters and answers load concurrently; any failure cancels the rest.
    val deferredAnswers = async { fetchDoubtAnswers(doubtId) }

    buildDoubtPageOf(
        doubtResponse = deferredDoubt.await(),
        scienceSubList = deferredSubs?.await(),
        doubtAnswerResponse = deferredAnswers.await()
    )

}
