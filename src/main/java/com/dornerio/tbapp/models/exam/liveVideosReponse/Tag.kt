/*
 * Groups id, name and type strings; none may be null.
 */
package com.dornerio.tbapp.models.exam.liveVideosReponse

import androidx.annotation.Keep

@Keep
data class Tag(
    val id: String,
    val name: String,
    val type: String
)
