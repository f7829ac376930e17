/*
 * Wraps a list of videos; @Keep stops code shrinking from removing or renaming it.
 */
package com.dornerio.tbapp.models.exam.liveVideosReponse

import androidx.annotation.Keep

@Keep
data class Data(
    val videos: List<com.dornerio.tbapp.android.ui.activities.elratra.models.LiveVideosReponse.Video>
)
