/*
 * Holds a specific exam's id and name as required strings.
 */
package com.dornerio.tbapp.models.exam.liveVideosReponse

import androidx.annotation.Keep

@Keep
data class SpecificExam(
    val id: String,
    val name: String
)
