/*
 * Fetches trending previous-year-paper exams from the repo's previous-year-paper service in one
 * suspend call.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.common.pyp.PypTrendingExamsResponse

internal class TrendingExamsFetch(
    private val repo: PreviousYearPaperRepo,
) {
    suspend operator fun invoke(): PypTrendingExamsResponse =
        repo.getPreviousYearPaperService().getPypTrendingExams()
}
