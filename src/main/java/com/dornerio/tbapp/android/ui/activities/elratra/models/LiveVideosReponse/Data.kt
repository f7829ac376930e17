/*
 * Wraps the list of Video entries held inside a LiveVideoResponse payload.
 */
package com.dornerio.tbapp.android.ui.activities.elratra.models.LiveVideosReponse

import androidx.annotation.Keep

@Keep
data class Data(
    val videos: List<Video>
)
