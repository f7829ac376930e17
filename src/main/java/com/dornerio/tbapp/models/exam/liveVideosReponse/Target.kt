/*
 * Holds an underscore-prefixed id and a title, both non-null strings.
 */
package com.dornerio.tbapp.models.exam.liveVideosReponse

import androidx.annotation.Keep

@Keep
data class Target(
    val _id: String,
    val title: String
)
