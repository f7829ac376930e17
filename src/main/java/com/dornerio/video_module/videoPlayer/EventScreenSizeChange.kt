/*
 * Holds one mutable full-screen flag, false by default, kept by @Keep.
 */
package com.dornerio.video_module.videoPlayer

import androidx.annotation.Keep

@Keep
data class EventScreenSizeChange(

	var	isFullScreen : Boolean = false
)
