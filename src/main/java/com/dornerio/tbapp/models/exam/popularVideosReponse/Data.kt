package com.dornerio.tbapp.models.exam.popularVideosReponse

import androidx.annotation.Keep
import com.dornerio.tbapp.models.exam.liveVideosReponse.Video

/**
 * Reuses the Video type from the liveVideosReponse package rather than a type of its own, so
 * changes there change this payload too.
 */
@Keep
data class Data(
    val videos: List<Video>
)
