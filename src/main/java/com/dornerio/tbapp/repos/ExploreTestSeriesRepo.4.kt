package com.dornerio.tbapp.repos

import android.content.res.Resources
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries
import com.dornerio.tbapp.repo.repositories.NPSRepo
import com.dornerio.tbapp.repo.repositories.WelriRaRepo
import com.dornerio.tbapp.repo.repositories.ProductsRepo
import com.dornerio.tbapp.repo.repositories.ReferralsRepo
import com.dornerio.tbapp.repo.repositories.StudentRepo
import com.dornerio.tbapp.repo.repositories.TestSeriesRepo
import com.dornerio.tbapp.repo.repositories.gamification.GamificationRepo
import com.dornerio.tbapp.norreren.NorreRenRepo
import app.livepanel.LivePanelRepo
import io.reactivex.Single
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ExploreTestSeriesRepo(
    private val enrolledTestsCache: Lazy<GamificationRepo>,
    val norreRenRepo: NorreRenRepo,
    private val studentRepo: StudentRepo,
    private val npsRepo: NPSRepo,
    private val welriRaRepo: WelriRaRepo,
    private val referralsRepo2: ReferralsRepo,
    private val dispatcher: Lazy<Any>,
    val resources: Resources,
    private val productsRepo: ProductsRepo,
    private val analyticsTracker: LivePanelRepo,
) : TestSeriesRepo() {

    companion object

    // Field projection of tbPasses requested from the API
    fun getTbPassesQuery() =
        "{\"tbPasses\":{\"_id\":1,\"title\":1,\"titles\":1,\"type\":1,\"isClassCombo\":1,\"isJuspayTrans\":1,\"items\":1,\"oldCost\":1,\"minCost\":1,\"cost\":1,\"preOfferCost\":1,\"costUpfront\":1,\"hasAccess\":1,\"purchaseInfo\":1,\"releaseDate\":1,\"availTill\":1,\"offerStart\":1,\"offerEnd\":1,\"validity\":1,\"validityString\":1,\"category\":1,\"recommendedFor\":1,\"isRecommended\":1,\"minPrice\":1,\"colorHex\":1,\"isSkillCourse\":1,\"coupon\":1}}"

    fun fetchById(id: String, type: String): Single<Any> {
        return analyticsTracker.fetchItemById(id, type)
    }

    suspend fun postSeen(id: String) {
        // Marking the item seen runs on the IO dispatcher, so callers may invoke this from the
        // main thread.
        withContext(ioDispatcher) {
            npsRepo.markSeen(id)
        }
    }

    fun submitFeedback(form: List<Any>) {
        npsRepo.removeDashboardStates(form)
    }

    /**
     * The gamification repo is obtained lazily, so it is created on first use rather than when
     * this repo is constructed.
     */
    private fun getGamificationRepo(): GamificationRepo {
        return enrolledTestsCache.value
    }

    suspend fun getCategoryDetailResponse(
        currentLanguage: String,
        categoryId: String,
        examId: String,
    ): List<Any> {
        val currentLanguage1 = currentLanguage
        // Both loaders are started with async before either is awaited, so the enrolled and
        // popular requests run concurrently; awaiting the first before starting the second would
        // make them sequential.
        return withContext(ioDispatcher) {
            val enrolledTests = async {
                EnrolledTestsLoader(
                    exploreTestSeriesRepo = this@ExploreTestSeriesRepo,
                    language = currentLanguage1,
                ).invoke()
            }
            val popularTests = async {
                PopularTestsLoader(
                    currentLanguage1,
                    categoryId,
                    examId,
                    this@ExploreTestSeriesRepo,
                ).invoke()
            }
            // If either loader throws, await rethrows it here and the whole call fails, cancelling
            // the sibling request, rather than building a partial list.
            buildExploreList(enrolledTests.await(), popularTests.await())
        }
    }

    suspend fun getPopularTests(
        currentLanguage: String,
        scheduled: String,
        examId: String,
        categoryId: String
    ): List<PopularTestSeries> {
        return withContext(ioDispatcher) {
            // Only one request runs here, so async followed by an immediate await gives no
            // concurrency; it behaves like a direct call inside the IO context.
            val popularTests = async {
                PopularTestsFetch(
                    testSeriesRepo = this@ExploreTestSeriesRepo,
                    language =
                    currentLanguage,
                    categoryId = categoryId,
                    schedule = scheduled,
                    examId = examId
                ).invoke()
            }
            // The same scheduled value drives both the request and the filter, so the returned
            // list is filtered by the schedule that was asked for.
            filterPopularTestSeries(popularTests.await(), scheduled)
        }
    }
}
