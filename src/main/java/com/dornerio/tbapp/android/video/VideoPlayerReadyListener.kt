/*
 * When the player reports it is ready, passes the player and the stored video id to
 * VideoActivity.loadVideoIntoPlayer; a null id leaves the player untouched.
 */
package com.dornerio.tbapp.android.video

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener

class VideoPlayerReadyListener(
        private val videoId: String?,
        private val activity: VideoActivity,
        private val player: YouTubePlayer
) : AbstractYouTubePlayerListener() {
    override fun onReady() {
        videoId?.run {
            activity.loadVideoIntoPlayer(player, this)
        }
    }

}
