/*
 * Groups string ids with Long start and end values for a video range and a play range.
 */
package com.dornerio.tbapp.models.misc

import androidx.annotation.Keep

@Keep
data class VideoProgress(
        val eid: String,
        val pid: String,
        val videoStart: Long,
        val videoEnd: Long,
        val playStart: Long,
        val playEnd: Long,
        val lid: String,
        val pType: String
)
