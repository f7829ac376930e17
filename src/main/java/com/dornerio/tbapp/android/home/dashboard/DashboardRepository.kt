/*
 * Gathers home dashboard data from several repositories and one Retrofit service. Banner,
 * download, course and live-count data come back as RxJava Observables. Test-series and target
 * data come from suspend functions and are reshaped before they are returned. The course,
 * download, test-series and student repositories are built once per instance, while the banner
 * repository is built on each call.
 */
package com.dornerio.tbapp.android.home.dashboard

import android.content.Context

import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.android.carousel.AppBannerRepo
import com.dornerio.tbapp.android.courses.CourseRepository
import com.dornerio.tbapp.android.home.dashboard.targets.AddTargetItem
import com.dornerio.tbapp.repo.repositories.VideoDownloadRepo
import com.dornerio.tbapp.android.repos.StudentsRepo
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.ExploreTestSeriesRepo
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.enrolledTest.EnrolledTests
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.enrolledTest.EnrolledTestsResponse
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestsResponse
import com.dornerio.tbapp.general.UserSession
import com.dornerio.tbapp.model.LiveEntityCount
import com.dornerio.tbapp.model.students.StudentTargetsResponse

import io.reactivex.Observable

class DashboardRepository(private var context: Context) : BaseRepo() {

    private val dashboardService: DashboardService = retrofit.create(DashboardService::class.java)

    private val downloadRepo = VideoDownloadRepo(context)
    private val exploreTestSeriesRepo = ExploreTestSeriesRepo(context)
    private val coursesRepo = CourseRepository(context)
    private val studentsRepo = StudentsRepo()

    fun fetchAppBanner(): Observable<AppBannerData> {
        // The session id is read at call time, so each call uses whichever session is current.
        val appBannerRepo = AppBannerRepo(context)
        val sid = UserSession.getSid()
        return appBannerRepo.getAppBanner(sid)
    }

    fun getDownloadCount(): Observable<Int> {
        // get downloads
        return downloadRepo.downloadCount()
    }

    fun getCourseList(): Observable<ArrayList<Any>> {
        return coursesRepo.getCourses(4)
    }

    /**
     * Returns a list with at most one element: the response data, and only when its testSeries is
     * non-empty. A null response, null data or empty series gives an empty list.
     */
    suspend fun getEnrolledTestSeries(): List<EnrolledTests> {
        val testData = mutableListOf<EnrolledTests>()
        val enrolledTestsResponse: EnrolledTestsResponse? = exploreTestSeriesRepo.getEnrolledTests("")
        enrolledTestsResponse?.data?.let { result ->
            if (result.testSeries.isNotEmpty()) {
                testData.add(result)
            }
        }
        return testData
    }

    fun getLiveEntityCount(): Observable<LiveEntityCount> {
        // Unwraps each response to its data payload.
        return dashboardService.getLiveEntityCountResponse().map {
            it.data
        }
    }

    fun getPurchasedCourses(): Observable<ArrayList<Any>> {
        return coursesRepo.getPurchasedCourses()
    }

    suspend fun getPopularWelnoLor(): List<PopularTestSeries> {
        val testsList = mutableListOf<PopularTestSeries>()

        var popularTestEntityType = ""

        val popularTestsResponse: PopularTestsResponse =
            exploreTestSeriesRepo.getPopularTests(popularTestEntityType, "0", "3", "enrolledCourses")

        // The counter starts at the list size and is decremented before each check, so only the
        // final position is flagged. For three entries it reads 2, 1, 0, and the third entry gets
        // lastItem. Null entries still count but are neither flagged nor added, so a null final
        // entry leaves no item flagged.
        popularTestsResponse.data?.popularTestSeries?.let { list ->
            var size = list.size
            list.forEach {
                if (--size == 0) {
                    it?.lastItem = true
                }
                it?.let { it1 -> testsList.add(it1) }
            }
        }
        return testsList
    }

    /**
     * Discards any existing items, copies the targets into a fresh list and appends one
     * AddTargetItem, so the add entry always comes last.
     */
    suspend fun getStudentTargetsResponse(): StudentTargetsResponse {
        val response = studentsRepo.getStudentTargetsResponse()
        response.items = ArrayList()
        response.items.addAll(response.studentTargetsData.targets)
        val addTargetItem =  AddTargetItem()
        response.items.add(addTargetItem)
        return response
    }
}
