package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep

/**
 * Goals grouped by category.
 */
@Keep
data class GoalsResponse(
    val success: Boolean = false,
    val data: GoalsResponseData? = null
)
