package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep

/**
 * The goal's category as "weGoalCategory" in the goal properties carries it.
 */
@Keep
data class GoalCategory(
    val title: String?,
    val id: String? = null,
    val logo: String? = null
)
