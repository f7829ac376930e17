/*
 * Each invoke returns a new MutableLiveData for Resource-wrapped
 * AllPaymentsViewModel.CardMetaState, which holds no value at first.
 */
package com.dornerio.tbapp.allPayments.viewmodel

import androidx.lifecycle.MutableLiveData
import common.Resource

internal object ViewStateLiveDataFactory : () -> MutableLiveData<Resource<AllPaymentsViewModel.CardMetaState>> {
    override fun invoke(): MutableLiveData<Resource<AllPaymentsViewModel.CardMetaState>> = MutableLiveData()

}
