package com.dornerio.tbapp.models.preparationAnalysis

import androidx.annotation.Keep

/** The targets the student is enrolled in for AI analysis, and how many there are. */
@Keep
data class AITargetsList(
    val totalEnrolled: Int?,
    val targets: List<AITarget>?
) {
    @Keep
    data class AITarget(
        val targetId: String,
        val targetTitle: String
    )
}
