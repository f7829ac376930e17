package profile

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Holds the application and the channel that carries current-affairs launch requests (a context and
 * a bundle) to their handler.
 */
object ProfileModule {

    lateinit var application: Application
    val tag = "ProfileModule"

    /**
     * Unbuffered, so each request waits until the handler takes it.
     */
    val channel = Channel<Pair<Any, Any>>()

    fun init(application: Application) {
        ProfileModule.application = application
    }

    fun launch(launchRequest: Pair<Any, Any>) {
        CoroutineScope(Dispatchers.IO).launch {
            channel.send(launchRequest)
        }
    }
}
