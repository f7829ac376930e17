/*
 * Every invoke builds an independent MutableLiveData of PaymentMedium, so separate calls never
 * share one instance.
 */
package com.dornerio.tbapp.allPayments.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dornerio.tbapp.models.payment.PaymentMedium

internal object PaymentMediumLiveDataFactoryAlt : () -> MutableLiveData<PaymentMedium> {
    override fun invoke(): MutableLiveData<PaymentMedium> = MutableLiveData()

}
