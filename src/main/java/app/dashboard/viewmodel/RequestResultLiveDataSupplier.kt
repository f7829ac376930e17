/*
 * Each invoke returns a new MutableLiveData for request results, holding no initial value.
 */
package app.dashboard.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dornerio.tbapp.network.RequestResult

object RequestResultLiveDataSupplier : Function0<MutableLiveData<RequestResult<Any>>> {
        override fun invoke(): MutableLiveData<RequestResult<Any>> = MutableLiveData()
    }
