package feedback

import android.util.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

object FeedbackModule {
    const val moduleName = "FeedbackModule"

    // Rendezvous channel: each send waits until a receiver takes the pair.
    val channel: Channel<Pair<Any, Any>> = Channel()

    fun initFeedbackChannel(pair: Pair<Any, Any>) {
        // Each call starts its own coroutine, so a send can suspend until a receiver takes the
        // pair without blocking the caller.
        CoroutineScope(Dispatchers.Main).launch {
            channel.send(pair)
        }
    }
}
