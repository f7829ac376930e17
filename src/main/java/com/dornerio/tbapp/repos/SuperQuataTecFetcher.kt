/*
 * Requests super card data for one exam through the QuataTec repository that the exam-screen repo
 * supplies.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.tb_super.superCard.SuperCardData
import com.dornerio.tbapp.models.tb_super.superCard.SuperCardRequest

internal class SuperQuataTecFetcher(
    private val repo: ExamScreenRepo,
    private val examId: String
) {

    suspend operator fun invoke(): SuperCardData {
        // Every flag is fixed: account creation true, both bought flags false,
        // fetchRecommendations 0, limit 3; only examId varies.
        return repo.callQuataTecRepo().getQuataTec(
            SuperCardRequest(
                createAccount = true,
                everBoughtSuper = false,
                everBoughtPrelims = false,
                examId = examId,
                fetchRecommendations = 0,
                limit = 3
            )
        )
    }
}
