/*
 * Chooses a test type string, then requests the scholarship test from coursesApi. The result is
 * null when coursesApi is null.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.scholarshipTest.ScholarshipTest

suspend fun TestBookSelectRepo.ScholarshipTestCoroutine2(
    source: String?,
    hasSubscription: Boolean,
    examId: String,
    subjectId: String,
    screenType: String
): ScholarshipTest? {


    // Branches are checked in order, so the skill flag overrides source. With skill off and source
    // "dashboard" the type is "". Otherwise subscribers get "goalSubs" and everyone else gets
    // "select".
    val type = when {
        isSkillEnabled() -> "skill"
        source == "dashboard" -> ""
        else ->if (hasSubscription) "goalSubs" else "select"
    }

    return coursesApi?.getScholarshipTest(examId, subjectId, type, screenType)
}
