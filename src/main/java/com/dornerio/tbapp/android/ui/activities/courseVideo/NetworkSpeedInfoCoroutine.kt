/*
 * Samples NetworkUtils data usage twice, 250 ms apart, and compares both readings with a threshold
 * taken from remote config. Any exception is printed and swallowed, so it never propagates to the
 * launching coroutine.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo

import android.widget.ImageView
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.video_module.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.errors.NetworkUtils

// Coroutine body launched from the fragment's initNetworkSpeedInfoBar: shows the
// balloon on the quality icon when both samples are below the configured minimum.
class NetworkSpeedInfoCoroutine(
    private val enabled: Boolean,
    private val fragment: CourseVideoFragment
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Returns before any measurement when the flag is off or when the view model reports
            // that the info should be skipped.
            if (!enabled || fragment.courseVideoViewModel.shouldSkipNetworkSpeedInfo())
                return

            // Converts the configured Kbps to bytes per second, since kilobits divided by 8 gives
            // kilobytes and times 1000 gives bytes. For example, 800 Kbps becomes 100 * 1000 =
            // 100000.
            val defaultBitRate =
                RemoteConfigManager2.getInstance().getVideoBufferMinSpeedKbps() / 8 * 1000L
            // This is null when the fragment has no view or the layout lacks the icon, and in that
            // case nothing is shown.
            val qualityIcon =
                fragment.view?.findViewById<ImageView?>(R.id.exo_quality_icon)

            val startSpeed = NetworkUtils.instance.measureDataUsage()
            // Spaces the two samples apart; one slow reading alone never triggers the balloon.
            delay(250)
            val endSpeed = NetworkUtils.instance.measureDataUsage()

            // Both samples must fall below the threshold. With a threshold of 100000, readings of
            // 90000 and 120000 do nothing.
            if (startSpeed < defaultBitRate && endSpeed < defaultBitRate) {
                if (fragment.balloonOf()?.o0() != true && qualityIcon != null) {
                    fragment.balloonOf()?.H0(qualityIcon)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
