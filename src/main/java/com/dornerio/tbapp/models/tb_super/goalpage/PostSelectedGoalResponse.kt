/*
 * Wraps a success flag, an optional message and a required string payload.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep

@Keep
data class PostSelectedGoalResponse(
        val success: Boolean = false,
        val message: String? = "",
        val data: String
)
