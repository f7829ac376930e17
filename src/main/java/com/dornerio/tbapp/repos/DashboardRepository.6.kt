/*
 * Gathers dashboard data by delegating to injected API clients and repositories, keeping no state
 * of its own beyond those references. Suspend methods run their work on ioDispatcher through
 * withContext, then either return the result or pass it to helpers such as setGoalVersions and
 * handleComponentSequence. The RxJava methods return a Single or subscribe on the IO scheduler.
 * Each lateinit dependency must be assigned before any method that uses it runs.
 */
package com.dornerio.tbapp.repos

import android.content.res.Resources
import app.api2.CoursesApi
import app.api2.DashboardApi
import app.api2.GoalApi
import app.api2.ReferralApi
import app.api2.GalveVanApi
import com.dornerio.tbapp.models.common.appLinks.GetIDsFromSlugBody
import com.dornerio.tbapp.models.common.appLinks.OnGetIDSResponse
import com.dornerio.tbapp.models.doubts.DoubtsTagResponse
import com.dornerio.tbapp.models.doubts.GenericTag
import com.dornerio.tbapp.models.doubts.MainsAnswerGenericResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.upiCashback.VpaStatusData
import com.dornerio.tbapp.DoubtItemViewType
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.CoursesRepo
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import com.dornerio.tbapp.repo.repositories.NPSRepo
import com.dornerio.tbapp.repo.repositories.ProductsRepo
import com.dornerio.tbapp.repo.repositories.StudentsRepo
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import com.dornerio.tbapp.repo.repositories.VideoDownloadRepo
import com.dornerio.tbapp.norreren.NorreRenRepo
import app.courses.repo.CoursesTabRepo
import app.talnevik.pitch.HamburgerResult
import io.reactivex.Single
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import payment.BasePaymentService
import scheduler.AppSchedulers

class DashboardRepository : BaseRepo() {

    /**
     * Reading any of these lateinit references before it is assigned throws
     * UninitializedPropertyAccessException, so whoever creates the repository must set the ones
     * that each called method needs.
     */
    lateinit var resources: Resources
    lateinit var apiClient: DashboardApi
    lateinit var resourceRepo: CoursesTabRepo
    private lateinit var studentsRepo: StudentsRepo
    lateinit var doubtsRepo: DoubtsRepo
    private lateinit var testBookSelectRepo: TestBookSelectRepo
    private lateinit var norreRenRepo: NorreRenRepo
    lateinit var basePaymentService: BasePaymentService
    private lateinit var miscService: CoursesApi
    lateinit var productsRepo: ProductsRepo
    lateinit var npsRepo: NPSRepo
    lateinit var coursesRepo: CoursesRepo
    private lateinit var goalRemote: GoalApi
    lateinit var backupPrefs: DashboardApi
    lateinit var analyticsTracker: ReferralApi
    private lateinit var apiService: GalveVanApi
    lateinit var videoDownloadRepo: VideoDownloadRepo

    fun getHomeItems(): Single<ArrayList<Any>> {
        return resourceRepo.getAllClassesItems(15)
    }

    suspend fun getVpaStatus(): VpaStatusData = studentsRepo.getVpaStatus()

    // 1 when the exam is found as a child page or in the exam info, otherwise 2
    suspend fun getExamDetailsFromSlug(parentSlug: String, childSlug: String): Int {
        // The two checks run in order and stop at the first hit. A null Deferred and a null
        // awaited value both count as a miss, so if getExamFromSlug yields null but isParentValid
        // yields an object, the result is still 1; only when both miss does it return 2.
        return withContext(ioDispatcher) {
            val exam = getExamFromSlug(parentSlug, childSlug)?.await()
            if (exam != null) return@withContext 1

            val examAndUpdates = getExamInfoRepo().isParentValid(parentSlug)?.await()
            if (examAndUpdates != null) return@withContext 1

            2
        }
    }

