/*
 * Builds the passes screen as one ordered list of mixed UI items, plus a few direct fetch calls
 * that pass through to other repositories. getPassRepoData starts five remote calls at once on
 * ioDispatcher, waits for all of them, and hands the results to buildPassRepoItems. That method
 * appends sections in a fixed order: title, banner, remaining days, notice, recommended pass,
 * global passes, fixed sections, exams, heading and FAQs. resetPassPageTitle edits the title item
 * after it is already in the list, so the title has to be added before any notice or recommended
 * pass.
 */
package app.courses.repo

import android.content.res.Resources

import app.api2.PassService
import app.config.AppPreferences
import app.config.CouponStateHolder
import app.selvolia.dashboard.MeldaVexBottomSheetRepository
import analytics.init.AnalyticsInitializer

import com.dornerio.tbapp.analytics.IntercomUtil
import com.dornerio.tbapp.models.dashboard.PassHeading
import com.dornerio.tbapp.models.dashboard.PassesTestPassStart
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.models.examsCovered.CoveredExamsResponse
import com.dornerio.tbapp.models.events.EventGsonTBPasses
import com.dornerio.tbapp.models.events.UserPassDetailsData
import com.dornerio.tbapp.models.mockTest.TestPassNoticeItem
import com.dornerio.tbapp.models.mockTest.TestPassStartsFrom
import com.dornerio.tbapp.models.pageScreen.PassesPageData
import com.dornerio.tbapp.models.passes.TalneVikRemainingDaysDataItem
import com.dornerio.tbapp.models.passes.PassTitleHeading
import com.dornerio.tbapp.models.passes.models.AdvancePreparationClass
import com.dornerio.tbapp.models.passes.models.PassFAQs
import com.dornerio.tbapp.models.passes.models.PassMustHaveClass
import com.dornerio.tbapp.models.meldavex.PassBasicUtil
import com.dornerio.tbapp.models.meldavex.RecommendedGlobalPass
import com.dornerio.tbapp.models.viewType.PassPageTitle
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.CourseRepo
import com.dornerio.tbapp.repo.repositories.ProductsRepo
import com.dornerio.tbapp.repo.repositories.StudentRepo
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.utils.PassUtil

import io.intercom.android.sdk.UserAttributes

import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * The same resources are passed to CourseRepo and MeldaVexBottomSheetRepository.
 */
class PassesRepo(private var resources: Resources) : BaseRepo() {

    private val productsRepo = ProductsRepo()
    private val studentRepo = StudentRepo()
    val superCommonRepo = SuperCommonRepo()
    private val courseRepo = CourseRepo(resources)
    private val passCardBuilder = MeldaVexBottomSheetRepository(resources)
    /**
     * The service is built from the Retrofit instance that BaseRepo's getRetrofit returns.
     */
    private val service = getRetrofit().create(
        PassService::class.java
    )

    private var loaded: Boolean = false

    suspend fun fetchGoalResponse(goalId: String) = superCommonRepo.getGoalTitle(goalId, goalQuery())

    /**
     * The projection asks the goal endpoint for the title property only.
     */
    private fun goalQuery(): String = "{\"goal\":{\"properties\":{\"title\":1}}}"

    suspend fun fetchPurchaseState(productId: String) =
        service.getPurchaseState(productId)

    /**
     * The five calls below run at the same time, and the awaits only set the order in which
     * results are read. The exam list uses safeAsync, so the parameter that receives it is
     * nullable.
     */
    suspend fun getPassRepoData(eventWorkName: String): MutableList<Any> = withContext(ioDispatcher) {
        val passesPageInfo = async { service.getPassPageJSON("") }
        val studentPassDetails = async { studentRepo.fetchUserPassDetails() }
        val examList = safeAsync { courseRepo.getCoveredExams() }
        val passes = async { productsRepo.getEventPasses(eventWorkName) }
        // This asks for both the recommended pass and the best offer, and the tbPasses projection
        // limits the response to the passes field.
        val recommendedPassWithBestOfferResponse = async { fetchRecommendedPasses(true, true, query = tbPassesQuery()) }

        buildPassRepoItems(
            passesPageInfo.await().data,
            studentPassDetails.await(),
            passes.await(),
            examList.await(),
            recommendedPassWithBestOfferResponse.await()
        )
    }

