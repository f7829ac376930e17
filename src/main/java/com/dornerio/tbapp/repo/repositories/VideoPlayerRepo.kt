/*
 * Chooses how a video is played from its bundle. Stream URLs or Livestream content get a URL built
 * from a freshly fetched token, and anything else uses the bundle's own URL and ytid.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.videoPlayer.VideoPlayerBundle
import com.dornerio.tbapp.models.videoPlayer.VideoPlayerData
import com.dornerio.tbapp.network.BaseRepo

class VideoPlayerRepo: BaseRepo() {
    private val ixbeVexModulesRepository = IxbeVexModulesRepository()

    private suspend fun getExoplayerVideoData(videoPlayerBundle: VideoPlayerBundle): VideoPlayerData {
        // A token is requested on every call, and its data is combined with the bundle's m3u8
        // field, not its url.
        val tokenObject = ixbeVexModulesRepository.getLiveStreamToken()
        val url =
            ixbeVexModulesRepository.buildLiveStreamUrl(videoPlayerBundle.m3u8, tokenObject.data)
        return VideoPlayerData(url, 1)
    }

    suspend fun getPlayerData(videoPlayerBundle: VideoPlayerBundle): VideoPlayerData {
        // A url containing "m3u8" or a "Livestream" hosting medium takes the token path with value
        // 1; otherwise value 2 is returned.
        return if (videoPlayerBundle.url.contains("m3u8")
            || videoPlayerBundle.hostingMedium == "Livestream"
        )
            getExoplayerVideoData(videoPlayerBundle)
        else buildUrlPlayerData(videoPlayerBundle)
    }

    private fun buildUrlPlayerData(videoPlayerBundle: VideoPlayerBundle): VideoPlayerData {
        return VideoPlayerData(videoPlayerBundle.url, 2).apply {
            youtudeId = videoPlayerBundle.ytid
        }
    }
}
