/*
 * Supplies the practice screen with display data and course lists. buildAnalysisData turns the
 * optional question stats into five count rows, getFilterData builds five unselected filter
 * entries, and getBottomBarData bundles both. getPracticeCoursesResponse runs the cached and
 * remote course requests concurrently on ioDispatcher and waits for both. It then passes them to
 * mergePracticeCourses, which puts a header element in front of the merged course list.
 */
package com.dornerio.tbapp.repo.repositories

import android.content.res.Resources
import app.api2.PracticeService
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionState
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoResponses
import com.dornerio.tbapp.models.practice.models.AnalysisData
import com.dornerio.tbapp.models.practice.models.BottomBarData
import com.dornerio.tbapp.models.practice.models.FilterData
import com.dornerio.tbapp.android.ui.activities.dashboard.practice.models.PracticeCoursesResponse
import com.dornerio.tbapp.models.practice.models.PracticeHeaderViewType
import com.dornerio.tbapp.models.dashboard.PracticeCoursesResponse as DashboardPracticeCoursesResponse
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class PracticeRepo : BaseRepo() {
    /**
     * Created when the repository is constructed; both course loaders call getPracticeCourses on
     * it, differing only in the boolean they pass.
     */
    val apiService = getRetrofit().create(PracticeService::class.java)

    fun buildAnalysisData(
        resources: Resources,
        cytaNoResponses: CytaNoResponses?
    ): ArrayList<AnalysisData> {
        val analysisData = ArrayList<AnalysisData>()
        // Any missing level of the response yields 0, so a null argument gives five rows with
        // every count zero.
        val correctCount = cytaNoResponses?.questionsStats?.correctQuestionCount ?: 0
        val wrongCount = cytaNoResponses?.questionsStats?.wrongQuestionCount ?: 0
        val partialCount =
            cytaNoResponses?.questionsStats?.partialCorrectQuestionCount ?: 0
        // The total is the size of the question list, not the sum of the stats, so it is derived
        // independently of attemptedCount.
        val totalCount = cytaNoResponses?.questionsResponse?.cytaNoQuestions?.size ?: 0
        val attemptedCount = correctCount + wrongCount + partialCount
        // Example: 10 questions with 4 correct, 3 wrong and 1 partial gives attempted 8 and
        // unattempted 2.
        val unattemptedCount = totalCount - attemptedCount


        // Rows are added in a fixed order (attempted, correct, partial, incorrect, unattempted),
        // each with the same first argument, one colour passed twice and totalCount as its last
        // value.
        analysisData.add(
            AnalysisData(
                1,
                resources.getString(R.string.attempted),
                R.color.blue_4788f4,
                R.color.blue_4788f4,
                attemptedCount,
                totalCount
            )
        )
        analysisData.add(
            AnalysisData(
                1,
                resources.getString(R.string.correct),
                R.color.green,
                R.color.green,
                correctCount,
                totalCount
            )
        )
        analysisData.add(
            AnalysisData(
                1,
                resources.getString(R.string.partially_correct),
                R.color.yellow,
                R.color.yellow,
                partialCount,
                totalCount
            )
        )
        analysisData.add(
            AnalysisData(
                1,
                resources.getString(R.string.incorrect),
                R.color.red,
                R.color.red,
                wrongCount,
                totalCount
            )
        )

        analysisData.add(
            AnalysisData(
                1,
                resources.getString(R.string.unattempted),
                R.color.grey_89959b,
                R.color.grey_89959b,
                unattemptedCount,
                totalCount
            )
        )
        return analysisData
    }

    fun getBottomBarData(
        resources: Resources,
        cytaNoResponses: CytaNoResponses?
    ): BottomBarData {
        // Builds a fresh filter list and fresh analysis rows on each call; nothing is kept between
        // calls.
        return BottomBarData(
            getFilterData(resources),
            buildAnalysisData(resources, cytaNoResponses)
        )
    }

    fun getFilterData(resources: Resources): ArrayList<FilterData> {
        // Every entry starts with false as its third argument and the FILTER type, in the order
        // saved, unattempted, incorrect, partial, correct, which differs from the analysis row
        // order.
        val filterData = ArrayList<FilterData>()
        filterData.add(
            FilterData(
                CytaNoQuestionState.SAVED,
                resources.getString(R.string.saved),
                false,
                type = FilterData.FILTER
            )
        )
        filterData.add(
            FilterData(
                CytaNoQuestionState.UNSEEN,
                resources.getString(R.string.unattempted),
                false,
                type = FilterData.FILTER
            )
        )
        filterData.add(
            FilterData(
                CytaNoQuestionState.WRONG,
                resources.getString(R.string.incorrect),
                false,
                type = FilterData.FILTER
            )
        )
        filterData.add(
            FilterData(
                CytaNoQuestionState.PARTIAL,
                resources.getString(R.string.partially_correct),
                false,
                type = FilterData.FILTER
            )
        )
        filterData.add(
            FilterData(
                CytaNoQuestionState.CORRECT,
                resources.getString(R.string.correct),
                false,
                type = FilterData.FILTER
            )
        )
        return filterData
    }

    // Courses of the second response come first, followed by those of the first one it does not already contain
    suspend fun mergePracticeCourses(
        cachedResponse: PracticeCoursesResponse,
        response: PracticeCoursesResponse
    ): DashboardPracticeCoursesResponse {
        // This list belongs to the cached response and is changed in place below, so the merge
        // modifies the cached object.
        val courseData = cachedResponse.practiceCourseData.courseInfo
        val elements: ArrayList<Any>

        // The header element is always the first item of elements, in both branches.
        val dashboardResponse = PracticeHeaderViewType("test")

        elements = arrayListOf(dashboardResponse)
        val result: DashboardPracticeCoursesResponse
        // If the remote list is null or empty, the cached courses are used as they are and the
        // cached response is wrapped.
        if (!response.practiceCourseData.courseInfo.isNullOrEmpty()) {
            // removeAll relies on the course type's equals: cached courses equal to a remote one
            // are dropped, then the rest are appended to the remote list. Example: cached [A, B]
            // and remote [B, C] give [B, C, A].
            courseData.removeAll(response.practiceCourseData.courseInfo)
            response.practiceCourseData.courseInfo.addAll(courseData)
            elements.addAll(response.practiceCourseData.courseInfo)
            // The wrapped remote response now also holds the leftover cached courses in its own
            // course list.
            result = DashboardPracticeCoursesResponse(elements, response)
        } else {
            elements.addAll(cachedResponse.practiceCourseData.courseInfo)
            result = DashboardPracticeCoursesResponse(elements, cachedResponse)
        }

        return result
    }

    suspend fun loadCachedPracticeCourses(): PracticeCoursesResponse {
        return apiService.getPracticeCourses(true)
    }

    suspend fun loadRemotePracticeCourses(): PracticeCoursesResponse {
        return apiService.getPracticeCourses(false)
    }

    suspend fun getPracticeCoursesResponse(): DashboardPracticeCoursesResponse {
        return withContext(ioDispatcher) {
            // Both requests start at once; if either throws, the exception propagates out of
            // withContext and no merged result is returned.
            val deferredCachedResult = async { loadCachedPracticeCourses() }
            val deferredResult = async { loadRemotePracticeCourses() }

            val cachedResponse = deferredCachedResult.await()
            val response = deferredResult.await()
            // The merge runs only after both responses have arrived.
            mergePracticeCourses(cachedResponse, response)
        }
    }
}
