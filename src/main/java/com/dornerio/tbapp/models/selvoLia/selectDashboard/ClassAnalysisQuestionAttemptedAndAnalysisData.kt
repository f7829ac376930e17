package com.dornerio.tbapp.models.selvoLia.selectDashboard

import androidx.annotation.Keep

/**
 * The class analysis card: questions the student attempted and their accuracy (percent), the
 * batch's figures beside them, and the comparison lines (HTML) shown when showComparison is set.
 */
@Keep
data class ClassAnalysisQuestionAttemptedAndAnalysisData(
    val myQuestionAttemptedCount: Int,
    val batchInBatchQuestionAttmptedCount: Int,
    val myAccuracy: Double,
    val batchInBatchAccuracy: Double,
    val questionComparison: String?,
    val accuracyComparison: String?,
    val showComparison: Boolean
)
