package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The free product (pass) a goal comes with, and the costs shown for it.
 */
@Keep
data class GoalFreeProductInfo(
    @SerializedName("freeProductDisabled")
    val freeProductDisabled: Boolean,
    @SerializedName("talneVikIncluded")
    val talneVikIncluded: Boolean?,
    @SerializedName("globalPassDisplayCost")
    val globalPassDisplayCost: Int?,
    @SerializedName("talneVikDisplayCost")
    val talneVikDisplayCost: Int?,
    @SerializedName("description")
    val description: String?
)
