package app.player.events

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.dornerio.video_module.R
import com.dornerio.video_module.videoPlayer.VideoPlayerData
import de.greenrobot.event.EventBus

/**
 * The ExoPlayer of a player screen: plays playerData's url in a PlayerView put into the screen's
 * player_view container, and reports playback states (2 buffering, 3 ready, 4 ended) through
 * onSpeedChanged, video sizes and errors to the listener, and start/stop on the event bus.
 */
class PlayerController(
    view: View?,
    fragmentManager: FragmentManager,
    val playerData: VideoPlayerData,
    interactionData: VideoInteractionData,
    activity: FragmentActivity
) : Player.Listener {

    private val exoPlayer: ExoPlayer = ExoPlayer.Builder(activity).build()
    private val playerView = PlayerView(activity)
    private var listener: PlayerEventListener? = null
    private var isLive = false

    /** The last position read from the player, in ms. */
    var position: Long? = null
        private set

    init {
        playerView.player = exoPlayer
        view?.findViewById<FrameLayout>(R.id.player_view)?.addView(playerView)
        exoPlayer.addListener(this)
    }

    /** The player's volume in percent. */
    val volume: Int
        get() = (exoPlayer.volume * 100).toInt()

    fun setMuted(muted: Boolean) {
        exoPlayer.volume = if (muted) 0f else 1f
    }

    fun setLive(live: Boolean) {
        isLive = live
    }

    fun addSeekListener(listener: PlayerEventListener) {
        this.listener = listener
    }

    fun refreshPosition() {
        position = exoPlayer.currentPosition
    }

    fun showControls() {
        playerView.showController()
    }

    /** Plays playerData's url from startPosition (ms); a live stream starts at its live edge. */
    fun play(playWhenReady: Boolean, startPosition: Long) {
        load(playerData.url, startPosition)
        exoPlayer.playWhenReady = playWhenReady
    }

    /** Loads url again at the given position (ms) and plays it. */
    fun onVideoEnded(url: String, savedPosition: Long?) {
        load(url, savedPosition ?: 0L)
        exoPlayer.play()
    }

    /** Stops playback where it is, keeping the position (the screen went away or another player opens). */
    fun resume() {
        refreshPosition()
        exoPlayer.pause()
    }

    /** In fullscreen (picture-in-picture) the controls are not shown. */
    fun setFullscreen(fullscreen: Boolean) {
        playerView.useController = !fullscreen
    }

    fun release() {
        refreshPosition()
        exoPlayer.removeListener(this)
        exoPlayer.release()
    }

    private fun load(url: String?, startPosition: Long) {
        exoPlayer.setMediaItem(MediaItem.fromUri(url ?: ""))
        if (isLive) exoPlayer.seekToDefaultPosition() else exoPlayer.seekTo(startPosition)
        exoPlayer.prepare()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        listener?.onSpeedChanged(playbackState)
        if (playbackState == Player.STATE_ENDED) listener?.onVideoEnded()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        refreshPosition()
        if (isPlaying) listener?.onVideoStarted()
        EventBus.getDefault().post(EventPlayPause(isPlaying))
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        listener?.onDimensionsChanged(videoSize.width, videoSize.height)
    }

    override fun onPlayerError(error: PlaybackException) {
        listener?.onErrorMessage(error.message)
    }
}
