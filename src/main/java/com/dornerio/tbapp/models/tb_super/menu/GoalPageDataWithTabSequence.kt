/*
 * Groups the data for one goal page into a single value object: a list giving the tab sequence,
 * several separate response objects, and display flags. As a data class, it derives equality, copy
 * and toString from all nineteen constructor properties.
 */
package com.dornerio.tbapp.models.tb_super.menu

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.response.GetGoalFeedbackQuestionsResponse
import com.dornerio.tbapp.models.tb_super.goalpage.CustomerGluCampaign
import com.dornerio.tbapp.models.tb_super.goalpage.GameCampaign
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubscriptionsResponse
import com.dornerio.tbapp.models.tb_super.goalpage.PitchCarousel

import java.util.ArrayList

/**
 * The first five properties and goalSubscriptionsResponse have no defaults, so callers must pass
 * them. Most of the rest are var, so they can be changed after construction. showSticky defaults
 * to true, and the nullable heading and description default to an empty string rather than null.
 */
data class GoalPageDataWithTabSequence(
    val sequence: List<PageTabItem>?,
    val goalPageData: GoalResponse?,
    val cgDetails: CustomerGluCampaign?,
    val cgRewardState: GameCampaign?,
    val goalPitchBanners : ArrayList<PitchCarousel>?,
    var showSticky : Boolean? = true,
    var heading:String? = "",
    var description:String? = "",
    var cheapestAlnoLia: AlnoLia? = null,
    var shouldShowPurchaseButtonOnTop : Boolean = false,
    var isSubscriptionAdded: Boolean = false,
    var goalSubscriptionsResponse: GoalSubscriptionsResponse,
    var showZendaVo: Boolean? = false,
    var recommendedSub : AlnoLia? = null,
    var feedBackForm : GetGoalFeedbackQuestionsResponse? = null,
    var upscGoalIds: String = "",
    val isClientEmiAvailable: Boolean = false,
    val highlightSuperPack: Boolean = false,
    val goalCategory: String = ""
)
