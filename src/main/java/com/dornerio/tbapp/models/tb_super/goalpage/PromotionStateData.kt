/*
 * Wraps a single required PromotionState as the payload's only field.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep

@Keep
data class PromotionStateData(
        val promotionState: PromotionState
)
