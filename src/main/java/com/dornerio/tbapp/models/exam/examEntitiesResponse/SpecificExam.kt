/*
 * Holds an exam reference as an id paired with its title.
 */
package com.dornerio.tbapp.models.exam.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class SpecificExam(
    val id: String,
    val title: String
)
