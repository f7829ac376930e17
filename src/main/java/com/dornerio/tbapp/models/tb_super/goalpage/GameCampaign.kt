/*
 * Models a game campaign exchanged through Gson, with nullable texts, animations, coupon, expiry
 * and deeplink; the field-targeted annotation lets Gson map skipSessions to its JSON key.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import com.google.gson.annotations.SerializedName

data class GameCampaign(
    val campaignId: String,
    val campaignType: String,
    val isHidden: Boolean? = true,
    val userType: String,
    val prePlayLottie: String?,
    val prePlayText: String?,
    val postPlayLottie: String?,
    val postPlayText: String?,
    val rewardWon: Boolean,
    val coupon: CgCouponDetails?,
    val expiresOn: String?,
    // serialized under the key "sessions"
    @field:SerializedName("sessions")
    val skipSessions: Int,
    val deeplink: String?
)
