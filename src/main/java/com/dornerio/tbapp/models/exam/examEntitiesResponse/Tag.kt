/*
 * Labels something with an id, a name and a text type.
 */
package com.dornerio.tbapp.models.exam.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class Tag(
    val id: String,
    val name: String,
    val type: String
)
