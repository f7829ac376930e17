/*
 * Immutable pair of instructor id and name, compared by value.
 */
package com.dornerio.tbapp.models.exam.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class Instructor(
    val id: String,
    val name: String
)
