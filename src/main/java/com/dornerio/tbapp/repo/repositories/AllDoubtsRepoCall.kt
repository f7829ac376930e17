package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.allDoubts.DoubtsResponse

class AllDoubtsRepoCall(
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
     * Each invocation issues a fresh fetch, and nothing is cached here.
     */
    suspend operator fun invoke(): DoubtsResponse =
        repo.fetchDoubtsPage(
            type,
            tabType,
            page,
            pageSize,
            sortBy,
            repo.requestParam,
            repo.secondaryRequestParam,
            search,
            classFilters,
            subjectFilters
        )
}
