/*
 * Serves dashboard data by moving work onto the IO dispatcher that BaseRepo provides and handing
 * it to injected repositories, the DashboardApi client and AppPreferences. Most suspend methods
 * wrap one helper call in withContext(getIoDispatcher()), so callers can invoke them from the main
 * thread. fetchTestsList, syncTalneVik, syncGlobalPass, syncFacebookAppId and submitReminder
 * instead run in the caller's context. getPracticeContinueOrRecommended is the only method that
 * starts several requests at once and joins their results. The get...Fields methods return fixed
 * JSON strings naming response fields, and fetchTestsList sends the tests one to getSelectTests.
 */
package com.dornerio.tbapp.repos

import android.content.res.Resources
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.models.dashboard.ProductNumbers
import com.dornerio.tbapp.models.dashboard.hamburger.HamburgerDataResponse
import com.dornerio.tbapp.models.dashboard.qab.QABResponse
import com.dornerio.tbapp.models.masterclassmodule.remind.RemindMeModel
import com.dornerio.tbapp.models.misc.Student
import com.dornerio.tbapp.models.misc.UIComponent
import com.dornerio.tbapp.models.practice.models.CombinedPractice
import com.dornerio.tbapp.models.calveDex.SkillFreeCoursesWithHeading
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.AllMasterclassSeriesRepo
import com.dornerio.tbapp.repo.repositories.CoursesRepo
import com.dornerio.tbapp.repo.repositories.ProductsRepo
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import com.dornerio.tbapp.repo.repositories.payment.retry_payment.PassPaymentRetryRepo
import app.api2.DashboardApi
import app.api2.GoalApi
import app.config.AppPreferences
import payment.BasePaymentService
import okhttp3.RequestBody
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class DashboardRepository : BaseRepo() {
    val resources: Resources
    val apiClient: DashboardApi
    var basePaymentService: BasePaymentService
    var backupPrefs: DashboardApi
    var goalRemote: GoalApi
    val exploreTestSeriesRepo: ExploreTestSeriesRepo
    val testBookSelectRepo: TestBookSelectRepo
    val coursesRepo: CoursesRepo
    val passPaymentRetryRepo: PassPaymentRetryRepo
    val allMasterclassSeriesRepo: AllMasterclassSeriesRepo
    @JvmField
    val productsRepo: ProductsRepo

    companion object

    /**
     * The selected goal id is read once, so the continue-chapter and subjects requests are sure to
     * use the same goal even if the preference changes mid-call. All three safeAsync blocks start
     * before any await, so the requests overlap.
     */
    suspend fun getPracticeContinueOrRecommended(): CombinedPractice = withContext(getIoDispatcher()) {
        val selectedGoalId = AppPreferences.getSelectedGoalId()
        val continueChapterDeferred = safeAsync { practiceContinueChapter(selectedGoalId) }
        val recentChaptersDeferred = safeAsync { practiceRecentChapters() }
        val subjectsDeferred = safeAsync { practiceSubjects(selectedGoalId) }

        // The await order does not serialise the requests because all three are already running.
        // The total wait is set by the slowest one, not by the sum of all three.
        val continueResp = continueChapterDeferred.await()
        val subjectsResp = subjectsDeferred.await()
        val recentResp = recentChaptersDeferred.await()

        buildCombinedPractice(continueResp, subjectsResp, recentResp)
    }

    /**
     * This runs in the caller's context, not on the IO dispatcher, and it tags the request with
     * the source "dashboard".
     */
    suspend fun fetchTestsList(): List<Any> {
        return testBookSelectRepo.getSelectTests(fields = getTestsFields(), from = "dashboard")
    }

    /**
     * The async block is awaited at once, so productNumbers runs as a single step on the IO
     * dispatcher with nothing running beside it.
     */
    suspend fun getProductNumbers(): ProductNumbers = withContext(getIoDispatcher()) {
        async {
            productNumbers()
        }.await()
    }

    fun getProductsRepo(): ProductsRepo {
        return productsRepo
    }

    suspend fun resetFirstTimeBlockedUser() {
        withContext(getIoDispatcher()) {
            setFirstTimeBlockedUserLambda()
        }
    }

    /**
     * Each top-level key with value 1 asks for that field. The nested "tests" object lists the
     * fields wanted for each test entry.
     */
    fun getTestsFields(): String {
        return "{\"registeredTests\":1,\"tests\":{\"id\":1,\"title\":1,\"purchaseInfo\":1,\"hasAccess\":1,\"onClickPopup\":1,\"onClickPopupForReattempt\":1,\"course\":1,\"isFree\":1,\"specificExams\":1,\"questionCount\":1,\"duration\":1,\"availTill\":1,\"availFrom\":1,\"totalMark\":1,\"isLive\":1,\"isQuiz\":1,\"startTime\":1,\"endTime\":1,\"totalAttempts\":1,\"status\":1,\"servesOn\":1,\"category\":1,\"categoryName\":1,\"languages\":1,\"pdfLanguages\":1,\"isScholarship\":1,\"analysisAfter\":1,\"isAnalysisGenerated\":1,\"pdfId\":1,\"isPdfAvailable\":1,\"isTestAvailable\":1,\"examDate\":1,\"registeredCount\":1,\"scholarshipId\":1,\"image\":1,\"servesFrom\":1,\"purchaseInfo\":1}}"
    }

    /**
     * Nested objects go two levels deep: classProperties and classInfo each choose only their own
     * listed sub-fields inside each product.
     */
    fun getProductsFields(): String {
        return "{\"labels\":1,\"products\":{\"_id\":1,\"titles\":1,\"servesFrom\":1,\"type\":1,\"isFree\":1,\"releaseDate\":1,\"isSkillCourse\":1,\"courseLogo\":1,\"classProperties\":{\"classType\":1,\"titleAlias\":1},\"classInfo\":{\"courseSellingImage\":1,\"programFeatures\":1,\"skillInfo\":1,\"expectedSalary\":1},\"availTill\":1,\"hasAccess\":1,\"purchaseInfo\":1,\"colorCode\":1}}"
    }

    fun getClassesFields(): String {
        return "{\"classes\":{\"addedOn\":1,\"id\":1,\"titles\":1,\"classType\":1,\"courseLogo\":1, \"freeProdValidity\":1, \"isFree\": 1, \"isCoachNotAvailable\": 1, \"isSkillCourse\": 1}}"
    }

    fun getGoalFields(): String {
        return "{\"goal\":{\"convertedGoalId\":1, \"isDeListed\": 1}}"
    }

    fun getReferralCardFields(): String {
        return "{\"card\":{\"_id\":1,\"title\":1,\"subTitle\":1,\"heading\":1,\"descriptionThread\":1,\"shareInfo\":{\"image\":1,\"text\":1},\"referralInfo\":{\"title\":1,\"postPurchase\":1},\"discountPercent\":1}}"
    }

    /**
     * Any Exception from the lookup is printed and turned into false, so callers see "not
     * available" rather than an error. The goal id is read fresh on each call.
     */
    suspend fun setForYouCourseAvailable(): Boolean {
        return withContext(getIoDispatcher()) {
            try {
                feedbackQuestionRepo.isForYouCourseAvailable(AppPreferences.getSelectedGoalId())
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    suspend fun fetchPinnedTabIds(): List<String> = withContext(getIoDispatcher()) {
        pinnedTabIds()
    }

    suspend fun storeHamburgerData(data: HamburgerDataResponse) {
        withContext(getIoDispatcher()) {
            storeHamburgerDataLambda(data)
        }
    }

    suspend fun getQuickActionButtonsList(): QABResponse? {
        return withContext(getIoDispatcher()) {
            val respModel = async {
                quickActionButtons()
            }.await()
            // respModel.data must be a non-null QABResponse, or the cast throws. The method's
            // nullable result comes from updateQabResponse, not from the request.
            updateQabResponse(respModel.data as QABResponse)
        }
    }

    suspend fun storeUiComponents(uiComponents: List<UIComponent>) {
        withContext(getIoDispatcher()) {
            storeUiComponentsLambda(uiComponents)
        }
    }

    suspend fun syncTalneVik() {
        // "talneVik" and "globalPass" are the keys the retry repo stores promotional state under;
        // changing either string changes which state is written.
        passPaymentRetryRepo.storePromotionalState("talneVik")
    }

    /**
     * This is the same store call as syncTalneVik, with the "globalPass" key.
     */
    suspend fun syncGlobalPass() {
        passPaymentRetryRepo.storePromotionalState("globalPass")
    }

    fun getAppResources(): Resources {
        return resources
    }

    suspend fun storeStudent(student: Student) {
        withContext(getIoDispatcher()) {
            storeStudentLambda(student)
        }
    }

    /**
     * This calls the API client directly, without switching dispatchers, so it runs wherever the
     * caller's coroutine runs.
     */
    suspend fun syncFacebookAppId(facebookAppId: String) {
        apiClient.updateFacebookAppId(facebookAppId)
    }

    suspend fun fetchSdkPrivacyPolicy(): List<Any?>? {
        return withContext(getIoDispatcher()) {
            sdkPrivacyPolicy()
        }
    }

    suspend fun refreshUserState() {
        withContext(getIoDispatcher()) {
            refreshUserStateLambda()
        }
    }

    suspend fun storeBottomNavigationOrder(components: List<UIComponent>) {
        withContext(getIoDispatcher()) {
            storeBottomNavigationOrderLambda(components)
        }
    }

    suspend fun submitReminder(body: RequestBody): RemindMeModel {
        return allMasterclassSeriesRepo.submitReminder(body)
    }

    suspend fun storeBnplFingerprint(str: String) {
        withContext(getIoDispatcher()) {
            storeBnplFingerprintLambda(str)
        }
    }

    /**
     * A null id is ignored, which leaves any previously saved super-pitch primary goal id
     * unchanged.
     */
    fun setPrimaryGoalId(primaryGoalId: String?) {
        primaryGoalId?.let {
            AppPreferences.saveSuperPitchPrimaryGoalId(it)
        }
    }

    suspend fun getSkillFreeCourses(): SkillFreeCoursesWithHeading? {
        return withContext(getIoDispatcher()) {
            // The super group id is read from remote config on each call, so a config change takes
            // effect on the next fetch. The groups fetched for it are then shaped by
            // buildSkillFreeCourses.
            val targetSuperGroupId = RemoteConfigManager2.getInstance().getSkillSuperGroupId()
            val skillSuperGroupData = testBookSelectRepo.getCustomGroups(targetSuperGroupId)
            buildSkillFreeCourses(skillSuperGroupData)
        }
    }

    /**
     * The state may be null. Both it and appVersion are passed through unchanged to the store
     * helper on the IO dispatcher.
     */
    suspend fun storeSuperAppState(state: String?, appVersion: Int) {
        withContext(getIoDispatcher()) {
            storeSuperAppStateLambda(state, appVersion)
        }
    }

}
