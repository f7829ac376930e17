/*
 * Carries two counts held as nullable strings; @Keep stops shrinking tools from removing or
 * renaming it.
 */
package com.dornerio.tbapp.models.scholarshipTest

import androidx.annotation.Keep

@Keep
data class ScholarshipStats(
    val attendedCount: String?,
    val scholarsWon: String?
)
