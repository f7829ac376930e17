/*
 * Fetches a test's full analysis, passing the caller's language and attempt ids through unchanged
 * and adding the repo's current attemptCount as the last argument.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.analysis2.analysis.GetTestAnalysisData

suspend fun WelnoNexRepo.TestAnalysisFetch(
    testId: String,
    languageId: String,
    primaryAttemptID: String,
    attemptOnlyID: String,
    sectionattemptId: String,
): GetTestAnalysisData {
    return getUserRepo().getTestAnalysis(
        testId,
        languageId,
        primaryAttemptID,
        attemptOnlyID,
        sectionattemptId,
        attemptCount
    )
}