    suspend fun getGoalLandingVersions() {
        withContext(ioDispatcher) {
            // The response has no null check: the versions list is passed on as is, and any
            // exception from the call reaches the caller.
            val goalVersionRes = goalRemote.getGoalLandingVersions()

            setGoalVersions(goalVersionRes.data.versions)
        }
    }

    fun getGoalLandingQuery(): String {
        // Returns a fixed JSON field projection in which each 1 selects a goal property, including
        // the nested sectionPitch image fields.
        return "{\"goal\":{\"_id\":1,\"properties\":{\"title\":1,\"subtitle\":1,\"heading\":1,\"primaryTitle\":1,\"allowedPaymentPartners\":1,\"sectionPitch\":{\"type\":1,\"count\":1,\"images\":{\"url\":1,\"theme\":1}}}}}"
    }

    suspend fun postCreateClassSummary(classSlug: String) {
        withContext(ioDispatcher) {
            // The value from postClassSummary leaves withContext, but the function returns Unit,
            // so callers get no result.
            return@withContext apiClient.postClassSummary(classSlug)
        }
    }

    suspend fun checkProfileComplete(): Boolean =
        withContext(ioDispatcher) {
            return@withContext isPrimaryGoalSubscribed()
        }

    suspend fun getIdsFromSlugs(
        mIDsFromSlugInputData: ArrayList<GetIDsFromSlugBody>,
        slug: String
    ): OnGetIDSResponse =
        withContext(ioDispatcher) {
            return@withContext getIdsFromSlug(slug, mIDsFromSlugInputData)
        }

    fun observeUserData(callback: (HamburgerResult) -> Unit) {
        // With no observeOn, the callback runs on an IO scheduler thread and gets either the data
        // or the throwable, wrapped together in one HamburgerResult.
        apiClient.hamburgerData
                .subscribeOn(AppSchedulers.getIoScheduler())
                .subscribe { data, throwable ->
                    callback(HamburgerResult(data, throwable))
                }
    }

    fun getDoubtCount(): Single<Int> =
            videoDownloadRepo.downloadedCourseCount()

    suspend fun getDoubtsTag(tag: String): MainsAnswerGenericResponse {
        return withContext(ioDispatcher) {
            // Tag loading starts at the same time as the doubts query below; a failure in either
            // one cancels the withContext scope and reaches the caller.
            val deferredTags: Deferred<BaseResponse<DoubtsTagResponse>> = async {
                doubtsRepo.getMainsAnswerTags()
            }
            val results: List<DoubtItemViewType> = doubtsRepo.getGlobalDoubts(
                "mainsAnswer",
                keyword = "",
                tags = tag
            )

            val tags: ArrayList<GenericTag> = ArrayList()
            val tagList = deferredTags.await().data?.tags
            // For example, no tags give an empty list, one tag gives just that tag, and three tags
            // give an All entry followed by the three, so All appears only when there is a choice.
            if (!tagList.isNullOrEmpty()) {
                if (tagList.size > 1)
                    tags.add(GenericTag("", "All"))
                tags.addAll(tagList)
            }

            return@withContext MainsAnswerGenericResponse(tags, results, tag)
        }
    }

    /**
     * Unlike the other suspend calls, this one does not switch to ioDispatcher, so it runs in the
     * caller's context unless doubtsRepo switches itself.
     */
    suspend fun getGlobalDoubts(keyword: String): List<DoubtItemViewType> =
            doubtsRepo.getGlobalDoubts("global", keyword = keyword)

    suspend fun postCurrentExamForStudent(examSlug: String) {
        withContext(ioDispatcher) {
            studentsRepo.postCurrentExamForStudent(examSlug)
        }
    }

    suspend fun getLandingPageComponentSequence(goalId: String) {
        withContext(ioDispatcher) {
            // The fetched sequence goes to handleComponentSequence instead of being returned, so
            // callers see its effect only through that helper.
            val page =
                goalRemote.callPageComponentSequence(
                    "goalLandingPage",
                    goalId = goalId
                )
            handleComponentSequence(page)
        }
    }
}
