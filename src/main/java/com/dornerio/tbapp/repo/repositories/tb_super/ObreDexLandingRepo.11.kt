package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.dynamicCoupons.ObreDexDiscountOfferCouponModel
import com.dornerio.tbapp.models.exam.examDetailResponse.ExamData
import com.dornerio.tbapp.models.misc.UIComponent
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinResponse
import com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage
import com.dornerio.tbapp.models.tb_super.goalpage.GameCampaign
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubscriptionsResponse
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.prefs.SuperCouponSingleton
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import com.dornerio.tbapp.repo.repositories.LessonsRepo
import com.dornerio.tbapp.repo.repositories.gamification.GamificationRepo
import com.dornerio.tbapp.repo.repositories.proficiencyTests.ProficiencyTestRepo
import goal.CourseClickListener
import app.config.GoalPromotionState
import app.config.GoalRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ObreDexLandingRepo : BaseRepo() {
    var goalSubscriptionsResponse: GoalSubscriptionsResponse? = null
    var isPageLoaded = false
    var isSubscriptionLoaded = false
    var examData: ExamData? = null

    private val alnoLiaPageRepo = AlnoLiaPageRepo()
    private val superCommonRepo = SuperCommonRepo()
    private val doubtsRepo = DoubtsRepo()
    private val proficiencyTestRepo = ProficiencyTestRepo()
    private val lessonsRepo = LessonsRepo()
    private val gamificationRepo by lazy { GamificationRepo() }

    private lateinit var goalLabels: Map<String, String>

    suspend fun getPageData(
        goalId: String,
        components: List<UIComponent>,
        goalLanguage: DalteViaLanguage,
        isUserLoggedIn: Boolean,
    ): SyriLinResponse = withContext(ioDispatcher) {

        // The tag stats are awaited at once because the subject and course ids below are derived
        // from them before any other call can start.
        val tagResponse = async {
            getGoalTagStats(goalId, goalLanguage)
        }.await()

        val tagIds = getSubjectIds(tagResponse)
        val courseIds = getCourseIds(tagResponse)

        val goalData = async {
            getGoalData(goalId)
        }.await()
        // The shared current goal is replaced only when this page is for a different goal and the
        // goal fetch succeeded, so a failed fetch keeps the previous goal.
        if (goalId != GoalRepository.currentGoalId) {
            if (goalData.success) {
                GoalRepository.currentGoal = goalData.data.goal
            }
        }

        val goalPromotionStateResponse = async {
            getGoalPromotionState(goalId)
        }.await()

        // The promotion state must be stored before the discount coupon is built further down,
        // since that step reads the "coupons" component state back from GoalPromotionState.
        if (goalPromotionStateResponse.success) GoalPromotionState.setGoalPromotionState(
            goalId,
            goalPromotionStateResponse.data.promotionState
        )

        // Faculty, course, test series, subject and ongoing series calls run in parallel and are
        // awaited only when the UI list is built; skipped components stay null.
        val facultyDeferred =
            async { getGoalFaculty(goalId) }
        val courseDeferred =
            // Condition to run API call of course only if course components are present
            if (isCourseComponentPresent(components) && courseIds.isNotEmpty()) {
                async { getGoalCourses(courseIds, goalId, goalLanguage) }
            } else { null }

        val testSeriesDeferred =
            // Condition to run API call of Test Series only if Test Series components are present
            if (isTestComponentPresent(components)) {
                async { getSelbeBex(goalId) }
            } else { null }

        val subjectsDeffered =
            if (isSyllabusComponentPresent(components)) {
                async { getGoalSubjects(goalId) }
            } else null

        val onGoingSeriesDeffered =
            if (isOngoingSeriesComponentPresent(components) && (!tagIds.isNullOrEmpty())) {
                async { getOngoingSeries(goalId, tagIds) }
            } else null

        val alnoLiaData =
            async { getGoalSubscriptions(goalId) }.await()

        val subscriptionData = getRegisteredTests(goalId)

        // Purchased State Down Here
        val purchaseDeferred =
            // Condition to run API call of Purchase data only if purchase components are present
            if (isPurchaseComponentPresent(components)) {
                // Coupons Logic
                // If in case, we have coupon available in Singleton, we won't make call or purchase data
                if (SuperCouponSingleton.findCouponForGoal(goalId) == null || CourseClickListener.getPurchaseState(
                        goalId
                    ) == null
                ) {

                    // A fresh purchase state is fetched when either the cached coupon or the
                    // cached purchase state for this goal is missing.
                    val purchaseData = superCommonRepo.getGoalPurchaseState(goalId)

                    val coupon = purchaseData.data.coupon

                    val subscription = purchaseData.data.subscription
                    // The pair is (purchase data, coupon) and at most one side is set. Purchase
                    // data wins when the component is shown and a subscription exists; otherwise a
                    // coupon is used if present.
                    if (purchaseData.data.showComponent == true && subscription != null) {
                        if (purchaseData.data.showComponent == true) {
                            CourseClickListener.savePurchaseState(
                                purchaseData.data
                            )
                        }
                        purchaseData.data to null
                    } else if (coupon != null) {
                        null to coupon
                    } else {
                        null to null
                    }
                } else {
                    // Both caches hold an entry here, and the cached purchase state is preferred
                    // over the cached coupon.
                    val purchaseData = CourseClickListener.getPurchaseState(goalId)
                    if (purchaseData == null) {
                        null to SuperCouponSingleton.findCouponForGoal(goalId)
                    } else {
                        purchaseData to null
                    }
                }
            } else {
                null to null
            }

        val allowedPartners =
            goalData.data.goal.goalProperties?.allowedPaymentPartners.getEnabledPartnersFromRawApi()

        // Only the first subscription is offered; an empty list gives null.
        val availableSubscription =
            alnoLiaData.data.subscriptions.getOrNull(0)

        // A discount coupon is built only when there is no purchased subscription id, a
        // subscription to price it against, and a coupon. The UI type falls back to "daily" when
        // it is null or empty.
        val discountCoupon = if (purchaseDeferred.first?.subscription?.id.isNullOrEmpty()) {
            if (availableSubscription != null && purchaseDeferred.second != null) {
                val couponValue = GoalPromotionState.getComponentStateItem("coupons")
                ObreDexDiscountOfferCouponModel(
                    purchaseDeferred.second!!,
                    availableSubscription.oldCost,
                    availableSubscription.cost,
                    availableSubscription.validity,
                    couponValue?.bgColors?.get(0),
                    couponValue?.image,
                    couponValue?.uiType.takeUnless { it.isNullOrEmpty() } ?: "daily",
                    couponValue?.title
                )
            } else null
        } else null
        // The sale banner is requested only when there is no purchase data, no coupon and no
        // discount coupon, so it never competes with an offer.
        val showTestDataDeferred =
            if (purchaseDeferred.second == null && discountCoupon == null && purchaseDeferred.first == null) {
                safeAsync { getSaleBanner(goalId) }
            } else null

        // safeAsync is used so the similar-goals result can be awaited at the end alongside the
        // other calls.
        val alsoLikeData = safeAsync {
            getSimilarGoals(goalId)
        }

        val customerGluCampaignDetails = goalData.data.goal.goalProperties?.customerGluCampaign
        val campaignId = customerGluCampaignDetails?.id
        // The game campaign is fetched only when the goal has campaign details with an id, and it
        // is awaited in line before continuing.
        val customerGluCampaign: GameCampaign? = if (
            customerGluCampaignDetails != null && campaignId != null
        ) {
            gamificationRepo.getGameCampaign(campaignId)
        } else null

        val goalFeedbackDeferred = if (isFeedbackComponentPresent(components)) {
            async { getGoalFeedbackQuestions(goalId) }
        } else null

        val isEmiAvailable = goalData.data.goal.goalProperties?.isClientEMIAvailable ?: false
        // With client EMI enabled, the first subscription is used if it already carries EMI data;
        // otherwise the EMI subscriptions are fetched and their first entry is used, which may be
        // null. Without EMI the plain first subscription is passed on.
        val availableEmiSubscription: AlnoLia? = if (isEmiAvailable) { // if emi is available at customer side
            if (availableSubscription?.emis.isNullOrEmpty()) { // if the subscription carries no emi data -> we need to hit api to fetch emi specific data
                safeAsync {
                    getEmiGoalSubscriptions(goalId)
                }.await()?.data?.subscriptions?.getOrNull(0)
            } else { // emi data already present on the subscription
                availableSubscription
            }
        } else availableSubscription

        // All deferred calls are awaited here, so a failure in any one of them surfaces when the
        // list is built.
        return@withContext generateUIListV2(
            goalId,
            components,
            testSeriesDeferred?.await(),
            goalData,
            subjectsDeffered?.await()?.data,
            onGoingSeriesDeffered?.await(),
            facultyDeferred.await(),
            courseDeferred?.await(),
            tagResponse,
            alnoLiaData,
            subscriptionData,
            purchaseDeferred.second,
            showTestDataDeferred?.await(),
            discountCoupon,
            purchaseDeferred.first,
            goalLanguage,
            alsoLikeData.await(),
            allowedPartners,
            isUserLoggedIn,
            customerGluCampaign,
            goalFeedbackDeferred?.await(),
            availableEmiSubscription
        )
    }
}
