/*
 * Builds a subsection's item list by running three repo requests at once and returning the repo's
 * merge of their results. The three requests fetch free test items, the subsection's own items and
 * the user's submitted tests. Free items are paged with pageSize and pageIndex, while the other
 * two use subPageSize and subPageIndex.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.sections

import com.dornerio.tbapp.models.testSeriesSections.models.Section
import com.dornerio.tbapp.models.testSeriesSections.models.Subsection
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class SectionUnAttemptedItemsLoader(
    private val repo: SectionRepo,
    private val sectionName: String,
    private val section: Section,
    private val subsection: Subsection,
    private val pageSize: Int,
    private val pageIndex: Int,
    private val isFlagged: Boolean,
    private val subPageSize: Int,
    private val subPageIndex: Int
) {
    suspend fun load(): ArrayList<Any> {
        return coroutineScope {
            // All three async blocks start before any await, so the requests overlap. If one
            // throws, coroutineScope cancels the rest and load rethrows.
            val freeItemsAsync = async {
                repo.getSectionFreeTestItems(
                    sectionName,
                    section,
                    subsection,
                    pageSize,
                    pageIndex
                )
            }
            val subsectionResponseAsync = async {
                repo.getSubsectionItems(
                    isFlagged,
                    sectionName,
                    section,
                    subsection,
                    subPageSize,
                    subPageIndex
                )
            }
            val submissionsAsync = async {
                repo.getSubmittedTestsResponse(
                    sectionName,
                    section,
                    subsection,
                    subPageSize,
                    subPageIndex
                )
            }

            // Awaiting one after another adds no delay, because all three are already running. The
            // merge needs every result.
            val freeItems = freeItemsAsync.await()
            val subsectionItems = subsectionResponseAsync.await()
            val submittedTestsResponse = submissionsAsync.await()
            return@coroutineScope repo.mergeSectionLists(
                freeItems,
                subsectionItems,
                submittedTestsResponse
            )
        }
    }
}
