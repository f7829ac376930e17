package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.models.tb_super.goalpage.PitchCarousel
import com.dornerio.tbapp.models.tb_super.menu.GoalPageDataWithTabSequence
import com.dornerio.tbapp.models.tb_super.menu.PageTabItem
import com.dornerio.tbapp.models.tb_super.reviews.StudentReviews
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.prefs.SuperCouponSingleton
import app.config.GoalPromotionState
import app.config.GoalRepository
import goalstate.PurchaseStateTracker
import kotlinx.coroutines.withContext

// This file shows part of the ObreDexLandingRepo class: the page-info and page-sequence
// loaders, which combine goal, subscription, promotion and purchase data, plus small accessors.
class ObreDexLandingRepo : BaseRepo() {

    suspend fun getPageInfo(goalId: String): List<PageTabItem> = withContext(ioDispatcher) {
        val response = superCommonService.callPageInfo(goalId)
        // Tabs with isHidden null are kept; only an explicit true hides a tab. A missing response
        // or tab list gives an empty list.
        response?.data?.pageInfo?.tabs?.filter { it.isHidden != true }
            ?.sortedBy { it.position } ?: emptyList()
    }

    suspend fun getPageInfoWithTabSequence(goalId: String): GoalPageDataWithTabSequence = withContext(ioDispatcher) {
        // Once the superpack has been visited often enough, its banner is no longer shown
        val goalDetailsTable = superGoalsDao.getGoalTable(goalId)
        // The flag is true when the stored visit count is at or above the remote-config counter; a
        // goal with no stored row counts as 0 visits, so with a counter of 3 it stays false until
        // the third visit is recorded.
        val isHomeSummaryCardVisitedLessThanMax  = (goalDetailsTable?.superPackVisitedCount
            ?: 0) >= RemoteConfigManager2.getInstance().superpackShowBannerUiCounter

        val pageInfo = getPageInfo(goalId)
        val goalData = getGoalPageData(goalId)
        // The title is copied from goalProperties onto the goal before it is saved below, so the
        // saved goal carries the same title.
        goalData?.data?.goal?.goalTitle = goalData?.data?.goal?.goalProperties?.title

        goalData?.let {
            // The goal is saved only when the response succeeded and it differs from the current
            // goal id.
            if ((goalId != GoalRepository.getCurrentGoalId()) && it.success) {
                GoalRepository.saveGoal(it.data.goal)
            }
        }
        val customerClientCampaign = goalData?.data?.goal?.goalProperties?.customerGluCampaign
        val gameData = customerClientCampaign?.id?.let { gamificationRepo.getGameCampaign(it) }

        // A superpack goal shows a single banner carousel item in place of the configured pitch
        // carousel only while the flag above is false; after that the configured carousel is used.
        val iterator = if (goalData?.data?.goal?.goalProperties?.superpack?.isSuperpack == true && !isHomeSummaryCardVisitedLessThanMax) {
            val bannerUrl = goalData?.data?.goal?.goalProperties?.superpack?.banner ?: ""
            listOf(PitchCarousel(bannerUrl, null, null, null, null))
        } else {
            goalData?.data?.goal?.goalProperties?.pitchCarousel
        }

        // Items with a null or empty url are dropped, so a superpack goal with no banner url ends
        // up with an empty carousel.
        val pitchCarousel = iterator?.filter { item -> !item.url.isNullOrEmpty() }


        val subscriptionsObj = alnoLiaPageRepo.getSubscriptions(
            goalId,
            isFromDeeplink = false,
            isFromGoalPage = true,
            couponCode = null
        )
        val alnoLia = toAlnoLia(subscriptionsObj)
        // Null when the goal has no subscriptions.
        val subcriptionId = subscriptionsObj.data.subscriptions.getOrNull(0)


        val promoState = superCommonService.callGoalSaleBanner(goalId)
        // Promotion state is stored only on a successful response; a failed one leaves any earlier
        // value for this goal in place.
        if (promoState.success) {
            GoalPromotionState.setPromotionForGoal(goalId, promoState.data.promotionState)
        }

        val feedbackQuestions = superCommonService.getGoalFeedbackQuestions(goalId)

        // The purchase state is fetched unless both the coupon and the stored purchase state exist
        if (SuperCouponSingleton.getCoupon(goalId) != null && PurchaseStateTracker.getPurchaseState(goalId) != null) {
            if (PurchaseStateTracker.getPurchaseState(goalId) == null) {
                SuperCouponSingleton.getCoupon(goalId)
            }
        } else {
            // we don't already have it, fetch it.
            val response = superCommonRepo.getGoalPurchaseState(goalId)
            val data = response.data
            val couponObj = data.coupon
            val subTabObj = data.subscription
            // The purchase state is recorded only when showComponent is explicitly true and a
            // subscription is present.
            if ((data.showComponent == true) && subTabObj != null && (data.showComponent == true)) {
                PurchaseStateTracker.recordPurchaseState(data)
            }
        }

        val upscGoalIds = RemoteConfigManager2.getInstance().upscGoalIds

        // Whether the purchase-state request ran or not, the page data is built from the values
        // gathered above.
        return@withContext GoalPageDataWithTabSequence(
            pageInfo = pageInfo,
            data = goalData,
            customerClientCampaign,
            gameData,
            pitchCarousel = pitchCarousel?.let { ArrayList(it) },
            goalData?.data?.goal?.goalProperties?.showSticky ?: false,
            goalName = goalData?.data?.goal?.goalProperties?.heading
                ?: "",
            goalDescription = goalData?.data?.goal?.goalProperties?.description
                ?: "",
            alnoLia,
            !hasPendingRequest && !isLoading,
            shortVideoAlnoLia = subscriptionsObj,
            showZendaVo = goalData?.data?.goal?.goalProperties?.showZendaVo ?: false,
            subscription = subcriptionId,
            feedbackQuestions = feedbackQuestions,
            upscGoalIds = upscGoalIds,
            isClientEMIAvailable = goalData?.data?.goal?.goalProperties?.isClientEMIAvailable == true,
            isHomeSummaryCardVisitedLessThanMax = isHomeSummaryCardVisitedLessThanMax,
        )
    }



    fun addReview(list: MutableList<Any>, reviews: StudentReviews) {
        list.add(reviews)
    }

    fun getPageSequences(): MutableMap<String, String>? {
        return goalLabels
    }
}
