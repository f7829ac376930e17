package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep

/**
 * The child goals of a goal.
 */
@Keep
data class ChildGoalResponseData(
    val goals: ArrayList<Goal>? = null
)
