/*
 * Requests one page of doubts through getDoubtsByFilter, passing the AllDoubtsCoroutine's exam,
 * course, page, pageSize, sort and filter plus the repo's current lastDoubtId.
 */
package com.dornerio.tbapp.android.dnd

import com.dornerio.tbapp.doubt.DoubtResponse

class GetAllDoubtsAllDoubts3(private val allDoubts: AllDoubtsCoroutine) {
    suspend operator fun invoke(): ApiResponse<DoubtResponse> {
        val lastDoubtId = allDoubts.repo.lastDoubtIdOf
        val filter = allDoubts.filter
        // The argument order matches the getDoubts call in GetAllDoubtsAllDoubts1, and only the
        // service method differs.
        return allDoubts.repo.apiServiceOf.getDoubtsByFilter(
            allDoubts.examId,
            allDoubts.courseId,
            allDoubts.page,
            allDoubts.pageSize,
            allDoubts.sort,
            lastDoubtId,
            filter
        )
    }
}
