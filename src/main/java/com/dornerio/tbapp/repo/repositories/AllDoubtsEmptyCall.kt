package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.allDoubts.DoubtsResponse

class AllDoubtsEmptyCall(
    private val repo: DoubtsRepo,
    private val type: String,
    private val tabType: String,
    private val page: Int,
    private val pageSize: Int,
    private val sortBy: String,
    private val search: String
) {
    /**
     * The seventh argument is always an empty string, so only the repo's primary request param
     * reaches the service.
     */
    suspend operator fun invoke(): DoubtsResponse =
        repo.doubtService.getMyDoubts(
            type,
            tabType,
            page,
            pageSize,
            sortBy,
            repo.requestParam,
            "",
            search
        )
}
