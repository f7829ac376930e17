/*
 * Broadcasts untyped pairs app-wide: publish emits from a new main-thread coroutine so callers
 * never suspend, and only current collectors receive values.
 */
package app.referral

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object ReferralEvents {

    var eventFlow = MutableSharedFlow<Pair<Any, Any>>()
        private set

    fun publish(pair: Pair<Any, Any>) {
        CoroutineScope(Dispatchers.Main).launch {
            eventFlow.emit(pair)
        }
    }
}
