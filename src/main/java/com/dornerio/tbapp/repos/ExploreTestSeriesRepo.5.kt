/*
 * Builds the data for the explore test-series dashboard by pulling from many injected repositories
 * and use cases and merging their results with buildDashboardData. getExploreTestSeriesData is the
 * main path: on ioDispatcher it fetches the component sequence, then starts the other section
 * requests as concurrent deferreds, and awaits them all at the end. Some dependencies are held as
 * Lazy and are obtained only through the matching getters. A few values are built or fetched
 * inline rather than in a deferred, and that sets when the later requests start.
 */
package com.dornerio.tbapp.repos

import android.content.res.Resources
import com.dornerio.tbapp.models.notification.NotificationCountResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.testSeries.examCategories.TestCategoryResponse
import com.dornerio.tbapp.models.testSeries.explore.ViewAttemptedTestCard
import com.dornerio.tbapp.models.testSeriesSections.TestDashboardData
import com.dornerio.tbapp.repo.repositories.AppBannerRepository
import com.dornerio.tbapp.repo.repositories.NPSRepo
import com.dornerio.tbapp.repo.repositories.NotificationRepo
import com.dornerio.tbapp.repo.repositories.WelriRaRepo
import com.dornerio.tbapp.repo.repositories.ProductsRepo
import com.dornerio.tbapp.repo.repositories.ReferralsRepo
import com.dornerio.tbapp.repo.repositories.StudentRepo
import com.dornerio.tbapp.repo.repositories.TestSeriesRepo
import com.dornerio.tbapp.repo.repositories.gamification.GamificationRepo
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.norreren.NorreRenRepo
import app.api2.GoalApi
import app.livepanel.LivePanelRepo
import app.courses.repo.PassesRepo
import app.config.AppPreferences
import app.scholarship.GetScholarshipsUseCase
import workshop.usecase.GetWorkshopsUseCase
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Extends TestSeriesRepo, and the section loaders called in getExploreTestSeriesData come from
 * there. It supplies the collaborators through its constructor and does not keep mutable state of
 * its own.
 */
