/*
 * Fetches four independent result sets for one section and subsection page at the same time, then
 * combines them into a single list through mergeItems. No result is used until all four have
 * arrived, so the merge always sees complete data.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.sections

import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse.SubmittedTestsResponse
import com.dornerio.tbapp.models.testSeriesSections.models.Section
import com.dornerio.tbapp.models.testSeriesSections.models.Subsection
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun SectionRepo.getSectionAttemptedItemsScope(
    sectionId: String,
    section: Section,
    subsection: Subsection,
    page: Int,
    pageSize: Int,
    isFlagged: Boolean
): ArrayList<SectionItem> = coroutineScope {

    // Each async call starts before any await, so all four requests run at once. If one throws,
    // coroutineScope cancels the others and rethrows that failure to the caller.
    val suggestedTestItemsAsync = async { getSuggestedTestItems(sectionId, section) }
    val previouslySubmittedTestItemsAsync =
        async { getPreviouslySubmittedTestItems(sectionId, section) }
    val submittedTestsResponseAsync =
        async { getSubmittedTestsResponse(sectionId, section, subsection, page, pageSize) }
    val subsectionItemsAsync =
        async { getSubsectionItems(isFlagged, sectionId, section, subsection, page, pageSize) }

    // The await order only sets which result is read first. Total wait equals the slowest of the
    // four calls.
    val suggestedTestItems = suggestedTestItemsAsync.await()
    val subsectionItems = subsectionItemsAsync.await()
    val submittedTestsResponse: SubmittedTestsResponse = submittedTestsResponseAsync.await()
    val previouslySubmittedTestItems = previouslySubmittedTestItemsAsync.await()

    return@coroutineScope mergeItems(
        suggestedTestItems,
        subsectionItems,
        submittedTestsResponse,
        previouslySubmittedTestItems
    )

}
