/*
 * Relays YouTube player callbacks to CourseVideoFragment and its view models. Readiness loads the
 * video, and state changes drive start and end time reporting, buffering reports and end-of-video
 * handling. The duration and current-second callbacks store playback progress in
 * courseVideoViewModel. The start checks in onReady and on PLAYING read those stored values, so
 * their outcome depends on what those callbacks last wrote.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo

import com.pierfrancescosoffritti.androidyoutubeplayer.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener

class CourseVideoPlayerListener(
    private val fragment: CourseVideoFragment,
    private val player: YouTubePlayer,
    private val videoId: String
) : AbstractYouTubePlayerListener() {

    override fun onReady() {
        fragment.loadVideoIntoPlayer(player, videoId)
        fragment.TAG
        // Starts from the beginning only when the stored second is 0 and the stored duration is
        // not 0. With second 0 and duration 300 it restarts; with second 0 and duration 0 it does
        // not.
        if (fragment.courseVideoViewModel.currentSecond() == 0f &&
            fragment.courseVideoViewModel.currentSecond() != fragment.courseVideoViewModel.videoDuration())
            fragment.startFromBeginning()
    }

    override fun onStateChange(state: PlayerConstants.PlayerState) {
        when (state) {
            PlayerConstants.PlayerState.UNKNOWN -> fragment.TAG
            PlayerConstants.PlayerState.UNSTARTED -> fragment.TAG

            PlayerConstants.PlayerState.PLAYING -> {
                fragment.TAG
                // Playback counts as resumed only past second 0 and short of the stored duration.
                // Second 12.5 of 300 calls onPlaybackStarted; second 300 of 300 does not.
                if (fragment.courseVideoViewModel.currentSecond() > 0f &&
                    fragment.courseVideoViewModel.currentSecond() != fragment.courseVideoViewModel.videoDuration()
                )
                    fragment.onPlaybackStarted()
                // Start time is sent on every PLAYING state, whether or not onPlaybackStarted ran,
                // and it uses the fragment's playbackPosition rather than the stored second.
                fragment.galbeLixViewModel.sendStartTime(fragment.playbackPosition)
            }

            PlayerConstants.PlayerState.PAUSED -> {
                fragment.TAG
                // Pairs with the start time sent on PLAYING.
                fragment.galbeLixViewModel.sendEndTime(fragment.playbackPosition)
            }

            PlayerConstants.PlayerState.BUFFERING -> {
                fragment.TAG
                // Reports the stored second truncated to whole seconds, so 12.9 becomes 12.
                fragment.courseVideoViewModel.onVideoBuffering(
                    fragment.videoUrl,
                    fragment.topicId,
                    fragment.isLandScape(),
                    fragment.sourceType,
                    fragment.courseVideoViewModel.currentSecond().toLong()
                )
            }

            PlayerConstants.PlayerState.VIDEO_CUED -> fragment.TAG
            PlayerConstants.PlayerState.ENDED -> {
                fragment.TAG
                // Rewinds to 0 and pauses before the fragment is told, so the player is left at
                // the start rather than at the end.
                player.seekTo(0f)
                player.pause()
                fragment.onVideoEnded()
            }
        }
    }

    override fun onVideoDuration(duration: Float) {
        // This stored duration is what onReady and PLAYING compare the current second against.
        fragment.courseVideoViewModel.setVideoDuration(duration)
        fragment.TAG
        StringBuilder().append("loadVideo: onVideoDuration: ").append(duration)
    }

    override fun onCurrentSecond(second: Float) {
        // The latest value feeds the start checks and the buffering report above.
        fragment.courseVideoViewModel.setCurrentSecond(second)
    }
}
