/*
 * Keeps the application set by initialize, and a channel that initTestChannel feeds with pairs
 * from background coroutines.
 */
package analytics.listener

import android.app.Application
import android.util.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object TestModule {

    lateinit var application: Application
    val moduleName = "TestModule"
    val testChannel: Channel<Pair<Any, Any>> = Channel()

    fun initialize(application: Application) {
        this.application = application
    }

    fun initTestChannel(testChannelData: Pair<Any, Any>) {
        // The channel is rendezvous, so send waits for a receiver; launching here spares the
        // caller that wait.
        CoroutineScope(Dispatchers.IO).launch {
            testChannel.send(testChannelData)
        }

    }
}
