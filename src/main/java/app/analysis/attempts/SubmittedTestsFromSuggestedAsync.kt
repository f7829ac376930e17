/*
 * Fetches submitted tests by passing the test, batch and goal ids unchanged to
 * SectionRepo.callFetchSubmittedTests, the same call the section variant makes.
 */
package app.analysis.attempts

import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse.SubmittedTestsResponse

internal suspend fun SubmittedTestsFromSuggestedAsync(repo: SectionRepo, testId: String, batchId: String, goalId: String): SubmittedTestsResponse = repo.callFetchSubmittedTests(testId, batchId, goalId)
