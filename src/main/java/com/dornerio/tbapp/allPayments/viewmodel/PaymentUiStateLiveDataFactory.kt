/*
 * Each invoke returns a new MutableLiveData for Resource-wrapped
 * AllPaymentsViewModel.PaymentUIState, which stays empty until a value is set.
 */
package com.dornerio.tbapp.allPayments.viewmodel

import androidx.lifecycle.MutableLiveData
import common.Resource

internal object PaymentUiStateLiveDataFactory : () -> MutableLiveData<Resource<AllPaymentsViewModel.PaymentUIState>> {
    override fun invoke(): MutableLiveData<Resource<AllPaymentsViewModel.PaymentUIState>> = MutableLiveData()

}
