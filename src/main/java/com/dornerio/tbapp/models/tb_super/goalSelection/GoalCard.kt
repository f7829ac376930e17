/*
 * Describes one goal card, with optional subscription, coupon and discount parts beside required
 * properties.
 */
package com.dornerio.tbapp.models.tb_super.goalSelection

import com.google.gson.annotations.SerializedName

/**
 * Gson reads id from the JSON key _id, and searchId and searchPage are var, so they can be set
 * after parsing.
 */
data class GoalCard(
    @SerializedName("_id") val id: String,
    val goalSubs: GoalCardSubs?,
    val coupon: GoalCardCoupon?,
    val discountPercent: Int?,
    val isSubscribed: Boolean,
    val properties: GoalCardProperties,
    var searchId: String?,
    var searchPage: String?
)
