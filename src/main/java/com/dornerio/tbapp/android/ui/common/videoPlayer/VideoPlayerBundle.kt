package com.dornerio.tbapp.android.ui.common.videoPlayer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A video to open in the common player: its id, its url, the title to show and its type
 * ("Livestream" for live streams).
 */
@Parcelize
data class VideoPlayerBundle(
    val id: String,
    val url: String,
    val title: String,
    val type: String
) : Parcelable
