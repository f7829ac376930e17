package com.dornerio.tbapp.android.ui.common.activities.videoPlayer

/**
 * What the player plays: the url and how to play it (1 for a token-signed HLS stream, 2 for a
 * direct url), with an optional title.
 */
class VideoPlayerData(val url: String, val playerType: Int) {
    var title: String? = null
}
