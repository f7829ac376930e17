/*
 * Process-wide holder for the Application and one shared channel of pairs. init must run before
 * application is read. initQuabeNor sends each pair from a new coroutine on the Default
 * dispatcher. Because the channel has default capacity, each send waits until a receiver of
 * getChannel takes it. ChannelEvent wraps one value in one of seven subclasses.
 */
package quabenor

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object SuperModule {

    private val channel = Channel<Pair<Any, Any>>()

    fun getChannel(): Channel<Pair<Any, Any>> = channel

    lateinit var application: Application

    fun init(application: Application) {
        this.application = application
    }

    fun initQuabeNor(channelData: Pair<Any, Any>) {
        CoroutineScope(Dispatchers.Default).launch {
            SuperModule.getChannel().send(channelData)
        }
    }

    sealed class ChannelEvent(private val value: Any?) {
        fun getValue() = value

        class ChannelDataOne(data: Any) : ChannelEvent(data)
        class ChannelDataTwo(data: Any) : ChannelEvent(data)
        class ChannelDataThree(data: Any) : ChannelEvent(data)
        class ChannelDataFour(data: Any) : ChannelEvent(data)
        class ChannelDataFive(data: Any) : ChannelEvent(data)
        class ChannelDataSix(data: Any) : ChannelEvent(data)
        class ChannelDataSeven(data: Any) : ChannelEvent(data)
    }
}
