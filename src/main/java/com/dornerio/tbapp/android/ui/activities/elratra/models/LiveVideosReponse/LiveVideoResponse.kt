/*
 * Top-level response holding a time string, a Data with videos, a message and a success flag.
 */
package com.dornerio.tbapp.android.ui.activities.elratra.models.LiveVideosReponse

import androidx.annotation.Keep

@Keep
data class LiveVideoResponse(
    val curTime: String,
    val data: Data,
    val message: String,
    val success: Boolean
)
