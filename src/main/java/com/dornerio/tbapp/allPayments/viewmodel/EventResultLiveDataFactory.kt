/*
 * Each call returns a new MutableLiveData of Resource-wrapped RequestResult with no value yet; the
 * object itself serves as a zero-argument function.
 */
package com.dornerio.tbapp.allPayments.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dornerio.tbapp.network.RequestResult
import common.Resource

internal object EventResultLiveDataFactory : () -> MutableLiveData<Resource<RequestResult<Any>>> {
    override fun invoke(): MutableLiveData<Resource<RequestResult<Any>>> = MutableLiveData()

}
