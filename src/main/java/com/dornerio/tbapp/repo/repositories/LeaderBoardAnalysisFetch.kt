/*
 * Fetches a test's analysis asking only for testDetails.reattemptPurchaseInfo, which
 * LeaderBoardDataContinuation reads, using the repo's current attemptCount.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.analysis2.analysis.GetTestAnalysisData

suspend fun WelnoNexRepo.LeaderBoardAnalysisFetch(testId: String): GetTestAnalysisData {
    return getUserRepo().getTestAnalysis(
        testId,
        "{\"testDetails\":{\"reattemptPurchaseInfo\": 1}}",
        "",
        "",
        "",
        attemptCount

    )
}
