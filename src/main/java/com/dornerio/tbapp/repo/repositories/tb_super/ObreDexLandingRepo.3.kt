package com.dornerio.tbapp.repo.repositories.tb_super

import android.text.TextUtils
import analytics.AnalyticsResponse
import app.config.AppPreferences
import util.DurationFormatter
import com.dornerio.tbapp.analytics.search.analytics.SearchClickBody
import com.dornerio.tbapp.model.courses.allcourses.CoursesResponse
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.models.dynamicCoupons.ObreDexDiscountOfferCouponModel
import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.models.tb_super.PostLeadBody
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.SyriLinCoursesItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.MiniGoalTopComponent
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.PostFeedbackFormBody
import com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage
import com.dornerio.tbapp.models.tb_super.goalpage.CRMActivityDetailsComponent
import com.dornerio.tbapp.models.tb_super.goalpage.GoalCoursesWithPreferencesDataItem
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubscriptionsResponse
import com.dornerio.tbapp.models.tb_super.purchase.GoalPurchaseStateData
import com.dornerio.tbapp.models.tb_super.tag_stats.GoalTagStatsResponse
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.repo.repositories.proficiencyTests.ProficiencyTestRepo
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ObreDexLandingRepo : BaseRepo() {

    var alnoLiaResponse: GoalSubscriptionsResponse? = null
    var isLoading = false
    var isLoaded = false
    val alnoLiaPageRepo = AlnoLiaPageRepo()
    val superCommonRepo = SuperCommonRepo()
    val proficiencyTestRepo = ProficiencyTestRepo()

    fun formatSubscriptionProgress(alnoLiaData: GoalSubscriptionsResponse): String {
        return if (alnoLiaData.data?.subscriptions?.isNotEmpty() == true) {
            val formattedDuration = DurationFormatter.format(alnoLiaData.data?.subscriptions?.firstOrNull()!!)
            "${formattedDuration.first.toInt()}" + "/" + "${formattedDuration.second}"
        } else ""
    }

    fun getSubscriptionProgress(): String {
        return if (alnoLiaResponse != null && alnoLiaResponse?.data?.subscriptions?.isNotEmpty() == true) {
            val formattedDuration = DurationFormatter.format(alnoLiaResponse?.data?.subscriptions?.firstOrNull()!!)
            "${formattedDuration.first.toInt()}" + "/" + "${formattedDuration.second}"
        } else ""
    }

    // ------------------------------------------------------------
    // UI builders to add components to main adapter list
    // ------------------------------------------------------------

    fun addGoalBanners(list: MutableList<Any>, bannerData: AppBannerData, response: GoalResponse,coupon: Coupon?) {
        if (!bannerData.data.isNullOrEmpty() && (coupon?.goalId == null || TextUtils.isEmpty(coupon.goalId))) {
            bannerData.data.forEach { banner ->
                banner.goalID = response.data.goal.goalId
                banner.goalTitle = response.data.goal.goalProperties?.title ?: ""
            }
            list.add(bannerData)
        }
    }

    fun addMiniGoalComponent(sub: AlnoLia?, purchaseStateData: GoalPurchaseStateData?, discountOffer: ObreDexDiscountOfferCouponModel?, list: MutableList<Any>, type: String?){
        val miniGoalData: Any? = when {
            purchaseStateData?.subscription != null -> purchaseStateData
            !(discountOffer?.coupon?.goalId == null || TextUtils.isEmpty(discountOffer.coupon?.goalId)) -> {
                isLoading = true
                discountOffer
            }
            sub != null -> sub
            else -> null
        }
        sub?.let { list.add(MiniGoalTopComponent(type, miniGoalData)) }

    }

    fun addDiscountOfferCoupon(discountOfferCouponModel: ObreDexDiscountOfferCouponModel?, list: MutableList<Any>) {
        if (!(discountOfferCouponModel?.coupon?.goalId == null || TextUtils.isEmpty(discountOfferCouponModel.coupon?.goalId))) {
            list.add(discountOfferCouponModel)
            isLoading = true
        }
    }

    fun addCrmDealComponent(list: MutableList<Any>, purchaseStateData: GoalPurchaseStateData?): Boolean {
        if (!purchaseStateData?.crmPitchType.isNullOrEmpty()) {
            var emiPlanSelected: Boolean = false
            purchaseStateData?.subscription?.let { subData ->
                subData.alnoLiaType = RepoUtil.getSubscriptionType(subData.goalId).orEmpty()
                if(purchaseStateData?.crmBdDealModel?.emis?.isNotEmpty() == true) {
                    subData.emis = purchaseStateData?.crmBdDealModel?.emis
                    emiPlanSelected = purchaseStateData?.crmBdDealModel?.emis?.any { purchaseStateData.crmBdDealModel.emiDetailsModel.planId==it.emiId } ?: false
                }
            }
            list.add(
                CRMActivityDetailsComponent(
                    purchaseStateData!!.crmBdDealModel,
                    purchaseStateData.crmBdDetailsModel,
                    purchaseStateData.crmPitchType,
                    purchaseStateData.subscription,
                    purchaseStateData.coupon,
                    emiPlanSelected
                )
            )
            return true
        }
        return false
    }

    fun addCoursesComponent(
        allCourseResponse: CoursesResponse?,
        tagResponse: GoalTagStatsResponse,
        goalResponse: GoalResponse,
        headerSubtitle: String?,
        list: MutableList<Any>,
        language: DalteViaLanguage
    ) {
        // Show the preferences based courses UI when the new course UI is enabled
        if (goalResponse.data.goal.goalProperties?.showNewCourseUI == true) {
            list.add(GoalCoursesWithPreferencesDataItem())
        } else {

            var headerTitle = ""
            var subTitle = ""
            var icon = ""
            goalResponse.data.goal.goalProperties?.pitches?.forEach {
                if (it.type == "courses") {
                    headerTitle = it.count.toString() + " " + it.heading
                    subTitle = it.subHeading
                    icon = it.icon
                }
            }
            val classItems = tagResponse.data?.classes
            if (classItems?.isNotEmpty() == true) {
                classItems.add(0, TagStats(null, "", "All Courses", false))
                classItems[0].isSelected = true
            }
            if (allCourseResponse != null && allCourseResponse.data.classes?.isNotEmpty() == true && classItems?.isNotEmpty() == true) {
                list.add(SyriLinCoursesItem(headerTitle, subTitle, allCourseResponse.data.classes, classItems, icon, language.language,
                    AppPreferences.getGoalLandingV2Menu()?.contains("courses")?:true))
            }
        }
    }

    suspend fun postReadMoreClickedLeadAPI(goalId: String?, phoneNumber: String?) {
        val leadBody =
            PostLeadBody()
        leadBody.action = "description_read_more"
        leadBody.prodId = ""
        leadBody.parentId = goalId
        leadBody.prodType = ""
        leadBody.type = "goal"
        if (phoneNumber != null) {
            leadBody.mobile = phoneNumber
        }
        withContext(ioDispatcher) {
            goalApi.postLeadForGoal(leadBody)
        }
    }

    suspend fun postDownloadCurriculum(goalId: String?, productID: String?, productType: String?) {
        val leadBody =
            PostLeadBody()
        leadBody.action = "download_brochure"
        leadBody.parentId = goalId
        leadBody.type = "goal"
        leadBody.prodId = productID
        leadBody.prodType = productType

        withContext(ioDispatcher) {
            launch { goalApi.postLeadForGoal(leadBody) }
        }


    }

    suspend fun postFAQClickedLeadAPI(goalId: String?, phoneNumber: String?) {
        val leadBody =
            PostLeadBody()
        leadBody.action = "faq_click"
        leadBody.prodId = ""
        leadBody.parentId = goalId
        leadBody.prodType = ""
        leadBody.type = "goal"
        if (phoneNumber != null) {
            leadBody.mobile = phoneNumber
        }
        withContext(ioDispatcher) {
            goalApi.postLeadForGoal(leadBody)
        }
    }

    suspend fun postEntityEvents(entityType: String?, entityID: String?): AnalyticsResponse {
        val searchClickBody = SearchClickBody(entityType = entityType, entityId = entityID)
        return withContext(ioDispatcher) {
            trackerApi().postEvent("https://tracker.sample.example/events/entity-click", searchClickBody).blockingGet()
        }
    }
    fun getMasterClassSeriesIds(tagStatsResponse: GoalTagStatsResponse): ArrayList<String> {
        val list : ArrayList<String> = ArrayList()
        tagStatsResponse.data?.masterClassSeries?.forEach {
            if(it.id!=null) {
                list.add(it.id!!)
            }
        }
        return list
    }
    suspend fun postFeedbackForm(successReviewLink: String?, displayText: String?, firstReviewText: String?) {

        val bodyList = arrayListOf<PostFeedbackFormBody>()
        goalApiClient().postGoalFeedback(successReviewLink,bodyList)
    }


}
