/*
 * Holds an underscore-prefixed id, a title and a Boolean isPrimary flag, all non-null.
 */
package com.dornerio.tbapp.models.exam.popularVideosReponse

import androidx.annotation.Keep

@Keep
data class Target(
    val _id: String,
    val isPrimary: Boolean,
    val title: String
)
