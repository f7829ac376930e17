package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.ReattemptResumeStateData
import com.dornerio.tbapp.models.tests.leaderboard.SectionViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun WelnoNexRepo.LeaderBoardDataContinuation(
    coroutineScope: CoroutineScope,
    sectionData: SectionViewData,
    testId: String,
    testReattemptEnabled: Boolean,
    reattemptInfo: ReattemptResumeStateData?,
    languageId: String?,
): Any? {
    // With no section chosen, falls back to the first sectional result's id; an empty list leaves
    // it null.
    if (sectionData.id == null) {
        val sectionalResponse = percentileSectionResponse
        val firstId = sectionalResponse?.data?.sectionalResult?.getOrNull(0)?.id
        sectionData.id = firstId
    }


    // The two middle parameters are left at their defaults.
    val leaderBoardDeferred =
        getUserRepo().getLeaderBoardDataBySectionId(
            testId,
            sectionData.id ?: "",
            attemptNo = attemptCount
        )

    // Runs in the caller's scope, so failure or cancellation follows that scope rather than this
    // function.
    val analysisDeferred = coroutineScope.async {
        LeaderBoardAnalysisFetch(testId = testId)
    }

    // Loading waits on this analysis result; a failed fetch throws here and nothing is returned.
    val purchaseInfo = analysisDeferred.await()

    // A null reattempt purchase info is passed on as is when the analysis has no test details.
    return loadLeaderBoard(
        leaderBoardDeferred,
        sectionData,
        testId,
        testReattemptEnabled,
        reattemptInfo,
        purchaseInfo.data?.testDetails?.reattemptPurchaseInfo,
        languageId
    )
}
