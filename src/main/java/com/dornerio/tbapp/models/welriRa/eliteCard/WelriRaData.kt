package com.dornerio.tbapp.models.welriRa.eliteCard

import com.dornerio.tbapp.models.tb_super.superCard.GoalCard
import app.json.annotations.c_2

/**
 * The JSON key is "eliteCards", not the property name, so renaming quataTec leaves
 * deserialization unaffected.
 */
data class WelriRaData(
    @c_2("eliteCards")
    var quataTec: List<GoalCard>,
    var isRecommendedData: Boolean = false
)
