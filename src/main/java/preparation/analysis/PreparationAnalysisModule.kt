/*
 * Passes untyped triples from any caller to whoever receives from the shared triples channel.
 * emitTriple sends each triple on a new main-dispatcher coroutine, and since the channel is
 * unbuffered, each send suspends until it is received.
 */
package preparation.analysis

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object PreparationAnalysisModule {
    private const val TAG = "PreparationAnalysisModule"

    var triples: Channel<Triple<Any?, Any?, Any?>> =
        Channel()
        private set

    fun emitTriple(triple: Triple<Any?, Any?, Any?>) {
        CoroutineScope(Dispatchers.Main).launch {
            triples.send(triple)
        }
    }

    enum class StartActivityTarget {
        START_EXPLORE_EXAMS_ACTIVITY,
        START_COURSE_PRACTICE_ACTIVITY,
        START_REATTEMPT_COURSE_PRACTICE_ACTIVITY,
        START_PASS_PRO_PURCHASE
    }
}
