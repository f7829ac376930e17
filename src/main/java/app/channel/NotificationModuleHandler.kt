/*
 * Opens the deeplink from a notification on top of the router screen. Items are triples of
 * context, payload and action. Only one action is handled, and it needs a
 * NotificationNavigationParams payload. A missing deeplink falls back to the home deeplink.
 */
package app.channel

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dornerio.tbapp.android.router.RouterActivity
import com.dornerio.tbapp.models.params.NotificationNavigationParams

suspend fun notificationModuleHandler() {
    for (options in NotificationModule.channel) {
        // Items without a Context are skipped.
        val context = options.first as? Context ?: continue
        val param = options.second
        when (options.third) {
            NotificationModule.NotificationAction.START_DEEPLINK_VIA_ROUTER_ACTIVITY -> {
                // A payload of the wrong type is skipped, and collection moves on to the next
                // event.
                if (param !is NotificationNavigationParams) continue
                param.deeplink.let {
                    // A null deeplink opens the home route instead.
                    val deeplink = it ?: "testbook://tbapp/home"
                    val action = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
                    // Starting from a context that may not be an Activity needs the new-task flag.
                    action.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    val originalIntent = Intent(context, RouterActivity::class.java)
                    originalIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // This replaces the component set by the constructor with explicit package and
                    // class names.
                    originalIntent.setClassName("com.dornerio.tbapp", "com.dornerio.tbapp.android.router.RouterActivity")
                    // The array builds a back stack: the router sits below and the deeplink view
                    // is placed on top of it.
                    context.startActivities(arrayOf(originalIntent, action))
                }
            }
            else -> {}
        }
    }
}
