/*
 * Describes a subsection by id, name, order and its free and paid test counts.
 */
package com.dornerio.tbapp.models.exam.examEntitiesResponse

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
