/*
 * Holds the Application and a rendezvous channel of scholarship pairs for the whole process. init
 * must run before application is read, and each send suspends until a receiver takes the pair.
 */
package scholarship

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object ScholarshipModule {

    lateinit var application: Application

    val channel = Channel<Pair<Any, Any>>()

    fun init(application: Application) {
        this.application = application
    }

    fun initScholarshipChannel(scholarshipChannelData : Pair<Any,Any>) {
        // Sending inside a new coroutine keeps callers from blocking while no receiver is waiting.
        CoroutineScope(Dispatchers.Main).launch {
            channel.send(scholarshipChannelData)
        }
    }

}
