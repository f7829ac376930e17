/*
 * Wraps repo.callFetchRecommended for one exam id, returning the recommended-test data inside a
 * BaseResponse.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.exam.examScreen.RecommendedTestExamScreen
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

internal class RecommendedTestFetcher(
    private val repo: ExamScreenRepo,
    private val examId: String
) {

    suspend operator fun invoke(): BaseResponse<RecommendedTestExamScreen> {
        return repo.callFetchRecommended(examId)
    }
}
