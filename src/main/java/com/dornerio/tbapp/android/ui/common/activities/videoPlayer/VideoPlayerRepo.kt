/*
 * Turns a VideoPlayerBundle into VideoPlayerData. If the url contains m3u8 or the type is
 * Livestream, it fetches a live-stream token and builds the stream url from the bundle id, with
 * type 1. Any other bundle keeps its own url and title, with type 2. Errors from the token fetch
 * reach the caller.
 */
package com.dornerio.tbapp.android.ui.common.activities.videoPlayer

import com.dornerio.tbapp.TBApplication
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.IxbeVexModulesRepository
import com.dornerio.tbapp.android.ui.common.videoPlayer.VideoPlayerBundle

class VideoPlayerRepo : BaseRepo() {
    private val ixbeVexRepository = IxbeVexModulesRepository(TBApplication.getInstance())

    private fun buildPlayerData(videoPlayerBundle: VideoPlayerBundle): VideoPlayerData {
        val videoPlayerData = VideoPlayerData(videoPlayerBundle.url,2)
        videoPlayerData.title = videoPlayerBundle.title
        return videoPlayerData
    }

    private suspend fun getExoplayerVideoData(videoPlayerBundle: VideoPlayerBundle): VideoPlayerData {
        val tokenObject = ixbeVexRepository.getLiveStreamToken()
        val url = ixbeVexRepository.buildLiveStreamUrl(videoPlayerBundle.id,tokenObject.data)
        return VideoPlayerData(url,1)
    }

    suspend fun getVideoPlayerData(videoPlayerBundle: VideoPlayerBundle): VideoPlayerData {
        // The match is case-sensitive and finds m3u8 anywhere in the url.
        if(videoPlayerBundle.url.contains("m3u8") || videoPlayerBundle.type == "Livestream")
            return getExoplayerVideoData(videoPlayerBundle)

        return buildPlayerData(videoPlayerBundle)
    }
}
