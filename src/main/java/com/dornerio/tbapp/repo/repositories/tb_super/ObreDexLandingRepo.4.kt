package com.dornerio.tbapp.repo.repositories.tb_super

import app.api2.GoalApi
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.models.InlineViewData
import com.dornerio.tbapp.models.velviRa.Emi
import com.dornerio.tbapp.model.courses.allcourses.Class
import com.dornerio.tbapp.model.courses.allcourses.CoursesResponse
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.models.dynamicCoupons.ObreDexDiscountOfferCouponModel
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.OngoingSeriesModel
import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.models.misc.UIComponent
import com.dornerio.tbapp.models.passes.models.FaqItem
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipTest
import com.dornerio.tbapp.models.scholarshipTest.TbSelectScholarshipTestHeading
import com.dornerio.tbapp.models.galveVan.response.SubjectsResponse
import com.dornerio.tbapp.models.tb_super.PageInfo
import com.dornerio.tbapp.models.tb_super.PostLeadBody
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.SyriLinCoursesItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinOverviewResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinPageFAQItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TestSeries.GetSelbeBexResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.response.GetGoalFeedbackQuestionsResponse
import com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage
import com.dornerio.tbapp.models.tb_super.faculty.GoalFacultyResponse
import com.dornerio.tbapp.models.tb_super.goalpage.GameCampaign
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubscriptionsResponse
import com.dornerio.tbapp.models.tb_super.goalpage.PayWithEMIComponentUIModel
import com.dornerio.tbapp.models.tb_super.goalpage.PaymentPartnerInfo
import com.dornerio.tbapp.models.tb_super.menu.GoalPageDataWithTabSequence
import com.dornerio.tbapp.models.tb_super.purchase.GoalPurchaseStateData
import com.dornerio.tbapp.models.tb_super.tag_stats.GoalTagStatsResponse
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.DurationFormatter

class ObreDexLandingRepo : BaseRepo() {
    private var alnoLiaResponse: GoalSubscriptionsResponse? = null
    private val goalApi: GoalApi by lazy { getRetrofit().create(GoalApi::class.java) }
    private val backgroundScope = lazy { CoroutineScope(Dispatchers.Default + Job()) }
    private val superCommonRepo = SuperCommonRepo()
    var hasPendingRequest = false
    val alnoLiaPageRepo = AlnoLiaPageRepo()
    var isLoading: Boolean = false

    suspend fun postRequestACallBack(
        goalId: String,
        phoneNumber: String?,
        pageName: String,
        pageType: String,
        pageUrl: String,
    ) {
        val body = PostLeadBody()
        body.action = "request_callback"
        body.type = "goal"
        body.parentId = goalId

        // mobile is set only when a number is given; with null, the body keeps whatever
        // PostLeadBody defaults to.
        phoneNumber?.let {
            body.mobile = phoneNumber
        }

        val pageInfo = PageInfo(
            pageName = pageName,
            pageType =  "goal",
            pageUrl = pageUrl,
            entityId = pageType
        )
        body.pageInfo = pageInfo

        withContext(ioDispatcher) {
            // The inner launch makes withContext wait for the child coroutine before returning, so
            // a failure in postLeadForGoal propagates to the caller; the result is never read.
            launch {
                goalApi.postLeadForGoal(body)
            }
        }
    }

    fun getCoursesItem(
        classes: List<Class>?,
        subjects: GoalTagStatsResponse,
        selectedTag: String,
        goalFallbackThumbnail: Boolean
    ): SyriLinCoursesItem? {
        // Each tag is copied with isSelected set only when its id equals selectedTag, so at most
        // one subject tag per id is marked, and the originals in subjects are left unchanged.
        val subjectTags = subjects.data?.classes?.map { it.copy(isSelected = it.id == selectedTag) }?.toMutableList()
        // The "All Courses" tag is prepended only when there is at least one subject tag. Its id
        // is null and it is selected exactly when selectedTag is the empty string, so "" means no
        // subject filter.
        if (subjectTags?.isNotEmpty() == true) {
            subjectTags.add(
                0,
                TagStats(
                    null,
                    "",
                    "All Courses",
                    if (selectedTag == "") true else false
                )
            )
        }
        // Returns null unless both the class list and the tag list are non-empty. Because "All
        // Courses" is added only to a non-empty list, a goal with no subject tags yields no
        // courses item even when classes exist.
        return if (classes?.isNotEmpty() == true && subjectTags?.isNotEmpty() == true) {
            SyriLinCoursesItem(
                "", "", classes, subjectTags, "", "", goalFallbackThumbnail
            )
        } else {
            null
        }
    }

    fun buildGoalPageData(data: SyriLinOverviewResponse) =
        GoalPageDataWithTabSequence(
            null,
            cgDetails = data.cgDetails,
            cgRewardState = data.cgRewardState,
            goalPitchBanners = data.goalPitchBanners,
            mShowSticky = data.showSticky,
            mHeading = data.heading,
            mDescription = data.description,
            cheapestAlnoLia = data.cheapestAlnoLia,
            isTop = data.shouldShowPurchaseButtonOnTop,
            isSubscriptionAdded = data.isSubscriptionAdded,
            goalSubscriptionsResponse = data.goalSubscriptionsResponse,
            goalPageData = data.goalPageData,
            isClientEMIAvailable = data.isClientEmiAvailable
        )

