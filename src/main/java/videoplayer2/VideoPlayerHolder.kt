/*
 * Sets up and drives one video player inside rootView's player_view container, chosen by
 * data.hostingMedium. A value of 1 inflates an ExoPlayer layout and wraps the container in
 * VideoPlayerHelper; 2 inflates a YouTube layout and builds a YoutubePlayerHolder. Setup happens
 * once, in init, so play, pause and release act only on the player created there. Any other
 * hostingMedium value leaves both players null, and those calls then do nothing.
 */
package videoplayer2

import android.app.FragmentManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dornerio.tbapp.models.videoPlayer.VideoPlayerData
import com.dornerio.video_module.R

class VideoPlayerHolder(
    private val rootView: View?,
    private val fragmentManager: FragmentManager?,
    private var data : VideoPlayerData
) {

    private var appExoPlayer: VideoPlayerHelper? = null
    private var appYoutubePlayer: YoutubePlayerHolder? = null

    init {
        when (data.hostingMedium) {
            1 -> { // exo player
                setupExoPlayer()
            }
            2 -> { //Youtube Player
                setupYoutubePlayer()
            }
        }
    }

    /**
     * Holds the most recently inflated layout, so the next inflatePlayer call can detach it from
     * its parent first.
     */
    lateinit var child: View

    fun release(){
        appYoutubePlayer?.release()
        appExoPlayer?.release()
    }

    fun inflatePlayer(layout : Int): ViewGroup {
        if (::child.isInitialized) (child.getParent() as ViewGroup).removeView(child)
        val playerContainer = rootView?.findViewById<View>(R.id.player_view) as ViewGroup
        playerContainer.removeAllViews()
        try {
            val inflater: LayoutInflater =
                rootView?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflating with a null parent drops the layout's own root params, so the MATCH_PARENT
            // by WRAP_CONTENT params given to addView below apply.
            val v: View = inflater.inflate(layout, null)
            child = v
            playerContainer.addView(
                child, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        } catch (ex: Exception) {
        }
        return playerContainer
    }

    fun setupExoPlayer() {
        appExoPlayer = VideoPlayerHelper(inflatePlayer(R.layout.inflate_exo_player))
    }

    fun setupYoutubePlayer() {
        inflatePlayer(R.layout.inflate_youtube_player)
        // inflatePlayer runs first so the YouTube layout is in place before YoutubePlayerHolder's
        // init looks up the youtube_player fragment.
        appYoutubePlayer = YoutubePlayerHolder(fragmentManager, data)
    }

    fun pause(){
        appYoutubePlayer?.pause()
        appExoPlayer?.stopPlayback()
    }

    fun play(){
        when(data.hostingMedium){
            // ExoPlayer starts from position 0; a null url skips playback.
            1 ->{data.url?.let { appExoPlayer?.play(it, 0L) }}
            2 ->{appYoutubePlayer?.loadVideo()}
        }
    }
}
