/*
 * Invoking the object gives a new MutableLiveData of RequestResult, empty until a Success or Error
 * is set.
 */
package com.dornerio.tbapp.allPayments.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dornerio.tbapp.network.RequestResult

internal object RequestResultLiveDataFactoryC : () -> MutableLiveData<RequestResult<Any>> {
    override fun invoke(): MutableLiveData<RequestResult<Any>> = MutableLiveData()

}
