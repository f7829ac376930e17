/*
 * Fetches one page of doubts through apiServiceOf.getDoubts, using the exam, course, page,
 * pageSize, sort and filter held by an AllDoubtsCoroutine.
 */
package com.dornerio.tbapp.android.dnd

import com.dornerio.tbapp.doubt.DoubtResponse

class GetAllDoubtsAllDoubts1(private val allDoubts: AllDoubtsCoroutine) {
    suspend operator fun invoke(): ApiResponse<DoubtResponse> {
        // lastDoubtIdOf is read when invoke runs, so each request sends whatever value the repo
        // holds at that moment.
        val lastDoubtId = allDoubts.repo.lastDoubtIdOf
        val filter = allDoubts.filter
        return allDoubts.repo.apiServiceOf.getDoubts(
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
