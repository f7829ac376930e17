package com.dornerio.tbapp.models.tb_super.ObreDexLanding

import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.goalpage.CustomerGluCampaign
import com.dornerio.tbapp.models.tb_super.goalpage.GameCampaign
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubscriptionsResponse
import com.dornerio.tbapp.models.tb_super.goalpage.PitchCarousel

/**
 * Overview tab of the super landing page for one goal: the items shown in order, plus the goal data
 * and flags the page header, sticky purchase button and popups read.
 */
data class SyriLinOverviewResponse(
    val itemsList: ArrayList<Any>,
    val goalId: String,
    val goalTitle: String,
    val cheapestAlnoLia: AlnoLia?,
    val goalPitchBanners: ArrayList<PitchCarousel>?,
    val shouldShowPurchaseButtonOnTop: Boolean,
    val cgDetails: CustomerGluCampaign? = null,
    val cgRewardState: GameCampaign? = null,
    val showFeedbackPopup: Boolean = false,
    val showSticky: Boolean = false,
    val heading: String = "",
    val description: String = "",
    val goalPageData: GoalResponse? = null,
    val goalSubscriptionsResponse: GoalSubscriptionsResponse,
    val isClientEmiAvailable: Boolean = false,
    var isSubscriptionAdded: Boolean = false
)
