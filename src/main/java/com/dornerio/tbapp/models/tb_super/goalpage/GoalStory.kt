/*
 * Two optional resource strings for before and after purchase, both null by default.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

data class GoalStory(
    val postPurchaseResource: String? = null,
    val prePurchaseResource: String? = null
)
