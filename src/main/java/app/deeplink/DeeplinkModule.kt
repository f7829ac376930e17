/*
 * Exposes one shared unbuffered channel of untyped pairs for deeplink commands, which publish
 * feeds asynchronously.
 */
package app.deeplink

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Holds a global channel through which deeplink commands are sent.
 */

object DeeplinkModule {
    private val channel = Channel<Pair<Any, Any>>()

    fun getChannel(): Channel<Pair<Any, Any>> {
        return channel
    }

    fun publish(baseCourseModuleChannelData: Pair<Any, Any>) {
        // Each call starts its own IO coroutine, which stays suspended in send until a receiver
        // takes the pair.
        CoroutineScope(Dispatchers.IO).launch {
            getChannel().send(baseCourseModuleChannelData)
        }
    }
}
