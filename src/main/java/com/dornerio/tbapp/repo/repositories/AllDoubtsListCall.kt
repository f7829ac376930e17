package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.allDoubts.DoubtsResponse

/**
 * Paged doubt query with only the primary request param; no secondary param or search is sent.
 */
class AllDoubtsListCall(
    private val repo: DoubtsRepo,
    private val type: String,
    private val tabType: String,
    private val page: Int,
    private val pageSize: Int,
    private val sortBy: String
) {
    suspend operator fun invoke(): DoubtsResponse =
        repo.doubtService.getDoubts(
            type,
            tabType,
            page,
            pageSize,
            sortBy,
            repo.requestParam
        )
}
