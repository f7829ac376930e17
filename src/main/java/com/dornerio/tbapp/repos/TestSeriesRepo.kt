/*
 * Fetches test-series data through the Retrofit-built api and reshapes some of the responses for
 * display. Most query helpers return a fixed JSON string that names the response fields to
 * request, with each wanted field set to 1 and nested to match the response shape.
 * getTestSeriesResponses runs four requests at the same time on ioDispatcher, then passes the
 * results to buildSectionsModel. That method fixes the series colour, computes the attempted
 * percentage and attaches passes and pricing. getSubmittedTestsResponse adds id-keyed lookup maps
 * to the response before returning it.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.TBApplication
import com.dornerio.tbapp.android.base.BaseRepo
import com.dornerio.tbapp.android.network.services.AttemptedTestApi
import com.dornerio.tbapp.android.meldavex.MeldaVexProvider
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.ProductsRepo
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.enrolledTest.EnrolledTestsResponse
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.examCategories.TestCategoryResponse
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestsResponse
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.testState.TestStateResponse
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.TestSeriesSectionsModel
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.TestSeriesSectionTestsResponse
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.welnoLorResponse.WelnoLorResponse
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse.SubmittedTest
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse.SubmittedTestsResponse
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.models.Pricing
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.models.Section
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.models.Subsection
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.models.TestSeriesEnrollResponse
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.models.TestSeriesResponse
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.sections.models.previouslySubmittedResponse.PreviouslySubmittedTestsResponse
import com.dornerio.tbapp.models.events.EventGsonStudent
import com.dornerio.tbapp.events.EventGsonTBPasses
import com.dornerio.tbapp.model.course.CourseResponse
import com.dornerio.tbapp.utils.PassUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

open class TestSeriesRepo : BaseRepo() {
    /**
     * These three values are the filter argument that getSectionTests and getSectionTestsFiltered
     * pass to api.getSectionTests.
     */
    private val freeFilter = "free"
    private val paidFilter = "paid"
    private val allFilter = "all"

    /**
     * Each repo instance builds its own api from the retrofit inherited from BaseRepo.
     */
    val api = retrofit.create(TestSeriesApi::class.java)

    private fun getEnrolledTestsQuery(): String {
        return "{\"testSeries\":{\"id\":1,\"name\":1,\"paidTestCount\":1,\"freeTestCount\":1,\"icon\":1,\"colourHex\":1,\"slugUrl\":1,\"studentStats\":{\"testsAttempted\":1}}}"
    }

    private fun getSubmittedTestsQuery(): String {
        return "{\"submittedTests\":{\"details\":{\"title\":1,\"availFrom\":1,\"availTill\":1,\"course\":{\"id\":1},\"cutOffs\":{\"overAll\":{\"cutOffs\":{\"category\":1,\"lowerBound\":1,\"upperBound\":1}}},\"description\":1,\"duration\":1,\"endTime\":1,\"id\":1,\"isFree\":1,\"isLive\":1,\"questionCount\":1,\"specificExams\":{\"id\":1,\"title\":1},\"startTime\":1,\"totalMark\":1}},\"summary\":{\"id\":1,\"attemptedOn\":1,\"correct\":1,\"markScored\":1,\"rank\":1,\"totalStudents\":1}}"
    }

    private fun getSubmissionStatusQuery(): String {
        return "{\"resumableTests\":1,\"tests\":{\"id\":1,\"attemptedOn\":1,\"correct\":1,\"markScored\":1,\"rank\":1,\"totalStudents\":1,\"attemptedQuestions\":1,\"timeTaken\":1},\"registeredTests\":1}"
    }

    private fun getNextTestQuery(): String {
        return "{\"isNextTest\":1,\"isResumbleTest\":1,\"testDetails\":{\"title\":1,\"availFrom\":1,\"availTill\":1,\"course\":{\"id\":1},\"cutOffs\":{\"overAll\":{\"cutOffs\":{\"category\":1,\"lowerBound\":1,\"upperBound\":1}}},\"description\":1,\"duration\":1,\"endTime\":1,\"id\":1,\"isFree\":1,\"isLive\":1,\"questionCount\":1,\"specificExams\":{\"id\":1,\"title\":1},\"startTime\":1,\"totalMark\":1}}"
    }

    private fun getCategoriesQuery(): String {
        return "{\"categoryId\":1,\"categoryName\":1,\"icon\":1}"
    }

    private fun getSeriesDetailsQuery():String{
        return "{\"details\":{\"id\":1,\"canPurchaseThrough\":1,\"colourHex\":1,\"course\":{\"id\":1},\"description\":1,\"exam\":{\"id\":1},\"faqDetails\":{\"subTitle\":1,\"title\":1,\"faqs\":{\"answer\":1,\"question\":1}},\"features\":{\"iconUrl\":1,\"subtitle\":1,\"title\":1},\"freeTestCount\":1,\"icon\":1,\"name\":1,\"paidTestCount\":1,\"sections\":{\"id\":1,\"name\":1,\"shortName\":1,\"subsections\":{\"name\":1,\"freeTestCount\":1,\"id\":1,\"paidTestCount\":1}},\"seo\":{\"metaDescription\":1,\"metaKeywords\":1,\"metaTitle\":1},\"showSyllabus\":1,\"isFree\":1},\"studentStats\":{\"testsAttempted\":1,\"accessDetails\":{\"canAccess\":1,\"enrolled\":1}}}"
    }

    private fun getSectionTestQuery(): String {
    return "{\"tests\":{\"title\":1,\"availFrom\":1,\"availTill\":1,\"course\":{\"id\":1},\"cutOffs\":{\"overAll\":{\"cutOffs\":{\"category\":1,\"lowerBound\":1,\"upperBound\":1}}},\"description\":1,\"duration\":1,\"endTime\":1,\"id\":1,\"isFree\":1,\"isLive\":1,\"questionCount\":1,\"specificExams\":{\"id\":1,\"title\":1},\"startTime\":1,\"totalMark\":1,\"isTestDiscussionPresent\":1}}"
    }

    /**
     * This is open, so a subclass can override it to request other popular-series fields without
     * changing getAsyncPopularTests.
     */
    open fun getPopularTestsQuery(): String {
        return "{\"popularTestSeries\":{\"freeTestCount\":1,\"icon\":1,\"id\":1,\"name\":1,\"paidTestCount\":1}}"
    }

    /**
     * The async block is awaited at once, so this behaves like one sequential call on
     * ioDispatcher, and any exception from the api is rethrown to the caller.
     */
    suspend fun postEnrollResponses(testSeriesId: String): TestSeriesEnrollResponse = withContext(ioDispatcher) {
        val postEnrollResponseAsync = async { api.postEnrollResponse(testSeriesId) }
        postEnrollResponseAsync.await()
    }

    suspend fun getTestState(id: String): TestStateResponse {
        return api.getTestState(id)
    }
    suspend fun getEnrolledTests(userId: String): EnrolledTestsResponse {
        return api.getEnrolledTests(getEnrolledTestsQuery(), userId)
    }

    suspend fun getAsyncPopularTests(
        sort: String,
        order: String,
        skip: String,
        limit: String = ""
    ): PopularTestsResponse {
        return api.getPopularTests(getPopularTestsQuery(), sort , order, skip, limit)
    }

    suspend fun getExamCategories(): TestCategoryResponse {
        return api.getExamCategories(getCategoriesQuery())
    }


    suspend fun getPreviouslySubmittedTests(
        userId: String,
        testSeriesId: String
    ): PreviouslySubmittedTestsResponse {
        // The fixed "1" and the submitted-tests field query go out unchanged on every call, so
        // only the user and series vary.
        return api.getPreviouslySubmittedTests(userId, testSeriesId, "1", getSubmittedTestsQuery())
    }

    suspend fun getSectionTests(
        testSeriesId: String,
        section: Section,
        subsection: Subsection,
        skip: Int,
        limit: Int
    ): TestSeriesSectionTestsResponse {
        val sectionId = section.id
        subsection.id
        return api.getSectionTests(
            testSeriesId,
            sectionId,
            "",
            freeFilter,
            skip.toString(),
            limit.toString(),
            getSectionTestQuery()
        )
    }

    /**
     * When isFiltered is true the filter is allFilter, and when it is false it is paidFilter. The
     * Int paging values are sent as decimal strings, for example skip 20 becomes "20".
     */
    suspend fun getSectionTestsFiltered(
        isFiltered: Boolean,
        testSeriesId: String,
        sectionId: String,
        subsectionId: String,
        skip: Int,
        limit: Int
    ): TestSeriesSectionTestsResponse {
        return api.getSectionTests(
            testSeriesId,
            sectionId,
            subsectionId,
            if (isFiltered) allFilter else paidFilter,
            skip.toString(),
            limit.toString(),
            getSectionTestQuery()
        )
    }

    /**
     * page and pageSize go out as strings. The three build steps then fill lookup maps on the same
     * response object, so the caller gets the raw lists and the maps together.
     */
    suspend fun getSubmittedTestsResponse(
        userId: String,
        testSeriesId: String,
        sectionId: String,
        page: Int,
        pageSize: Int,
    ): SubmittedTestsResponse {
        val response = api.getSubmittedTestsResponse(
            userId,
            testSeriesId,
            sectionId,
            page.toString(),
            pageSize.toString(),
            getSubmissionStatusQuery()
        )
        buildSubmittedMap(response)
        buildRegisteredMap(response)
        buildResumableMap(response)
        return response
    }

    suspend fun getWelnoLor(userId: String, testSeriesId: String): WelnoLorResponse {
        return api.getWelnoLor(userId, testSeriesId, getNextTestQuery())
    }

    /**
     * The four async blocks start before any await, so the requests overlap. If one throws,
     * withContext cancels the others and the exception reaches the caller. buildSectionsModel runs
     * only after all four results arrive.
     */
    suspend fun getTestSeriesResponses(testSeriesId: String): TestSeriesSectionsModel = withContext(ioDispatcher) {
            val testSeries = async { api.getTestSeriesResponse(
                testSeriesId,
                getSeriesDetailsQuery()
            ) }
            val student = async { AttemptedTestApi().student.execute() }
            val passes = async {
                MeldaVexProvider(TBApplication.getInstance().applicationContext).meldaVex.execute()
            }

            val cost = async { ProductsRepo().getCourseResponse(testSeriesId).execute() }

            buildSectionsModel(
                testSeries.await(),
                student.await(),
                passes.await(),
                cost.await()
            )
    }

    private fun buildSectionsModel(
        testSeriesResponse: TestSeriesResponse,
        student: EventGsonStudent,
        passes: EventGsonTBPasses,
        cost: CourseResponse
    ): TestSeriesSectionsModel {
        val buildModel = TestSeriesSectionsModel()
        normalizeColour(testSeriesResponse)
        computeAttemptedPercent(testSeriesResponse)
        buildModel.testSeries = testSeriesResponse
        buildModel.student = student
        // The raw passes event is not stored. Only the result of PassUtils.PassFormatter.format
        // goes on the model.
        buildModel.passes = PassUtils.PassFormatter.format(passes)
        applyPricing(buildModel, cost)
        return buildModel
    }

    /**
     * The percentage is written to details only when testsAttempted is positive. When it is zero,
     * attemptedPercent keeps whatever value it already had.
     */
    private fun computeAttemptedPercent(buildModel: TestSeriesResponse) {
        val details = buildModel.testSeries.details
        val studentStats = buildModel.testSeries.studentStats
        
        // totalTestCount must be set before the division below reads it, which is why this call
        // comes first.
        details.setTotalTestCount()
        if (buildModel.testSeries.studentStats.testsAttempted > 0) {
            // The result is attempted over total, times 100, rounded to the nearest Int. For
            // example, 3 attempted of 8 total gives 37.5, which rounds to 38.
            details.attemptedPercent = (studentStats.testsAttempted.div(details.totalTestCount.toDouble()).times(100)).roundToInt()
        }
    }

    /**
     * Rewrites colourHex in place so that it always starts with "#".
     */
    private fun normalizeColour(
        buildModel: TestSeriesResponse
    ) {
        var colour = buildModel.testSeries.details.colourHex
        if (colour.isNotEmpty()) {
            // A value with "#" and at most 7 characters gets B3 inserted after the "#". For
            // example, "#1A2B3C" becomes "#B31A2B3C". A longer value such as "#801A2B3C" is left
            // as it is.
            if (colour.startsWith("#")) {
                if (colour.length <= 7) colour = "#B3" + colour.substring(1, colour.length)
            } else {
                // Without "#", a value of at most 6 characters gets "#B3" in front, so "1A2B3C"
                // becomes "#B31A2B3C". A longer value gets only "#", so "801A2B3C" becomes
                // "#801A2B3C".
                if (colour.length <= 6) colour = "#B3$colour" else colour = "#$colour"
            }
        } else colour = "#501FBAD6"

        buildModel.testSeries.details.colourHex = colour
    }


    /**
     * The map is built and assigned only when resumableTests is non-null. Otherwise
     * resumableTestHashMap keeps its previous value. Every listed id maps to true, so repeated ids
     * collapse to one key.
     */
    private fun buildResumableMap(buildModel: SubmittedTestsResponse) {
        buildModel.testSubmissions.resumableTests?.let { resumables ->
            val resumableMap = hashMapOf<String, Boolean>()
            resumables.forEach {
                resumableMap[it] = true
            }
            buildModel.resumableTestHashMap = resumableMap
        }
    }

    /**
     * This follows the same pattern as buildResumableMap, but for registeredTests. A null list
     * leaves registeredTestHashMap untouched, and each id present maps to true.
     */
    private fun buildRegisteredMap(buildModel: SubmittedTestsResponse) {
        buildModel.testSubmissions.registeredTests?.let { registered ->
            val registeredMap = hashMapOf<String, Boolean>()
            registered.forEach {
                registeredMap[it] = true
            }
            buildModel.registeredTestHashMap = registeredMap
        }
    }

    /**
     * oldCost goes first and cost second, each converted with toInt. The remaining three Pricing
     * arguments are always the fixed values 0.0f, false and "".
     */
    private fun applyPricing(buildModel: TestSeriesSectionsModel, cost: CourseResponse) {
        buildModel.testSeries.testSeries.pricing = Pricing(
            cost.data.product.oldCost.toInt(),
            cost.data.product.cost.toInt(),
            0.0f,
            false,
            ""
        )
    }

    /**
     * Unlike the other two map builders, this one reads submittedTests with no null check and
     * always assigns a new map. The map is keyed by each test's id, so when two entries share an
     * id, the later one replaces the earlier one.
     */
    private fun buildSubmittedMap(buildModel: SubmittedTestsResponse) {
        val submittedTests = buildModel.testSubmissions.submittedTests
        val submittedMap = hashMapOf<String, SubmittedTest>()
        submittedTests.forEach {
            submittedMap[it.id] = it
        }

        buildModel.submittedTestsHashMap = submittedMap
    }

}
