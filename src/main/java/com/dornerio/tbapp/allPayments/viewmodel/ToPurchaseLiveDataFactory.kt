/*
 * Each invoke returns a new MutableLiveData of ToPurchaseModel that has no value until one is set.
 */
package com.dornerio.tbapp.allPayments.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dornerio.tbapp.models.payment.ToPurchaseModel

internal object ToPurchaseLiveDataFactory : () -> MutableLiveData<ToPurchaseModel> {
    override fun invoke(): MutableLiveData<ToPurchaseModel> = MutableLiveData()

}
