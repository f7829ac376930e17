/*
 * Turns each CABundle launch event from the profile module's channel into a start of the
 * current-affairs screen, opened on a fixed tab with a quiz and the bundle's date; any other
 * payload is skipped.
 */
package app.channel

import profile.ProfileModule
import com.dornerio.tbapp.android.current_affairs.CurrentAffairsActivity
import com.dornerio.tbapp.android.current_affairs.CurrentAffairsStartBundleWrapper
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.models.bundles.CABundle

internal object CaModuleChannelHandler {
    suspend fun handle() {
        for (caModuleLaunchEvent in ProfileModule.channel) {
            val launchContext = caModuleLaunchEvent.first
            when (val bundle = caModuleLaunchEvent.second) {
                is CABundle -> {
                    val date = bundle.date

                    val cam = CurrentAffairsStartBundleWrapper()
                    cam.startTab = 2
                    cam.shouldStartQuiz = true
                    cam.date = DateUtil.companion.parseDate(date, "yy-MM-dd")

                    // The event's first element must be a Context; any other value makes this cast
                    // throw and ends the loop.
                    CurrentAffairsActivity.start(launchContext as android.content.Context, cam)
                }
            }
        }
    }
}
