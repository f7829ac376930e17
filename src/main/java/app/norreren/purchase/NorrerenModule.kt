/*
 * Passes a pair to whoever receives from `pairFlow`. Because the default channel is rendezvous,
 * each send waits on the main dispatcher until a receiver takes it.
 */
package app.norreren.purchase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object NorrerenModule {
    var pairFlow: Channel<Pair<Any, Any>> = Channel()

    fun initNorreRenModule(pair: Pair<Any, Any>) {
        CoroutineScope(Dispatchers.Main).launch {
            pairFlow.send(pair)
        }
    }
}
