/*
 * Wraps a YouTubePlayer obtained from the youtube_player fragment. init starts initialization with
 * this object as the listener. The player reference is stored only when onInitializationSuccess
 * delivers a non-null player, so pause, release and loadVideo do nothing until then. Once a player
 * is stored, those methods swallow any exception it throws.
 */
package videoplayer2

import android.app.FragmentManager
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerFragment
import com.dornerio.tbapp.models.videoPlayer.VideoPlayerData
import com.dornerio.video_module.R
import sk.b_2

class YoutubePlayerHolder(fragmentManager: FragmentManager?, private val playerData: VideoPlayerData?) :
    YouTubePlayer.OnInitializedListener {

    private var youTubePlayer: YouTubePlayer? = null
    init{
        val playerContainer: YouTubePlayerFragment =
            fragmentManager?.findFragmentById(R.id.youtube_player) as YouTubePlayerFragment
        playerContainer.initialize(
            "YOUR_YOUTUBE_API_KEY",
            this
        )
    }

    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider?,
        player: YouTubePlayer?,
        restored: Boolean
    ) {
        if (player != null) {
            player.b(false)
            youTubePlayer = player
        }
    }

    override fun onInitializationFailure(provider: YouTubePlayer.Provider?, result: b_2?) {

    }
    fun release(){
        youTubePlayer?.let {
            try {
                it.pause()
                it.release()
            }catch (e: Exception){
                //do nothing
            }
        }
    }
    fun pause(){
        youTubePlayer?.let {
            try {
                it.pause()
            }catch (e: Exception){
                //do nothing
            }
        }
    }

    fun loadVideo(){
        youTubePlayer?.let {
            try {
                // playerData or its youtudeId may be null, and that null is passed on to the
                // player as is.
                val youtubeId = playerData?.youtudeId
                it.c(youtubeId)
            }catch (e: Exception){
                //do nothing
            }
        }
    }
}
