/*
 * Builds the list items for a doubts page. It picks which requests to start from pageKey and
 * pageCode, runs them at the same time, and then converts the awaited results. The doubts and
 * credits requests always start. Subject filters start only for the product page code, and
 * my-answers only for my_answer_doubt_page. That page key alone switches conversion to
 * convertMyAnswersResponse.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.DoubtItemViewType
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// Doubts, subject filters, answers and the credit count are requested concurrently in one scope.
internal suspend fun DoubtsRepo.getAllDoubts(pageKey: String, pageCode: String, subjectId: String, entityId: String, limit: Int, offset: Int, query: String, userId: String, status: String, sortOrder: String): List<DoubtItemViewType> = coroutineScope {
    // Branches match in order. With all_doubts_page, the goal page code uses allDoubtsListCall,
    // while any page code other than product or goal uses allDoubtsRepoCall.
    val doubtsDeferred = when {
        pageKey == "my_doubts_page" -> async { myDoubtsCall(subjectId, pageCode, entityId, limit, offset, query, userId) }
        pageKey == "all_doubts_page" && (pageCode == "product" || pageCode == "goal") -> async { allDoubtsListCall(pageCode, entityId, limit, offset, query) }
        pageKey == "all_doubts_page" -> async { allDoubtsRepoCall(pageCode, entityId, limit, offset, query, status, subjectId, sortOrder) }
        pageCode == "product" -> async { allDoubtsEmptyCall(pageCode, entityId, limit, offset, query, userId) }
        else -> async { allDoubtsRepoEmptyCall(pageCode, entityId, limit, offset, query, status, subjectId, sortOrder) }
    }

    val filterDeferred = if (pageCode == "product") {
        async { subjectFiltersCall(entityId) }
    } else {
        null
    }

    val answersDeferred = if (pageKey == "my_answer_doubt_page") {
        async { myAnswerCall(pageCode, entityId, limit, offset, query) }
    } else {
        null
    }

    val creditsDeferred = async { studentsDoubtCreditCountCall() }

    // In the my-answers branch the doubts and credits results are not read, but coroutineScope
    // still waits for them, and a failed request fails the whole call.
    if (pageKey != "my_answer_doubt_page") {
        val doubtsResponse = doubtsDeferred.await()
        val filters = filterDeferred?.await()
        val creditsResponse = creditsDeferred.await()
        convertDoubtsResponse(doubtsResponse, filters, pageKey, subjectId, creditsResponse)
    } else {
        convertMyAnswersResponse(answersDeferred?.await(), filterDeferred?.await(), pageKey, subjectId)
    }
}
