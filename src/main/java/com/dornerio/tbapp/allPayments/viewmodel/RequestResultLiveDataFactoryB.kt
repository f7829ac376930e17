/*
 * Each call yields a new, value-less MutableLiveData for RequestResult of Any; observers see
 * nothing until a value is set.
 */
package com.dornerio.tbapp.allPayments.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dornerio.tbapp.network.RequestResult

internal object RequestResultLiveDataFactoryB : () -> MutableLiveData<RequestResult<Any>> {
    override fun invoke(): MutableLiveData<RequestResult<Any>> = MutableLiveData<RequestResult<Any>>()

}