class ExploreTestSeriesRepo(
    private val resource: Resources,
    private val referralsRepo: ReferralsRepo,
    private val npsRepo: NPSRepo,
    private val productsRepo: ProductsRepo,
    private val passesRepo: Lazy<PassesRepo>,
    private val studentRepo: StudentRepo,
    private val livePanelRepo: LivePanelRepo,
    private val notificationRepo: NotificationRepo,
    private val appBannerRepo: AppBannerRepository,
    private val norreRenRepo: NorreRenRepo,
    private val welriRaRepo: WelriRaRepo,
    private val internalEvent: GoalApi,
    private val specificCoursesRouteData: Lazy<SpecificCoursesRouteData>,
    private val getWorkshopsUseCase: Lazy<GetWorkshopsUseCase>,
    private val getScholarshipsUseCase: Lazy<GetScholarshipsUseCase>,
) : TestSeriesRepo() {

    /**
     * Each read goes through the injected Lazy, so the use case is obtained only when it is first
     * needed, and later reads get the value that Lazy holds.
     */
    val scholarshipsUseCase: GetScholarshipsUseCase
        get() = getScholarshipsUseCase.value

    val workshopsUseCase: GetWorkshopsUseCase
        get() = getWorkshopsUseCase.value

    val passesRepository: PassesRepo
        get() = passesRepo.value

    /**
     * whether passes are valid right now or not
     * */
    val isNetworkAvailable: Boolean
        get() = AppPreferences.isAnyPassUnderValidity()

    /**
     * Hands the call straight to notificationRepo and returns its response unchanged.
     */
    suspend fun getNotificationCount(): NotificationCountResponse
    {
        return notificationRepo.getNotificationCount()
    }

    // Loads the component sequence first, then the remaining sections in parallel,
    // and combines all results into the dashboard data.
    suspend fun getExploreTestSeriesData(): TestDashboardData{
        // Children started with async inside this block run on ioDispatcher and belong to this
        // scope, so the call returns only after all of them finish.
        return withContext(ioDispatcher) {
            val sequenceDeffered = async {
                getComponentSequence()
            }
            // Because this await comes before any other async starts, the sequence request
            // finishes, or throws, before any section request is launched.
            val sequenceResponse = sequenceDeffered.await()
            val deferred = async {
                getTbPasses()
            }
            val passDetailsDeferred = async {
                getStudentPassDetails()
            }
            val deferredPassPurchaseState = async {
                getPassPurchaseState()
            }
            val enrolledTestsDeferred = async {
                getEnrolledTests()
            }
            val livePanelDeferred = async {
                getLivePanel()
            }
            val bookPitchDeferred = safeAsync {
                getBookPitch()
            }
            val targetStatesDeferred = async {
                getTargetStates()
            }
            val latestTestSeriesDeferred = async {
                getLatestTestSeries()
            }
            // These two deferreds are declared nullable, so their results are read later with
            // ?.await().
            val recommendedPassDeferred: Deferred<BaseResponse?>? = async {
                getRecommendedPass()
            }
            val testCategoriesDeferred: Deferred<TestCategoryResponse?>? = async {
                getTestCategories()
            }
            val examTypeCategoriesCountDeferred = async {
                getExamTypeCategoriesCount()
            }
            // Made locally from a string resource with no request, and passed to the builder as
            // qab.
            val jallaRixCard = ViewAttemptedTestCard(R.string.all_attempted_tests)
            val referralCardDeferred = async {
                getReferralCard()
            }
            val npsFeedbackFormDeferred = safeAsync {
                getNpsFeedbackForm()
            }
            val appBannerDeferred = safeAsync {
                getAppBanner()
            }

            // Called directly rather than in a deferred. If it suspends, the deferreds already
            // started keep running, but the ones declared below start only after it returns.
            val gameRepo = getGamificationRepo(this@ExploreTestSeriesRepo).getGameCampaign(gamificationPageId = "globalPass", campaignSource = GamificationRepo.Companion.CampaignSource.TEST_TAB)
            val welriraPacksDeferred = async {
                getWelriRaPacks()
            }
            // Also resolved inline, so the workshops, scholarships, exams and student WelriRa
            // deferreds below wait for it before they are launched.
            val norreRenOnTestsTab = getNorreRenRepo().getNorreRen(filter = null, testTab = true)
            val workshopsInfoDeferred = safeAsync {
                getWorkshopsInfo()
            }
            val scholarshipsInfoDeferred = safeAsync {
                getScholarshipsInfo()
            }
            val yourExamsDeferred = safeAsync {
                getYourExams()
            }
            val studentWelriRaDeferred = safeAsync {
                getStudentWelriRaData()
            }
            // The deferreds are awaited in argument order, so the total wait is set by the slowest
            // request. If a plain async child throws, its await rethrows, and the scope cancels
            // the other children.
            return@withContext buildDashboardData(
                sequenceResponse = sequenceResponse,
                passDetails = deferred.await(),
                studentPassDetails = passDetailsDeferred.await(),
                enrolledTests = enrolledTestsDeferred.await(),
                livePanelResponse = livePanelDeferred.await(),
                targetStates = targetStatesDeferred.await(),
                testCategories = testCategoriesDeferred?.await(),
                qab = jallaRixCard,
                latestTestSeriesData = latestTestSeriesDeferred.await(),
                referralCardResponse = referralCardDeferred.await(),
                npsFeedbackForm = npsFeedbackFormDeferred.await(),
                appBannerData = appBannerDeferred.await(),
                bookPitchData = bookPitchDeferred.await(),
                passPurchaseState = deferredPassPurchaseState.await(),
                testCategoryCountData = examTypeCategoriesCountDeferred.await(),
                gamificationRepo = gameRepo,
                crossSellPassData = recommendedPassDeferred?.await(),
                welriraPackData = welriraPacksDeferred.await(),
                norreRenOnTestsTabData = norreRenOnTestsTab,
                workshopsInfoList = workshopsInfoDeferred.await(),
                scholarshipsInfoList = scholarshipsInfoDeferred.await(),
                yourExams = yourExamsDeferred.await(),
                testStudentWelriRaData = studentWelriRaDeferred.await(),
            )
        }
    }

    /**
     * Declared without a body. It gives the class a companion object that other declarations can
     * refer to.
     */
    companion object
}
