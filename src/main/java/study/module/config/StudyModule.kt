/*
 * Holds the Application, which init must set before it is read, and an unbuffered channel of
 * untyped pairs. initStudyChannel sends each pair from a new IO coroutine, so the caller never
 * waits for a receiver.
 */
package study.module.config

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object StudyModule {

    lateinit var application: Application
    val moduleName = "StudyModule"

    val caChannel = Channel<Pair<Any, Any>>()

    fun init(application: Application) {
        StudyModule.application = application
    }

    fun initStudyChannel(caChannelData: Pair<Any, Any>) {
        CoroutineScope(Dispatchers.IO).launch {
            caChannel.send(caChannelData)
        }
    }

}
