/*
 * A process-wide shared flow of pairs, fed by launching main-thread coroutines.
 */
package app.solmeren

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object SolmeRenModule {
    /**
     * With no replay or buffer, emit suspends until every subscriber takes the value, and the
     * value is dropped when there are none.
     */
    private val solmeRenChannel = MutableSharedFlow<Pair<Any, Any>>(extraBufferCapacity = 0)
    fun getSolmeRenChannel() = solmeRenChannel
    fun initSolmeRenCourseModuleChannel(solmeRenModuleChannelData: Pair<Any, Any>) {
        CoroutineScope(Dispatchers.Main).launch {
            getSolmeRenChannel().emit(solmeRenModuleChannelData)
        }
    }
}
