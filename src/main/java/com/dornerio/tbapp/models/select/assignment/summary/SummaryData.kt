/*
 * Wraps a single optional Summary, which is null by default.
 */
package com.dornerio.tbapp.models.select.assignment.summary

import androidx.annotation.Keep

@Keep
data class SummaryData(
    val summary: Summary? = null
)
