/*
 * Wraps a producer block as a channel-backed flow that, once the inherited collection step
 * returns, requires the producer scope to be closed for sending and throws otherwise.
 */
package flow.callback

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

internal class CallbackFlowBuilder<T>(
    private val flowBlock: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowBuilder<T>(flowBlock, context, capacity, onBufferOverflow) {

    /**
     * Rebuilds with the same block and the new context, capacity and overflow policy, so copies
     * made with changed settings keep the closed-scope check in collectTo.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> = CallbackFlowBuilder(flowBlock, context, capacity, onBufferOverflow)

    override suspend fun collectTo(scope: ProducerScope<T>) {
        super.collectTo(scope)
        // error throws IllegalStateException, so a block that returns while the scope is still
        // open fails here instead of completing quietly.
        if (!scope.isClosedForSend) error("'awaitClose { yourCallbackOrListener.cancel() }' should " +
                "be used in the end of callbackFlow block.\n" +
                "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                "See callbackFlow API documentation for the details.")
    }
}
