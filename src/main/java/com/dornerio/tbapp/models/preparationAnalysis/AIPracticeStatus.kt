package com.dornerio.tbapp.models.preparationAnalysis

import androidx.annotation.Keep

/**
 * One AI practice of the student: the attempt (practice id, chapter it belongs to, when it was
 * made), the practice itself (title, question count) and how it went (questions completed,
 * accuracy, speed).
 */
@Keep
data class AIPracticeStatus(
    val response: Response?,
    val meta: Meta?,
    val summary: Summary?
) {
    @Keep
    data class Response(
        val pid: String?,
        val parentId: String?,
        val createdAt: String?
    )

    @Keep
    data class Meta(
        val title: String?,
        val totalQuestions: Int?
    )

    @Keep
    data class Summary(
        val completedQuestionsCount: Int?,
        val accuracy: Double?,
        val speed: Double?
    )
}
