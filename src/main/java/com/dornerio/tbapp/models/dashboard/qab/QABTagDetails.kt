/*
 * Describes an entry's tag label and its two gradient color strings.
 */
package com.dornerio.tbapp.models.dashboard.qab

import androidx.annotation.Keep

@Keep
data class QABTagDetails constructor(
    val title: String,
    val startColor: String,
    val endColor: String,
)
