package liveclass

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Holds the application and the channel that carries live class screen launch requests (a context
 * and the screen's params) to their collector.
 */
object LiveClassModule {

    lateinit var application: Application
    val tag = "LiveClassModule"

    /**
     * Unbuffered, so each request waits until the collector takes it.
     */
    val eventFlow = Channel<Pair<Any, Any>>()

    fun init(application: Application) {
        LiveClassModule.application = application
    }

    fun startWelriRaCatalogueScreen(request: Pair<Any, Any>) {
        CoroutineScope(Dispatchers.IO).launch {
            eventFlow.send(request)
        }
    }
}
