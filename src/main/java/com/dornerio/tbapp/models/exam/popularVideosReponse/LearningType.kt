/*
 * Same id-and-name shape as Instructor, but a distinct class, so they never compare equal.
 */
package com.dornerio.tbapp.models.exam.popularVideosReponse

import androidx.annotation.Keep

@Keep
data class LearningType(
    val id: String,
    val name: String
)
