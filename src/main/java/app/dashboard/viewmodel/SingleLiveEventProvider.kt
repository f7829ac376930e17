/*
 * Each invoke creates a new SingleLiveEvent for request results, so no instance is shared.
 */
package app.dashboard.viewmodel

import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.util.SingleLiveEvent

object SingleLiveEventProvider : Function0<SingleLiveEvent<RequestResult<Any>>> {
        override fun invoke(): SingleLiveEvent<RequestResult<Any>> = SingleLiveEvent()
    }
