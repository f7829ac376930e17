/*
 * Sends a pair of values into a shared rendezvous channel from a background coroutine, so the
 * caller does not wait for a receiver.
 */
package com.dornerio.tbapp.saved_module.saved_notes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object SavedModule {

    val savedChannel = Channel<Pair<Any, Any>>()

    fun initSavedChannel(savedChannelData: Pair<Any, Any>) {
        CoroutineScope(Dispatchers.IO).launch {
            savedChannel.send(savedChannelData)
        }
    }
}
