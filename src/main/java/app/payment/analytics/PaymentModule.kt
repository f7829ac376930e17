package app.payment.analytics

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Holds the application and the channel that carries payment screen launch requests (a context and
 * the screen's params) to their handler.
 */
object PaymentModule {

    lateinit var application: Application

    /**
     * Unbuffered, so each request waits until the handler takes it.
     */
    val paymentChannel = Channel<Pair<Any, Any>>()

    fun emitPaymentChannelData(channelData: Pair<Any, Any>) {
        CoroutineScope(Dispatchers.IO).launch {
            paymentChannel.send(channelData)
        }
    }
}
