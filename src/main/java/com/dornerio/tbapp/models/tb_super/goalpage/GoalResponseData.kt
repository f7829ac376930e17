/*
 * Holds the single Goal object carried as the data of a GoalResponse.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep

@Keep
data class GoalResponseData(
    val goal: Goal
)
