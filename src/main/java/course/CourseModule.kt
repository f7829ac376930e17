package course

import android.app.Application
import kotlinx.coroutines.channels.Channel

/**
 * Holds the application and the channel that carries course resource launch requests (a context and
 * a resource model) to their handler.
 */
object CourseModule {

    lateinit var application: Application
    val tag = "CourseModule"

    /**
     * Unbuffered, so each request waits until the handler takes it.
     */
    val channel = Channel<Pair<Any, Any>>()

    fun init(application: Application) {
        CourseModule.application = application
    }
}
