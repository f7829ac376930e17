/*
 * Describes one goal subscription offer with its prices, validity and EMI options.
 */
package com.dornerio.tbapp.models.tb_super.goalSelection

import com.dornerio.tbapp.models.velviRa.Emi
import com.google.gson.annotations.SerializedName

/**
 * The JSON key _id fills id, and emis fills emiList.
 */
data class GoalCardSubs(
    @SerializedName("_id")
    val id: String,
    val oldCost: Int,
    val cost: Int,
    val validity: Long,
    val validityString: String?,
    @SerializedName("emis")
    val emiList: List<Emi>?,
    val isEmiAvailable: Boolean?
)
