/*
 * Fetches the test series list for one exam through repo.callFetchTestForYou, wrapped in a
 * BaseResponse.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeriesList
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

internal class TestForYouFetcher(
    private val repo: ExamScreenRepo,
    private val examId: String
) {

    suspend operator fun invoke(): BaseResponse<TestSeriesList> {
        return repo.callFetchTestForYou(examId)
    }

}