    /**
     * The order of the add calls is the order the sections appear on screen. Each call builds a
     * new list.
     */
    private fun buildPassRepoItems(
        passCardData: PassesPageData?,
        userPassDetails: UserPassDetailsData,
        passesResponse: EventGsonTBPasses,
        examList: CoveredExamsResponse?,
        recommendedPassWithBestOfferResponse: EventGsonTBPasses
    ): MutableList<Any> {
        val items = mutableListOf<Any>()

        // Add Pass Page Title
        val studentList = passesResponse.data.activePassStudents
        // The title is added first so that a later resetPassPageTitle can find it. It is skipped
        // when any field it needs is null.
        addPassPageTitle(items, passCardData, studentList)

        // Add CampaignBanner
        val campaignBanner = passesResponse.data.referrer
        // Paid users never see the banner here, but buildPassHeading still attaches it to the
        // heading for them.
        if (campaignBanner != null && !AppPreferences.isPaidUser()) {
            items.add(campaignBanner)
        }

        // Add TalneVikRemainingDays
        if (AppPreferences.isTalneVikUnderValidity()) {
            val expiryDate = AppPreferences.getTalneVikExpiryDate()
            // The days-left count is worked out from the expiry date stored in preferences.
            val daysLeft = PassBasicUtil.Companion(null).getPassDaysLeft(expiryDate)
            items.add(
                TalneVikRemainingDaysDataItem(daysLeft)
            )
        }

        // Add Pass Notice
        buildPassNotice(userPassDetails).forEach {
            setIntercomPassAttributes(userPassDetails)
            items.add(it)
        }
        // Add Recommended Global Passes
        val couponStateItem = CouponStateHolder.INSTANCE.getComponentStateItem("plansPageImage")
        // All four conditions must hold. The isNullOrEmpty checks guarantee that the image is
        // non-null and that first() has an element below.
        if (couponStateItem != null && couponStateItem.isVisible && !couponStateItem.image.isNullOrEmpty() && !recommendedPassWithBestOfferResponse.data.tbPasses.isNullOrEmpty() ) {
            val recommendedPassImage = couponStateItem.image!!
            val passData = recommendedPassWithBestOfferResponse.data.tbPasses.first()
            // If bgColors is null or empty, the fixed CTA colour is used instead.
            val passImageCTAColor = couponStateItem.bgColors?.getOrNull(0) ?: "#141042"
            items.add(
                RecommendedGlobalPass(
                    imageUrl = recommendedPassImage,
                    colorCTA = passImageCTAColor,
                    bestPass = passData
                )
            )
            // When the recommended pass is shown, the title's dashed divider is hidden.
            resetPassPageTitle(items)
        }

        // Reset the pass page title when a pass notice is shown
        if (items.filterIsInstance<TestPassNoticeItem>().isNotEmpty()){
            resetPassPageTitle(items)
        }

        // Add Global Passes
        addGlobalPassItems(items, passCardData, passesResponse)

        // Add Pass Must Have
        items.add(PassTitleHeading(txtRes = R.string.testbook_pass_must_have))
        items.add(PassMustHaveClass())

        // Add Advance Preparation
        items.add(PassTitleHeading(txtRes = R.string.experience_advance_prep))
        items.add(AdvancePreparationClass())

        // Add Exams Covered; an empty exam list does not skip this section
        examList?.data?.superGroup?.isEmpty()
        // This heading depends only on examCountInfo. It is added even when the super group list
        // is empty or null.
        passCardData?.examCountInfo?.let {
            items.add(PassTitleHeading(cleverTapTxt = it))
        }
        // Null super groups are skipped, and each non-null group is added as its own item.
        examList?.data?.superGroup?.forEach { superGroup ->
            superGroup?.let { items.add(it) }
        }

        // Add Pass Heading
        buildPassHeading(passesResponse, userPassDetails)?.let {
            items.add(it)
        }

        // Add FAQs
        passCardData?.faq?.let { faq ->
            val passFAQs = PassFAQs(faqItems = faq)
            items.add(
                PassTitleHeading(txtRes = R.string.faq_full_form)
            )
            items.add(passFAQs)
        }
        return items
    }

