/*
 * Holds process-wide state for the UI layer: the Application passed to init and three rendezvous
 * channels. The emit methods fill those channels from fire-and-forget main-thread coroutines, so
 * each send waits for a collector without blocking the caller.
 */
package app.baseui

import android.app.Application
import android.content.Context
import app.config.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object BaseUiModule {
    /**
     * Reading this before init runs throws, because a lateinit property has no default value.
     */
    lateinit var application: Application
    lateinit var localeManager: AppContainer
    val channel = Channel<Any?>()
    val channelSelect = Channel<Pair<Any?, Any?>?>()
    val logoutChannel: Channel<Any?> = Channel()

    fun init(application: Application) {
        AppPreferences.initInstance(application)
        this.application = application
    }

    fun emitChannelSelect(selectChannelData: Pair<Any?, Any?>) {
        CoroutineScope(Dispatchers.Main).launch {
            // Inside the coroutine scope, send the selectChannelData to the channel
            channelSelect.send(selectChannelData)
        }
    }

    fun emitLogout(contextStringPair: Context) {
        CoroutineScope(Dispatchers.Main).launch {
            logoutChannel.send(contextStringPair)
        }
    }


}
