package app.ui.dimens

import android.app.Application
import kotlinx.coroutines.channels.Channel

/**
 * Holds the application and the channel that carries utility screen launch requests (a context and
 * a bundle) to their handler.
 */
object ScreenModule {

    lateinit var application: Application
    val tag = "ScreenModule"

    /**
     * Unbuffered, so each request waits until the handler takes it.
     */
    val channel = Channel<Pair<Any, Any>>()

    fun init(application: Application) {
        ScreenModule.application = application
    }
}
