/*
 * Top-level result with a success flag, a message, a curTime string and the Data that holds the
 * videos.
 */
package com.dornerio.tbapp.android.ui.activities.elratra.models.PopularVideosReponse

import androidx.annotation.Keep

@Keep
data class PopularVideosResponse(
    val curTime: String,
    val data: Data,
    val message: String,
    val success: Boolean
)
