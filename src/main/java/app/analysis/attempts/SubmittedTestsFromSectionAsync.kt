/*
 * Fetches the submitted tests for a test, batch and goal by handing all three ids straight to
 * SectionRepo.callFetchSubmittedTests.
 */
package app.analysis.attempts

import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse.SubmittedTestsResponse

internal suspend fun SubmittedTestsFromSectionAsync(repo: SectionRepo, testId: String, batchId: String, goalId: String): SubmittedTestsResponse = repo.callFetchSubmittedTests(testId, batchId, goalId)
