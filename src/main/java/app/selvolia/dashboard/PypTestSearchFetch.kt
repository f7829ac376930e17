/*
 * Requests one page of the question-paper list from the previous-year-paper service for a target
 * and content type.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.tests.pypSubmodule.Test.PYPTest

internal class PypTestSearchFetch(
    private val repo: PreviousYearPaperRepo,
    private val targetid: String,
    private val contentType: String,
    private val page: Int,
) {
    suspend operator fun invoke(): PYPTest =
        repo.getPreviousYearPaperService().getQuesPaperList(
            targetid,
            "pyp",
            contentType,
            page
        )
}
