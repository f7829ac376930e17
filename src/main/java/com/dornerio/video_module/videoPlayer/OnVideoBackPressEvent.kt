package com.dornerio.video_module.videoPlayer

import androidx.annotation.Keep

/**
 * Posted on the event bus when the player's back button is pressed, with whether the player was
 * in landscape at the time.
 */
@Keep
data class OnVideoBackPressEvent(
    var isLandScape: Boolean = false
)
