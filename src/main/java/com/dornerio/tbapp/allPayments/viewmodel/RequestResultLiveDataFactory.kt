/*
 * Acts as a zero-argument function; each call returns a fresh MutableLiveData of RequestResult
 * with no value set.
 */
package com.dornerio.tbapp.allPayments.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dornerio.tbapp.network.RequestResult

internal object RequestResultLiveDataFactory : () -> MutableLiveData<RequestResult<Any>> {
    override fun invoke(): MutableLiveData<RequestResult<Any>> = MutableLiveData<RequestResult<Any>>()
}
