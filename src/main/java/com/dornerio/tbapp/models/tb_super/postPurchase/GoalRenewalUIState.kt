package com.dornerio.tbapp.models.tb_super.postPurchase

import androidx.annotation.Keep
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubExpiryDataModel

/**
 * The renewal card of a goal dashboard: the goal, its renewal coupon, the texts shown and the
 * subscription's time left.
 */
@Keep
data class GoalRenewalUIState(
    val goalId: String,
    val goalName: String,
    val couponCode: String?,
    val isTrial: Boolean,
    val isExpiringin24Hrs: Boolean,
    val headerTitle: String,
    val mainTitle: String,
    val cta: String,
    val trialFooterTitle: String,
    val nonTrialFooterTitle: String,
    val subscriptionValidity: GoalSubExpiryDataModel
)
