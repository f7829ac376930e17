/*
 * Holds goals grouped by category from a response; the list itself may be null.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep

@Keep
data class GoalsResponseData(
    val categoryGoals: List<GoalsByCategory>?
)
