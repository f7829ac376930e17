package com.dornerio.tbapp.models.tb_super.superCard

import com.google.gson.annotations.SerializedName

/**
 * Wraps the "quataTec" list. The field is non-null, so an empty list stands for no cards.
 */
data class SuperCardData(
    @SerializedName("quataTec")
    val quataTec: List<GoalCard>
)
