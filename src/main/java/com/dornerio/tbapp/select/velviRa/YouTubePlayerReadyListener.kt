package com.dornerio.tbapp.select.velviRa

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener

/**
 * Loads the course video into the player once the player is ready.
 */
class YouTubePlayerReadyListener(
    private val fragment: VelviRaFragment,
    private val player: YouTubePlayer,
    private val videoId: String
) : AbstractYouTubePlayerListener() {

    override fun onReady() {
        fragment.loadVideoIntoPlayer(player, videoId)
    }
}
