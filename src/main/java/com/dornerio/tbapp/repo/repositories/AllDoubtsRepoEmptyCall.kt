package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.allDoubts.DoubtsResponse

class AllDoubtsRepoEmptyCall(
    private val repo: DoubtsRepo,
    private val type: String,
    private val tabType: String,
    private val page: Int,
    private val pageSize: Int,
    private val sortBy: String,
    private val search: String,
    private val classFilters: String,
    private val subjectFilters: String
) {
    /**
     * Only repo.requestParam is read from the repo, and the secondary param slot is always sent as
     * an empty string.
     */
    suspend operator fun invoke(): DoubtsResponse =
        repo.fetchDoubtsPage(
            type,
            tabType,
            page,
            pageSize,
            sortBy,
            repo.requestParam,
            "",
            search,
            classFilters,
            subjectFilters
        )
}