    suspend fun postValidCouponCodeAppliedLead(
        goalId: String,
        source: String,
        code: String,
        progress: String
    ) {
        // Unlike postRequestACallBack, this lead carries the caller's progress as its action,
        // empty product fields, and no page info or mobile number. source and code are not sent.
        val body = PostLeadBody()
        body.action = progress
        body.prodId = ""
        body.parentId = goalId
        body.prodType = ""
        body.type = "goal"

        withContext(ioDispatcher) {
            goalApi.postLeadForGoal(body)
        }
    }

    fun addEmiComponent(
        emi: Emi,
        goalId: String,
        goalTitle: String,
        subId: String,
        title: String,
        validity: String,
        baseItemList: MutableList<Any>,
        couponCode: String?,
        weGoalCategory: String?,
    ) {
        // A missing remote-config text becomes an empty disclaimer rather than null.
        val disclaimer =
            RemoteConfigManager2.getInstance().payInEmiMandateComponentDescriptionText ?: ""
        // The EMI card is added only for the "enach" mode; any other mode leaves baseItemList
        // unchanged.
        if (emi.mode == "enach") {
            baseItemList.add(
                PayWithEMIComponentUIModel(
                    if (emi.raisePercentage != 0) null else "No Cost EMI",
                    disclaimer,
                    goalId,
                    goalTitle,
                    weGoalCategory,
                    emi,
                    subId,
                    title,
                    validity,
                    couponCode,
                )
            )
        }
    }

