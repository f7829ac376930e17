/*
 * Carries the six required, immutable attributes of a video player interaction event, and its
 * companion holds constant strings for speed and resolution changes.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes

import androidx.annotation.Keep

@Keep
data class VideoPlayerInteractionEventAttributes(
    val productID: String,
    val productName: String,
    val videoID: String,
    val type: String,
    val clickText: String,
    val productType: String
) {
    companion object {
        const val PLAYBACK_CHANGED_SPEED = "PlaybackSpeedChanged"
        const val RESOLUTION_CHANGED = "ResolutionChanged"
    }
}
