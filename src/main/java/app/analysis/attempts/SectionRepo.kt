package app.analysis.attempts

import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.TestSeriesSectionTestsResponse
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse.SubmittedTestsResponse
import com.dornerio.tbapp.models.bundles.SectionBundle
import com.dornerio.tbapp.models.testSeriesSections.models.Section
import com.dornerio.tbapp.models.testSeriesSections.models.Subsection
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.SectionPageResponse
import com.dornerio.tbapp.repo.repositories.scholarship.ScholarshipsRepo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.scholarship.GetScholarshipsUseCase

class SectionRepo {

    private val scholarshipsRepoProvider by lazy { GetScholarshipsUseCase(ScholarshipsRepo()) }

    suspend fun getSectionPageResponse(bundle: SectionBundle, section: Section, subsection: Subsection, skip: Int, limit: Int, pageNumber: Int): SectionPageResponse = coroutineScope {
        val testSeriesId = bundle.testSeriesId
        val sectionId = section.id
        val subsectionId = subsection.id
        val attemptedState = bundle.attemptedState
        val branchId = bundle.selectedBranchId
        val getSubSectionTestsResponseAsync = async {
            fetchSubsectionTests(attemptedState, testSeriesId, sectionId, subsectionId, skip, limit, branchId)
        }
        // The submitted-tests call needs the ids from this page, so the two requests run one after
        // the other; launching this with async and awaiting at once gives no overlap.
        val subSectionTestsResponse = getSubSectionTestsResponseAsync.await()
        val ids = subSectionTestsResponse.callCollectTestIds()
        val getSubmittedTestsResponseAsync = async { callFetchSubmittedTests(testSeriesId, ids, branchId) }
        val responses = listOf(subSectionTestsResponse, getSubmittedTestsResponseAsync.await())
        // The list holds both responses under a common type; these casts recover them by position,
        // so index 0 must stay the section tests and index 1 the submitted tests.
        val paginationTestsResponse = responses[0] as TestSeriesSectionTestsResponse
        val tests = paginationTestsResponse.testSeriesSectionTests.tests
        val submittedTestsResponse = responses[1] as SubmittedTestsResponse
        // Submitted state is applied to the same test objects that are stored below, so pageItems
        // and tests already carry it.
        paginationTestsResponse.callApplySubmittedToTests(submittedTestsResponse)
        SectionPageResponse().apply {
            this.pageNumber = pageNumber
            this.subsection = subsection
            this.skip = skip
            this.limit = limit
            // pageItems and tests refer to the same list object, so a change made through one is
            // visible through the other.
            this.pageItems = tests as ArrayList<Any>
            this.tests = tests
        }
    }

    /**
     * The three fetches run concurrently, and if any one fails, coroutineScope cancels the others
     * and rethrows. Item order is fixed by the await order: suggested, then previously submitted,
     * then subsection items.
     */
    suspend fun getSectionAttemptedItems(isAttempted: Boolean, seriesId: String, section: Section, subsection: Subsection, skip: Int, limit: Int, branchId: String): ArrayList<Any> = coroutineScope {
        val welnoLorAsync = async { callGetSuggestedTestItems(seriesId, section, branchId) }
        val previouslySubmittedTestsAsync = async { callGetPreviouslySubmittedTestItems(seriesId, section, branchId) }
        val subsectionItemsAsync = async { callGetSubsectionItems(isAttempted, seriesId, section, subsection, skip, limit, branchId) }
        val items = ArrayList<Any>()
        items.addAll(welnoLorAsync.await())
        items.addAll(previouslySubmittedTestsAsync.await())
        items.addAll(subsectionItemsAsync.await())
        items
    }

    /**
     * Free section tests come before subsection items in the result, whichever request finishes
     * first.
     */
    suspend fun getSectionUnAttemptedItems(attempted: Boolean, seriesId: String, section: Section, subsection: Subsection, skip: Int, limit: Int, branchId: String?): ArrayList<Any> = coroutineScope {
        val sectionFreeItemsAsync = async { callGetSectionFreeTestItems(seriesId, section, subsection, skip, limit, branchId) }
        val subsectionItemsAsync = async { callGetSubsectionItems(attempted, seriesId, section, subsection, skip, limit, branchId) }
        val items = ArrayList<Any>()
        items.addAll(sectionFreeItemsAsync.await())
        items.addAll(subsectionItemsAsync.await())
        items
    }
}
