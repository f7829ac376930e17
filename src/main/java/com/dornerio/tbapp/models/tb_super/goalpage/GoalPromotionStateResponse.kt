/*
 * Wraps a promotion state reply: success flag, optional message and required data.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep

@Keep
data class GoalPromotionStateResponse(
    val success: Boolean = false,
    val message: String? = "",
    val data: PromotionStateData
)
