/*
 * Keeps an app-wide Application reference and an unbuffered channel of triples that end in a
 * NotificationAction; dispatch sends each triple from its own IO coroutine, so callers never
 * suspend.
 */
package app.channel

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

/**
 * This is like a Facade for methods
 * related to the channel architecture
 */
object NotificationModule {

    lateinit var application: Application
    val channelName = "NotificationModule"
    val channel = Channel<Triple<Any?, Any?, NotificationAction>>()

    fun initialize(app: Application) {
        application = app
    }

    enum class NotificationAction {
        START_DEEPLINK_VIA_ROUTER_ACTIVITY
    }

    fun dispatch(channelData: Triple<Any?, Any?, NotificationAction>) {
        // The channel has no buffer, so each launched coroutine waits in send until some receiver
        // takes its triple.
        CoroutineScope(Dispatchers.IO).launch {
            channel.send(channelData)
        }
    }
}
