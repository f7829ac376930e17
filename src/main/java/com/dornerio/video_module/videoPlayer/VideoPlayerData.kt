package com.dornerio.video_module.videoPlayer

/**
 * What the player plays: the url and how to play it, the video's size, where to start (ms),
 * whether it is live now and its duration.
 */
class VideoPlayerData(
    val url: String?,
    val playerType: Int = 0,
    val videoHeight: Int = 0,
    val videoWidth: Int = 0,
    val watchProgress: Long = 0,
    val isLiveNow: Boolean = false,
    val duration: Long? = null
)
