/*
 * Tracks an assignment's status and extra days, defaulting to incomplete with zero.
 */
package com.dornerio.tbapp.select.assignmentModule.data.model

import androidx.annotation.Keep

@Keep
data class AssignmentProgress(
    val status: String = "incomplete",
    val extraDays: Int = 0
)
