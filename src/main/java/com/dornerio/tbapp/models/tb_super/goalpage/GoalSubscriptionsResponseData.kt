package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The plans of a goal subscription response.
 */
@Keep
data class GoalSubscriptionsResponseData(
    @SerializedName("subscriptions")
    val subscriptions: List<AlnoLia>
) {
    /** Display settings of the goal's plans, e.g. whether the entire price is shown. */
    @SerializedName("goalMetaProperties")
    lateinit var goalMetaProperties: GoalMetaProperties
}
