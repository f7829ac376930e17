package com.dornerio.tbapp.android.ui.common.activities.videoPlayer

import android.app.FragmentManager
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.dornerio.tbapp.R

/**
 * Plays one video in the player view of the given layout. Type 1 data is an HLS stream, anything
 * else is played from its url as is.
 */
class AppPlayer(view: View?, fragmentManager: FragmentManager?, videoPlayerData: VideoPlayerData) {

    private val playerView: PlayerView? = view?.findViewById(R.id.player_view)
    private var player: ExoPlayer? = null

    init {
        playerView?.let { playerView ->
            val mediaItemBuilder = MediaItem.Builder().setUri(videoPlayerData.url)
            if (videoPlayerData.playerType == 1) {
                mediaItemBuilder.setMimeType(MimeTypes.APPLICATION_M3U8)
            }
            player = ExoPlayer.Builder(playerView.context).build().also {
                it.setMediaItem(mediaItemBuilder.build())
                it.prepare()
                playerView.player = it
            }
        }
    }

    fun play() {
        player?.play()
    }

    fun pause() {
        player?.pause()
    }

    fun release() {
        playerView?.player = null
        player?.release()
        player = null
    }
}
