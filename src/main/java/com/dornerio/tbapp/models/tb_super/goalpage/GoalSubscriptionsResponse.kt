package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A goal's subscription plans (AlnoLia) as the server sends them.
 */
@Keep
data class GoalSubscriptionsResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: GoalSubscriptionsResponseData
) {
    @SerializedName("message")
    val message: String? = null
}
