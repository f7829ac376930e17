/*
 * Requests the global doubts list for the dashboard with a fixed limit of six, using the repo's
 * dashboard sort and filter.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.allDoubts.DoubtsResponse

internal suspend fun DoubtsRepo.getDashboardDoubts(pageKey: String, pageCode: String, subjectId: String, query: String): DoubtsResponse {
    val lastSeen = ""
    val indexLimit = 6
    val topTags = ""
    // Sort and filter are read from the repo on every call, so a change to them applies to the
    // next request.
    val sort = getDashboardSort()
    val filter = getDashboardFilter()

    // The dashboard always requests from the start of the list.
    return apiService.getAllGlobalDoubts(pageKey, lastSeen, 0, indexLimit, topTags, sort, filter, subjectId, pageCode, query)
}
