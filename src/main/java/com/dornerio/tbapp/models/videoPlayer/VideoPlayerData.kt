package com.dornerio.tbapp.models.videoPlayer

/**
 * What the player plays: the url and how to play it (1 for a token-signed stream, 2 for a direct
 * url), with the YouTube id of a direct url.
 */
class VideoPlayerData(val url: String, val playerType: Int) {
    var youtudeId: String? = null
}
