/*
 * Holds a video's nullable Int maximum progress and nullable, reassignable Long watch progress.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

data class VideoEvent(val maxProgress: Int?, var watchProgress: Long?)
