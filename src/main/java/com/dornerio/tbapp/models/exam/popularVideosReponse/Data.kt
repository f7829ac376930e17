/*
 * Wraps the list of Video objects carried inside a PopularVideosResponse.
 */
package com.dornerio.tbapp.models.exam.popularVideosReponse

import androidx.annotation.Keep
import com.dornerio.tbapp.android.ui.activities.elratra.models.LiveVideosReponse.Video

@Keep
data class Data(
    val videos: List<Video>
)
