package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.allDoubts.DoubtsResponse

class AllDoubtsCall(
    private val repo: DoubtsRepo,
    private val screenName: String,
    private val type: String,
    private val tabType: String,
    private val page: Int,
    private val pageSize: Int,
    private val sortBy: String,
    private val search: String
) {
    /**
     * Both request params are read from the repo when invoke runs, not when the call object is
     * built, so later changes to them are picked up.
     */
    suspend operator fun invoke(): DoubtsResponse =
        repo.doubtService.getMyDoubts(
            // The exam screen always queries by target instead of the given type
            if (screenName == "Exam Screen") "target" else type,
            tabType,
            page,
            pageSize,
            sortBy,
            repo.requestParam,
            repo.secondaryRequestParam,
            search
        )
}
