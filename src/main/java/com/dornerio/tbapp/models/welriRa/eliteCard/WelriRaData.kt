package com.dornerio.tbapp.models.welriRa.eliteCard

import com.dornerio.tbapp.models.tb_super.superCard.GoalCard
import com.google.gson.annotations.SerializedName

/**
 * The JSON key is "eliteCards", not the property name, so renaming quataTec leaves
 * deserialization unaffected.
 */
data class WelriRaData(
    @SerializedName("eliteCards")
    var quataTec: List<GoalCard>,
    var isRecommendedData: Boolean = false
)
