package app.selvolia.dashboard

import app.config.AppPreferences
import com.dornerio.tbapp.models.common.pyp.PdfResourceData
import com.dornerio.tbapp.models.common.pyp.SuperGroupTargets_PyPResponse
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaData
import com.dornerio.tbapp.models.tests.pypSubmodule.Target.PYPTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class PreviousYearPaperRepo {
    // Groups the values by themselves, keyed by their int value
    private fun Iterable<Int>.toIntList(): Grouping<Int, Int> {
        val IntItr: Iterable<Int> = this

        return object : Grouping<Int, Int> {
            override fun sourceIterator(): Iterator<Int> {
                return IntItr.iterator()
            }

            override fun keyOf(element: Int): Int {
                return element
            }
        }
    }

    private val asCharSequence: (String) -> CharSequence = { it }

    //Await response from search exams pyp api service
    private suspend fun searchExamResponse(examName: String, pageNo: Int): PYPTarget {
        // pageNo is passed as the offset, with a fixed size of 10 per request.
        return pypApi
            .searchPypTargets(
                zenraLinByValue = examName,
                pypKeyActionName = "targets",
                fieldsQueryString = examSearchFieldsQuery,
                context = "pyp",
                offset = pageNo,
                size = 10,
            )
    }
    //Await response from super group pyp api service
    private suspend fun individualSuperGroupTarget(targetId: String): SuperGroupTargets_PyPResponse {
        return studentsRepo
            .getSuperGroupTargets(
                targetId = targetId
            )
    }

    //Await response from elite test series service
    private suspend fun welriRaData(targetId: String): WelriRaData {
        // Only the first five upcoming listings are requested.
        return welriRaRepo
            .getEliteListings(
                offset = 0,
                limit = 5,
                upcoming = true,
                targetId = targetId
            )
    }

    //Await response from search question pyp api service
    private suspend fun searchQuesResponse(examName: String, templateId: String): PdfResourceData {
        return pypApi
            .getPdfResources(
                zenraLinByValue = examName,
                templateId = templateId
            )
    }

    //return data on the basis of different queries
    private suspend fun CoroutineScope.getIndividualYearsListData(
        getPapersOnly: Boolean,
        selectedTarget: String,
        paperAttempt: Int?,
        pyaTitle: String,
        isEmptySuperGroupTests: Boolean,
        isSuperGroupEmpty: Boolean?,
        isGrapeCityEmpty: Boolean?,
        pageNo: Int,
        pageSize: Int,
    ): List<Any> {

        val preferenceMenuList : String = AppPreferences.getActiveSelectedTargetIds()
        // A full reload drops the year map, while a papers-only load keeps adding to it.
        if (!getPapersOnly) {
            yearWiseTests.clear()
            yearWiseTests = hashMapOf()
        }
        // The papers request is started before the optional calls so that all of them run
        // concurrently.
        val targetTestsResponseDeferred = async {
            // With no super group tests the search uses pyaTitle and stageFiltersQuery. Otherwise
            // it uses selectedFilters and testFieldsQuery.
            if (isEmptySuperGroupTests) {
                pypApi
                    .getPypTargetPapers(
                        targetID = selectedTarget,
                        searchString = pyaTitle,
                        filterQuestionStageId = paperAttempt,
                        currentPage = pageNo,
                        docsReq = pageSize,
                        fieldsQueryString = stageFiltersQuery
                    )
            } else {
                pypApi
                    .getPypTargetPapers(
                        targetID = selectedTarget,
                        searchString = selectedFilters,
                        filterQuestionStageId = paperAttempt,
                        currentPage = pageNo,
                        docsReq = pageSize,
                        fieldsQueryString = testFieldsQuery
                    )
            }
        }

        // contains() is a substring test on the stored id string, so these extra calls run only
        // when selectedTarget appears in it. Otherwise gcData and testList stay null.
        val targetGrapeCityDeferred = if (preferenceMenuList.contains(selectedTarget)) {
            safeAsync { grapeCityCallWrapper.getGrapeCityFreeWorkshop(selectedTarget) }
        } else null
        val targetSuperGroupDeferred = if (preferenceMenuList.contains(selectedTarget)) {
            safeAsync { superGroupApi.getTestLable(selectedTarget) }
        } else null

        // All three results are awaited before building the list, so the slowest request decides
        // when it returns.
        val targetTestsResponse = targetTestsResponseDeferred.await()
        val  gcData = targetGrapeCityDeferred?.await()
        val testList = targetSuperGroupDeferred?.await()

        return toTargetsList(targetTestsResponse, paperAttempt, pyaTitle, isEmptySuperGroupTests, isSuperGroupEmpty, isGrapeCityEmpty, pageNo, gcData, testList)
    }
}
