/*
 * Every call creates a separate MutableLiveData for AllPaymentsViewModel.PaymentEvent, so each
 * holder gets its own event stream.
 */
package com.dornerio.tbapp.allPayments.viewmodel

import androidx.lifecycle.MutableLiveData

internal object UiEventLiveDataFactory : () -> MutableLiveData<AllPaymentsViewModel.PaymentEvent> {
        override fun invoke(): MutableLiveData<AllPaymentsViewModel.PaymentEvent> {
        return MutableLiveData<AllPaymentsViewModel.PaymentEvent>()
    }

}
