/*
 * Holds one subsection's free and paid test counts and its ordering; tests is untyped, so readers
 * must cast it.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class Subsection(
    val freeTestCount: Int,
    val id: String,
    val name: String,
    val order: Int,
    val paidTestCount: Int,
    val tests: Any
)
