/*
 * Calls getDoubtsByFilter with the AllDoubtsCoroutine's exam, course, page, pageSize and sort and
 * the repo's current lastDoubtId.
 */
package com.dornerio.tbapp.android.dnd

import com.dornerio.tbapp.doubt.DoubtResponse

class GetAllDoubtsAllDoubts5(private val allDoubts: AllDoubtsCoroutine) {
    suspend operator fun invoke(): ApiResponse<DoubtResponse> {
        val lastDoubtId = allDoubts.repo.lastDoubtIdOf
        // An empty string is passed in the filter position, so allDoubts.filter is ignored.
        return allDoubts.repo.apiServiceOf.getDoubtsByFilter(allDoubts.examId, allDoubts.courseId, allDoubts.page, allDoubts.pageSize, allDoubts.sort, lastDoubtId, "")
    }
}
