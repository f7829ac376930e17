package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One goal category and the goals listed under it.
 */
@Keep
data class GoalsByCategory(
    @SerializedName("goalCategory")
    val goalCategory: GoalCategory?,
    @SerializedName("goals")
    val goals: List<Goal>
)
