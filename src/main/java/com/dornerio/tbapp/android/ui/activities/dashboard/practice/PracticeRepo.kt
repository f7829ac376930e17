/*
 * Fetches practice courses through PracticeApi twice, once with true and once with false. Both
 * requests run at the same time on the IO dispatcher. The results are merged into a
 * PracticeCourseList whose items start with a HeaderItem, followed by the course entries.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.practice

import com.dornerio.tbapp.network.BaseRepo
import masterclass.data2.HeaderItem
import com.dornerio.tbapp.android.ui.activities.dashboard.practice.models.PracticeCoursesResponse

import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class PracticeRepo : BaseRepo() {
    private val practiceApi = getRetrofit().create(PracticeApi::class.java)

    suspend fun fetchPrimaryCourses() = practiceApi.getPracticeCourses(true)

    suspend fun fetchSecondaryCourses() = practiceApi.getPracticeCourses(false)

    @Suppress("RemoveExplicitTypeArguments")
    suspend fun getPracticeCoursesResponse(): PracticeCourseList = withContext(getIoDispatcher()) {
        // Both async blocks start before either await, so the two requests overlap; if either one
        // throws, withContext fails and the exception reaches the caller.
        val primaryCourses = async<PracticeCoursesResponse> { fetchPrimaryCourses() }
        val secondaryCourses = async<PracticeCoursesResponse> { fetchSecondaryCourses() }
        val primaryResponse = primaryCourses.await()
        val secondaryResponse = secondaryCourses.await()
        mergeCourseResponses(primaryResponse, secondaryResponse)
    }

    suspend fun mergeCourseResponses(
        response1: PracticeCoursesResponse,
        response2: PracticeCoursesResponse
    ): PracticeCourseList {

        val primaryCourseInfo = response1.practiceCourseData.courseInfo
        val secondaryCourseInfo = response2.practiceCourseData.courseInfo
        val newResponse: PracticeCourseList

        val items = ArrayList<Any>()
        val headerItem = HeaderItem("test")
        items.add(headerItem)

        // When the secondary list is null or empty, the primary courses are used alone, paired
        // with response1.
        if (!(secondaryCourseInfo.isNullOrEmpty())) {

            // Secondary courses first, then the primary ones not already among them
            primaryCourseInfo.removeAll(secondaryCourseInfo)
            secondaryCourseInfo.addAll(primaryCourseInfo)

            // The list read here is the merged list built by the line above.
            items.addAll(response2.practiceCourseData.courseInfo)
            newResponse = PracticeCourseList(items, response2)

        } else {
            items.addAll(response1.practiceCourseData.courseInfo)
            newResponse = PracticeCourseList(items, response1)
        }
        return newResponse
    }
}
