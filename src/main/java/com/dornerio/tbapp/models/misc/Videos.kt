package com.dornerio.tbapp.models.misc

import androidx.annotation.Keep

@Keep
data class Videos(
        val success: Boolean,
        val data: VideoData,
        val curTime: String
)
