/*
 * Supplies a new, empty MutableLiveData for request results on each invoke call.
 */
package app.dashboard.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dornerio.tbapp.network.RequestResult

object RequestResultLiveDataProvider : Function0<MutableLiveData<RequestResult<Any>>> {
        override fun invoke() = MutableLiveData<RequestResult<Any>>()
    }
