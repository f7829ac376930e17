/*
 * Top-level payload whose sequence field carries the raw entry details.
 */
package com.dornerio.tbapp.models.dashboard.qab

import androidx.annotation.Keep

@Keep
data class QABResponse(
    val sequence: ArrayList<QABDetails>,
)
