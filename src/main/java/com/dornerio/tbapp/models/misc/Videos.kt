/*
 * Wraps a VideoData payload with a success flag and a time string.
 */
package com.dornerio.tbapp.models.misc

import com.dornerio.tbapp.model.VideoData

import androidx.annotation.Keep

@Keep
data class Videos(
        val success: Boolean,
        val data: VideoData,
        val curTime: String
)
