/*
 * A zero-argument factory: every call returns a distinct MutableLiveData of RequestResult with no
 * initial value.
 */
package com.dornerio.tbapp.allPayments.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dornerio.tbapp.network.RequestResult

internal object RequestResultLiveDataFactoryD : () -> MutableLiveData<RequestResult<Any>> {
    override fun invoke(): MutableLiveData<RequestResult<Any>> = MutableLiveData()

}
