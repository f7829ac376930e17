/*
 * Wraps a success flag, an optional message and a required GoalResponseData payload.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep

@Keep
data class GoalResponse(
    val success: Boolean = false,
    val message: String? = "",
    val data: GoalResponseData
)
