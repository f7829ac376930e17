/*
 * Hands each pair to a shared rendezvous channel from a new coroutine, so callers never wait for a
 * receiver to collect it.
 */
package app.basecourse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object BaseCourseModule {
    val channel = Channel<Pair<Any, Any>>()
    fun initBaseCourseModuleChannel(baseCourseModuleChannelData: Pair<Any, Any>) {
        CoroutineScope(Dispatchers.Default).launch {
            channel.send(baseCourseModuleChannelData)
        }
    }
}
