package com.dornerio.tbapp.models.testSeriesSections.models

import androidx.annotation.Keep

/**
 * The answer to registering for a live test, posted to the live test list once it arrives; the
 * registered test's id, name, targets and totals fill the share dialog.
 */
@Keep
data class PostRegisterTestResponse(
    val success: Boolean,
    val isQuiz: Boolean = false,
    val tId: String = "",
    val name: String = "",
    val target: List<Target>? = null,
    val totalMarks: String = "",
    val totalTime: String = "",
    val totalQuestionCount: String = ""
)
