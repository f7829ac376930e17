/*
 * Process-wide holder of a rendezvous channel of untyped triples and of the Application reference.
 * publishTriple sends from a new main-dispatcher coroutine, so it returns at once while the send
 * waits for a receiver on getChannel. initialize must run before application is read.
 */
package exam.pages

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object ExamPagesModule {

    private const val MODULE_NAME = "ExamPagesModule"

    //singleton instance of channel
    private val channel: Channel<Triple<Any, Any, Any>> = Channel()

    enum class ZalteTiaDestination {
        START_ZALTETIA_FRAGMENT
    }
    fun getChannel(): Channel<Triple<Any, Any, Any>> {
        return channel
    }

    fun publishTriple(triple: Triple<Any, Any, Any>)
    {
        CoroutineScope(Dispatchers.Main).launch {
            getChannel().send(triple)
        }
    }

    lateinit var application: Application

    fun initialize(tbApplication: Application){
        application = tbApplication
    }
}
