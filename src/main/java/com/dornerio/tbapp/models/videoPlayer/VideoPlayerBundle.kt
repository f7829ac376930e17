package com.dornerio.tbapp.models.videoPlayer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A video to play: its url and hosting medium, with its HLS stream and YouTube id when it has
 * them.
 */
@Parcelize
data class VideoPlayerBundle(
    val url: String,
    val hostingMedium: String,
    val m3u8: String,
    val ytid: String
) : Parcelable
