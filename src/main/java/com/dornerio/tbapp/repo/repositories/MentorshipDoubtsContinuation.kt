/*
 * Fetches the user's own doubts, mapping the page key to a status filter.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.allDoubts.DoubtsResponse

internal suspend fun DoubtsRepo.getMentorshipDoubts(pageKey: String, pageCode: String, subjectId: String, limit: Int, offset: Int): DoubtsResponse {
    // Any page key other than the open or solved pages, unknown ones included, requests status
    // all.
    val status = when (pageKey) {
        "open_queries_page" -> "open"
        "solved_queries_page" -> "solved"
        else -> "all"
    }
    return apiService.getMyDoubts(pageCode, status, subjectId, limit, offset)
}
