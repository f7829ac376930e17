package com.dornerio.tbapp.models.tb_super.purchase

import androidx.annotation.Keep

/**
 * Response of the goal purchase-state request: the pending purchase of a goal, if any.
 */
@Keep
data class GoalPurchaseStateResponse(
    val success: Boolean = false,
    val message: String? = "",
    val data: GoalPurchaseStateData? = null
)
