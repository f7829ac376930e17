/*
 * Holds an _id, an ffId and a mo string list.
 */
package com.dornerio.tbapp.models.feedback

import androidx.annotation.Keep

@Keep
data class StudentResponseData(
    val _id: String,
    val ffId: String,
    val mo: ArrayList<String>
)
