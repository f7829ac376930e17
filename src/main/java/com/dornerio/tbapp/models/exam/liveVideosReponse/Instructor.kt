/*
 * Holds an instructor's id and name as plain non-null strings.
 */
package com.dornerio.tbapp.models.exam.liveVideosReponse

import androidx.annotation.Keep

@Keep
data class Instructor(
    val id: String,
    val name: String
)
