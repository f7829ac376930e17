/*
 * Identifies the primary exam that Properties refers to, by id and year, both strings.
 */
package com.dornerio.tbapp.android.ui.activities.testPassSeries.data.remote.response.testPassSpecificSeries

import androidx.annotation.Keep

@Keep
data class PrimaryExam(
    val id: String,
    val year: String
)
