/*
 * Holds the list of Video items that PopularVideosResponse reaches through its data field.
 */
package com.dornerio.tbapp.android.ui.activities.elratra.models.PopularVideosReponse

import androidx.annotation.Keep

@Keep
data class Data(
    val videos: List<Video>
)