    /**
     * This sets havePass on the picked pass object itself, so the same object seen elsewhere in
     * passesResponse also carries the change. It returns null if either lookup gives null.
     */
    private fun buildPassHeading(passesResponse: EventGsonTBPasses, userPassDetails: UserPassDetailsData): Any? {
        val campaignBanner = passesResponse.data.referrer
        PassUtil.Companion().pickGlobalPass(passesResponse.data.tbPasses)?.let { bestValuePass ->
            userPassDetails.data.hasActiveGlobalPass?.let { active ->
                bestValuePass.havePass = active
                val passStart = TestPassStartsFrom(bestValuePass, active)
                if (campaignBanner != null) {
                    // The referral strip is attached whenever a referrer exists, whether or not
                    // the user is paid.
                    passStart.referralStripItem = campaignBanner
                }
                return PassHeading(PassesTestPassStart(passStart, bestValuePass))
            }
        }
        return null
    }

    private fun addGlobalPassItems(
        items: MutableList<Any>,
        passCardData: PassesPageData?,
        activeEventPasses: EventGsonTBPasses
    ) {
        // Global pass cards are appended by passCardBuilder before the page's activeGlobalPasses
        // item.
        passCardBuilder.addGlobalPasses(activeEventPasses, items)
        passCardData?.activeGlobalPasses?.let {
            items.add(it)
        }
    }

    fun buildPassNotice(userPassDetails: UserPassDetailsData): MutableList<Any> {
        val items = mutableListOf<Any>()

        // The result has at most one element, and is empty when no expiry notice applies.
        PassUtil.Companion().buildPassExpiryNotice(userPassDetails, true)?.let {
            items.add(it)
        }
        return items
    }

    private fun setIntercomPassAttributes(userPassDetails: UserPassDetailsData) {
        if (AnalyticsInitializer.INSTANCE.isReady()) {
            // A missing expiry is sent as an empty string. Nothing is sent until analytics is
            // ready.
            val intercomProductExpiry: String = userPassDetails.data.passExpiry ?: ""
            val userAttributes = UserAttributes.Builder().withCustomAttribute("productType", "pass")
                .withCustomAttribute("productExpiryDate", intercomProductExpiry).build()
            IntercomUtil.updateUser(userAttributes)
        }
    }

    /**
     * Only the first PassPageTitle is replaced, with a copy that has the divider hidden. The list
     * keeps the same size and order.
     */
    private fun resetPassPageTitle(items: MutableList<Any>) {
        val passTitles = items.filterIsInstance<PassPageTitle>()
        if (passTitles.isNotEmpty()) {
            val item = passTitles.first()
            // indexOf matches by equality, and the first equal element is this first title, so the
            // right slot is replaced.
            val index = items.indexOf(item)
            items[index] = (items[index] as PassPageTitle).copy(showDashedDivider = false)
        }
    }

    /**
     * All six page fields must be non-null, or no title is added. examCountInfoInt is passed on as
     * a string.
     */
    private fun addPassPageTitle(list: MutableList<Any>, data: PassesPageData?, studentList: ArrayList<String>) {
        val passPageTitle: PassPageTitle?
        val title = data?.title
        val onlineCourses = data?.onlineCourses
        val mockTests = data?.mockTests
        val activeGlobalPasses = data?.activeGlobalPasses
        val totalPypCount = data?.totalPypCount
        val examCountInfoInt = data?.examCountInfoInt
        if (data != null &&
            title != null &&
            onlineCourses != null &&
            mockTests != null &&
            activeGlobalPasses != null &&
            totalPypCount != null &&
            examCountInfoInt != null
        ) {
            passPageTitle = PassPageTitle(
                title,
                mockTests,
                onlineCourses,
                totalPypCount,
                activeGlobalPasses,
                examCountInfoInt.toString(),
                studentList

            )
            list.add(passPageTitle)
        }
    }

    fun isLoaded() = loaded

    private fun tbPassesQuery() = "{\"tbPasses\":1}"

    /**
     * The first argument is always an empty string. The two flags and the projection are passed
     * straight through to the service.
     */
    suspend fun fetchRecommendedPasses(showRecommendedPass: Boolean, showBestOffer: Boolean, query: String) = service.getAsyncPasses("", showRecommendedPass, showBestOffer, query)
}
