/*
 * Fetches a test's personality analysis using the repo's current attemptCount, and turns any
 * thrown Exception into a null result instead of propagating it.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.analysis2.personalitySkillsItem.PersonalitySkillsResponse

suspend fun WelnoNexRepo.PersonalitySkillsFetch(
    testId: String,
): PersonalitySkillsResponse? {
    return try {
        getUserRepo().getPersonalityAnalysis(
            testId,
            attemptCount
        )
    } catch (e: Exception) {
        null
    }
}
