package com.dornerio.video_module.videoPlayer

import android.os.Parcelable
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseVideoScreenAttributes
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * What ExoPlayerFragment / ExoPlayerDialogFragment read from "video_player_bundle_new": the video of
 * a lesson of a parent (course) entity, the attributes of its screen event, and whether the player
 * starts playing at once, plays a downloaded copy, and shows the full-screen icon.
 */
@Parcelize
data class SimpleExoBundle(
    val parentId: String,
    val parentType: String,
    val lessonId: String?,
    val videoId: String?,
    val courseVideoScreenAttributes: CourseVideoScreenAttributes?,
    val playWhenReady: Boolean,
    val isOffline: Boolean,
    val fullScreenIcon: Boolean
) : Parcelable {
    /** Whether the player shows its report icon. */
    @IgnoredOnParcel
    var reportIcon: Boolean = false

    /** Whether the player keeps playing when the screen pauses (picture-in-picture). */
    @IgnoredOnParcel
    var handleInPiP: Boolean = false
}
