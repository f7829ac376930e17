/*
 * Holds one shared rendezvous channel of pairs and an application reference that initialize must
 * set before anything reads it.
 */
package app.channels

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object SelectModule {
    val channelFlow = Channel<Pair<Any, Any>>()
    var initialized = false
    lateinit var application: Application

    /**
     * Initialize the SelectModule with the application.
     */
    fun initialize(application : Application){
        this.application = application
    }

    fun initSelectChannel(selectChannelData: Pair<Any, Any>) {
        // Each call starts its own Main-dispatcher coroutine, so the caller does not wait while
        // send suspends until a receiver takes the pair.
        CoroutineScope(Dispatchers.Main).launch {
            channelFlow.send(selectChannelData)
        }
    }
}
