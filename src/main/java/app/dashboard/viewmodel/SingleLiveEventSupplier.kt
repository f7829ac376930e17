/*
 * Returns a fresh SingleLiveEvent of request results on every invoke, separate from earlier ones.
 */
package app.dashboard.viewmodel

import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.util.SingleLiveEvent

object SingleLiveEventSupplier : Function0<SingleLiveEvent<RequestResult<Any>>> {
        override fun invoke(): SingleLiveEvent<RequestResult<Any>> = SingleLiveEvent()
    }
