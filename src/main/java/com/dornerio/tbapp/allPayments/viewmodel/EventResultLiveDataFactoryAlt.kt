/*
 * Every invoke yields a separate MutableLiveData for Resource-wrapped RequestResult, which holds
 * no value until one is set.
 */
package com.dornerio.tbapp.allPayments.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dornerio.tbapp.network.RequestResult
import common.Resource

internal object EventResultLiveDataFactoryAlt : () -> MutableLiveData<Resource<RequestResult<Any>>> {
    override fun invoke(): MutableLiveData<Resource<RequestResult<Any>>> = MutableLiveData()

}
