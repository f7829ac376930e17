package quabenor

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Holds the application and the channel that carries screen launch requests (a context and the
 * screen's data) to their router.
 */
object QuabeNorHolder {

    lateinit var application: Application

    /**
     * Unbuffered, so each request waits until the router takes it.
     */
    val channel = Channel<Pair<Any, Any>>()

    fun init(application: Application) {
        QuabeNorHolder.application = application
    }

    fun sendChannelData(channelData: Pair<Any, Any>) {
        CoroutineScope(Dispatchers.IO).launch {
            channel.send(channelData)
        }
    }
}
