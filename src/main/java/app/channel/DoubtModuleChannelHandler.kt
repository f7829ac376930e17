/*
 * For each DoubtsBundle event on DoubtModule.events, opens the dashboard with a bundle naming the
 * bottom-navigation link it should handle; other payloads are ignored.
 */
package app.channel

import android.os.Bundle
import com.dornerio.tbapp.android.DashboardActivity
import com.dornerio.tbapp.models.bundles.activities.DoubtsBundle
import doubt.di.DoubtModule

internal object DoubtModuleChannelHandler {

    suspend fun handle() {
        for (doubtModuleEvent in DoubtModule.events) {
            val launchContext = doubtModuleEvent.first
            val data = doubtModuleEvent.second
            when (data) {
                is DoubtsBundle -> {
                    val bundle = Bundle()
                    bundle.putString("handle_bottom_navigation", "exampleapp://app.example/doubt")
                    // The first element must be a Context, or this cast throws.
                    DashboardActivity.start(launchContext as android.content.Context, bundle)
                }
            }
        }
    }
}