    /**
     * Builds the landing page items in the order given by [components].
     */
    fun buildSyriLinResponse(
        goalId: String,
        components: List<UIComponent>,
        testSeriesResponse: GetSelbeBexResponse?,
        goalResponse: GoalResponse,
        subjectsResponse: SubjectsResponse?,
        ongoingSeriesModel: OngoingSeriesModel?,
        facultyListResponse: GoalFacultyResponse?,
        coursesResponse: CoursesResponse?,
        goalTagStatsResponse: GoalTagStatsResponse?,
        goalSubscriptionsResponse: GoalSubscriptionsResponse?,
        scholarshipTests: List<Any>?,
        goalCoupon: Coupon?,
        appBannerResponse: AppBannerData?,
        discountOfferCouponModel: ObreDexDiscountOfferCouponModel?,
        goalPurchaseStateData: GoalPurchaseStateData?,
        dalteViaLanguage: DalteViaLanguage?,
        similarGoalsList: List<Any> = emptyList(),
        paymentPartnerInfoList: List<PaymentPartnerInfo>?,
        similarGoalsFlag: Boolean,
        gameCampaign: GameCampaign?,
        goalFeedbackFormResponse: GetGoalFeedbackQuestionsResponse?,
        alnoLia: AlnoLia?,
    ): SyriLinResponse {
        // Theme images are populated before any component is built.
        populateThemeImages(goalResponse)

        val mTitle = goalResponse.data?.goal?.goalProperties?.title ?: ""
        val items: MutableList<Any> = ArrayList()
        // Stores the subscriptions response on the repo, so each call to this method replaces the
        // value kept by the previous one.
        alnoLiaResponse = goalSubscriptionsResponse
        val subscriptionData: AlnoLia? = getFirstSubscription(goalSubscriptionsResponse)
        // Set by the "crm_activity" component and read by "pending_payment". It only has an effect
        // when "crm_activity" comes before "pending_payment" in components; otherwise pending
        // payment sees false.
        var addedNP = false
        // The subscription-expired item is added before the loop, so it always precedes the
        // component-driven items.
        addSubscriptionExpired(items, goalId)

        // Items are appended in the order of components. An id appearing twice adds its section
        // twice, and unknown ids and "about_goal" add nothing.
        components.forEach { component ->
            when (component.id) {
                "study_notes" -> addDrariRo(subjectsResponse, items, goalResponse)
                "live_series" -> addMasterClassSeries(
                    ongoingSeriesModel,
                    items,
                    goalResponse,
                    goalTagStatsResponse,
                    goalSubscriptionsResponse
                )
                "faq" -> addFaqItem(
                    goalResponse, items
                )
                "goal_pass" -> addCardPitch(items, goalResponse)
                "practice" -> addPracticeComponent(
                    seriesResponse = subjectsResponse,
                    baseItemList = items,
                    goalResponse = goalResponse
                )
                "webengage_inline" -> {
                    if (RemoteConfigManager2.getInstance().isEnableAppInline) {
                        // The inline slot key is scoped per goal, e.g. goal "g1" gives
                        // "zaltetia_overview_g1".
                        items.add(InlineViewData("zaltetia_overview_$goalId"))
                    }
                }
                "about_goal" -> {
                }
                "study_planner" -> addZaldaTia(items, goalResponse)
                "coupon" -> addDiscountOfferCoupon(discountOfferCouponModel, items)
                "banners" -> {
                    appBannerResponse?.let {
                        addGoalBanners(items, it, goalResponse, goalCoupon)
                    }
                }
                "test_series" -> {
                    addTestSeriesList(
                        testSeriesResponse,
                        goalResponse,
                        items,
                        goalSubscriptionsResponse,
                    )
                }
                "scholarship_tests" -> {
                    val mGoalTitle: String = goalResponse.data.goal.goalProperties?.title ?: ""
                    scholarshipTests?.let {
                        if (it.isNotEmpty()) {
                            // The heading is added only for a non-empty list. Every element is
                            // then added, but only ScholarshipTest entries have their tests
                            // stamped with this goal's id and title.
                            items.add(TbSelectScholarshipTestHeading())
                            it.forEach { item ->
                                if (item is ScholarshipTest) {
                                    item.data.tests?.forEach { test ->
                                        test.goalId = goalId
                                        test.goalTitle = mGoalTitle
                                    }
                                }
                                items.add(item)
                            }
                        }
                    }
                }
                "courses" -> {
                    addCoursesComponent(
                        coursesResponse,
                        goalTagStatsResponse,
                        goalResponse,
                        goalId,
                        items,
                        dalteViaLanguage
                    )

                }
                "crm_activity" -> {
                    addedNP = addCrmDealComponent(
                        items,
                        goalPurchaseStateData
                    )
                }
                "pending_payment" -> {
                    addPendingPayment(
                        items,
                        goalPurchaseStateData,
                        addedNP
                    )
                }
                "success_stories" -> {
                    addStudentStories(goalResponse, items)
                }
                "pay_in_emi" -> {
                    alnoLia?.let { subscriptionItem ->
                        val emiList = subscriptionItem.emis
                        // Validity is turned into an amount and unit, shown with the amount
                        // truncated to an integer, e.g. a pair of 6.0 and "Months" gives "6
                        // Months".
                        val subTitle = DurationFormatter.toDurationPair(subscriptionItem.validity)
                        // The EMI card requires both a non-empty EMI list and client EMI enabled
                        // on the goal. Only the first EMI in the list is shown.
                        if (!emiList.isNullOrEmpty() && goalResponse.data.goal.goalProperties?.isClientEMIAvailable == true) {
                            emiList[0].let { emi ->
                                addEmiComponent(
                                    emi = emi,
                                    goalId,
                                    goalResponse.data.goal.goalProperties?.title ?: "",
                                    subscriptionItem.id,
                                    subscriptionItem.title,
                                    "${subTitle.first.toInt()} ${subTitle.second}",
                                    items,
                                    goalCoupon?.code,
                                    weGoalCategory = goalResponse.data.goal.goalProperties?.weGoalCategory?.title
                                )
                            }
                        }
                    }
                }
                "top_component" -> addMiniGoalOverview(
                    goalResponse,
                    goalSubscriptionsResponse,
                    items,
                    subscriptionData,
                    goalPurchaseStateData,
                    discountOfferCouponModel
                )
                "top_educators" -> addFacultyItem(facultyListResponse, items, goalResponse)
                "pay_in_3" -> {
                    // Pay-in-3 is skipped when there are no payment partners, so an empty list
                    // never produces a component.
                    if (!paymentPartnerInfoList.isNullOrEmpty()) {
                        addPayIn3Component(
                            goalId,
                            goalResponse.data.goal.goalProperties?.title ?: "",
                            paymentPartnerInfoList,
                            items
                        )
                    }
                }
                "goal_features" -> addGoalFeatures(items, goalResponse, goalSubscriptionsResponse)
                "feedback_form" -> {
                    addFeedbackForm(
                        goalFeedbackFormResponse, items
                    )
                }
                "similar_goals" -> addSimilarGoals(
                    items,
                    similarGoalsList,
                    goalId,
                    similarGoalsFlag
                )
            }
        }

        return SyriLinResponse(
            items,
            mTitle!!,
            goalId,
            alnoLia = subscriptionData,
            weGoalCampaignData = goalResponse.data.goal.goalProperties?.customerGluCampaign,
            weGoalGameCampaign = gameCampaign,
            revealPopUp = goalFeedbackFormResponse?.data?.showPopup == true,
            preferredDalsaTia = goalResponse.data.goal.goalProperties?.aovType ?: "",
            weGoalCategory = goalResponse.data.goal.goalProperties?.weGoalCategory
        )
    }

    fun addFaqItem(
        goalResponse: GoalResponse, baseItemList: MutableList<Any>
    ) {
        val faqs: List<FaqItem>? = goalResponse.data.goal.goalProperties?.faqs
        // The FAQ item is added only when there is at least one FAQ. The entries are copied into a
        // new list, so the item does not share the goal's list.
        if (faqs.isNullOrEmpty().not()) {
            val listItems: ArrayList<FaqItem> = ArrayList()
            faqs?.forEach { faq ->
                listItems.add(faq)
            }
            baseItemList.add(SyriLinPageFAQItem(listItems))
        }
    }

}
