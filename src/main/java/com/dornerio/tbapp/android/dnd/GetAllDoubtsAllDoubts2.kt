/*
 * Requests one page of doubts through getDoubtsWithoutFilter, passing the AllDoubtsCoroutine's
 * exam, course, page, pageSize and sort plus the repo's current lastDoubtId.
 */
package com.dornerio.tbapp.android.dnd

import com.dornerio.tbapp.doubt.DoubtResponse

class GetAllDoubtsAllDoubts2(private val allDoubts: AllDoubtsCoroutine) {
    suspend operator fun invoke(): ApiResponse<DoubtResponse> {
        val lastDoubtId = allDoubts.repo.lastDoubtIdOf
        // The filter held by allDoubts is not passed to this call.
        return allDoubts.repo.apiServiceOf.getDoubtsWithoutFilter(
            allDoubts.examId,
            allDoubts.courseId,
            allDoubts.page,
            allDoubts.pageSize,
            allDoubts.sort,
            lastDoubtId
        )
    }
}
