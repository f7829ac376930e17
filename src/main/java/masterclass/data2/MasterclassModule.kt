/*
 * Holds an app-wide Application set by init, which must run before application is read, plus a
 * rendezvous Channel.
 */
package masterclass.data2

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Singleton for the module that holds the application context.
 */
object MasterclassModule {
    lateinit var application: Application

    val TAG = "MasterclassModule"

    fun init(tbApplication: Application) {
        application = tbApplication
    }

    /**
     * Each send runs in a new unscoped IO coroutine and suspends until something receives it.
     */
    var _pairFlow = Channel<Pair<Any, Any>>()
        private set

    fun initMasterclassModule(pair: Pair<Any, Any>) {
        CoroutineScope(Dispatchers.IO).launch {
            _pairFlow.send(pair)
        }
    }

}
