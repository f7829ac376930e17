/*
 * Wraps a success flag, an optional message and a SimilarGoalsResponseData payload.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep

@Keep
data class SimilarGoalsResponse(
        val success: Boolean = false,
        val message: String? = "",
        val data: SimilarGoalsResponseData
)
