/*
 * Holds an exam's id and name as non-null strings, preserved by @Keep.
 */
package com.dornerio.tbapp.models.exam.liveVideosReponse

import androidx.annotation.Keep

@Keep
data class Exam(
    val id: String,
    val name: String
)
