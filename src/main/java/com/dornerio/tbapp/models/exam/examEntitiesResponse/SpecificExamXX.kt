/*
 * Holds an exam reference as an id paired with a name.
 */
package com.dornerio.tbapp.models.exam.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class SpecificExamXX(
    val id: String,
    val name: String
)
