/*
 * Usable as a zero-argument function, each call returns a new PaymentMedium MutableLiveData that
 * has no value yet.
 */
package com.dornerio.tbapp.allPayments.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dornerio.tbapp.models.payment.PaymentMedium

internal object PaymentMediumLiveDataFactory : () -> MutableLiveData<PaymentMedium> {
    override fun invoke(): MutableLiveData<PaymentMedium> = MutableLiveData()

}
