/*
 * Asks lazyPrimaryApiService for a target's recommended tests, where the neighbouring extensions
 * use welriRaService.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.exam.examScreen.RecommendedTestExamScreen
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

suspend fun WelriRaRepo.TestsForTargetCoroutine(
    targetSlug: String,
    nameStart: Int,
    nameEnd: Int
): BaseResponse<RecommendedTestExamScreen>? {

    // nameStart and nameEnd are forwarded unchecked, in that order.
    return lazyPrimaryApiService.getGoalRecommendedTests(targetSlug, "", nameStart, nameEnd)
}
