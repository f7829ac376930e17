/*
 * Loads one page of a subsection's tests and the user's submissions for that same page, and packs
 * both into a SectionInfo. load runs the two requests concurrently, lets the repo apply submission
 * statuses to the tests, and copies the constructor's position and page values into the result.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.sections

import com.dornerio.tbapp.models.bundles.SectionBundle
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.TestSeriesSectionTestsResponse
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse.SubmittedTestsResponse
import com.dornerio.tbapp.models.testSeriesSections.models.Section
import com.dornerio.tbapp.models.testSeriesSections.models.Subsection
import com.dornerio.tbapp.models.course.SectionInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class SectionPageResponseLoader(
    private val repo: SectionRepo,
    private val bundle: SectionBundle,
    private val section: Section,
    private val subsection: Subsection,
    private val pageSize: Int,
    private val pageIndex: Int,
    private val position: Int
) {
    suspend fun load(): SectionInfo {
        return coroutineScope {
            val sectionName = bundle.getSectionName()
            val sectionId = section.getId()
            val subsectionId = subsection.getId()
            val isFlagged = bundle.isFlagged()

            // The tests and the submissions are both requested with the same pageIndex and
            // pageSize.
            val testsResponse = async {
                repo.getSubSectionTestsResponseAsync(
                    isFlagged, sectionName,
                    sectionId, subsectionId,
                    pageIndex, pageSize
                )
            }
            val submissions = async {
                repo.getSubmittedTestsResponseAsync(sectionName, section, subsection, pageIndex, pageSize)
            }
            // awaitAll on two differently typed deferreds returns a plain list, which is why each
            // element is cast back below. If either request throws, coroutineScope cancels the
            // other and rethrows.
            val (response, submittedTestsResponse) =
                awaitAll(testsResponse, submissions)
            val tests = (response as TestSeriesSectionTestsResponse).testSeriesSectionTests.tests
            // Statuses are applied only after both responses have arrived.
            repo.applyResponseStatuses(response, submittedTestsResponse as SubmittedTestsResponse)
            return@coroutineScope SectionInfo().apply {
                setPosition(position)
                setSubsection(subsection)
                setPageSize(pageSize)
                setPageIndex(pageIndex)
                // Items and all-items are given the same tests list reference.
                setItems(tests as ArrayList<Any>)
                setAllItems(tests)
            }
        }
    }
}
