/*
 * Every invoke creates its own MutableLiveData of RequestResult, so holders of separate instances
 * are never updated together.
 */
package com.dornerio.tbapp.allPayments.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dornerio.tbapp.network.RequestResult

internal object RequestResultLiveDataFactoryAlt : () -> MutableLiveData<RequestResult<Any>> {
    override fun invoke(): MutableLiveData<RequestResult<Any>> = MutableLiveData<RequestResult<Any>>()
}
