/*
 * Each invoke creates a new, untyped MutableLiveData of Any with no initial value.
 */
package com.dornerio.tbapp.allPayments.viewmodel

import androidx.lifecycle.MutableLiveData

internal object ObjectLiveDataFactory : () -> MutableLiveData<Any> {
    override fun invoke(): MutableLiveData<Any> = MutableLiveData()

}
