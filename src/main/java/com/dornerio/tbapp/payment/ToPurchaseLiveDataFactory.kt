/*
 * Creates a new, empty MutableLiveData for a Resource of ToPurchaseModel on each invocation.
 */
package com.dornerio.tbapp.payment

import androidx.lifecycle.MutableLiveData
import com.dornerio.tbapp.models.payment.ToPurchaseModel
import resource.Resource

object ToPurchaseLiveDataFactory : () -> MutableLiveData<Resource<ToPurchaseModel>> {
    override fun invoke(): MutableLiveData<Resource<ToPurchaseModel>> = MutableLiveData()
}
