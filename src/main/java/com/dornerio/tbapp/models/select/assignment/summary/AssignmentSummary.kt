/*
 * Holds a summary reply as a success flag, a message, a time string and a SummaryData payload,
 * each defaulting to null.
 */
package com.dornerio.tbapp.models.select.assignment.summary

import androidx.annotation.Keep

@Keep
data class AssignmentSummary(
    val curTime: String? = null,
    val data: SummaryData? = null,
    val success: Boolean? = null,
    val message: String? = null
)
