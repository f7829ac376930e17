/*
 * Immutable record pairing two string ids with four Long positions for one video's playback
 * progress.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.galbeLix

import androidx.annotation.Keep

@Keep
data class VideoProgress(
    val eid: String,
    val pid: String,
    val videoStart:Long,
    val videoEnd:Long,
    val playStart:Long,
    val playEnd:Long
)
