/*
 * Narrows an untyped provider to one returning ViewModelStoreOwner by casting each result; a
 * result of any other type makes invoke throw.
 */
package com.dornerio.tbapp.allPayments.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProviderWrapperA : () -> ViewModelStoreOwner {
    private val provider: () -> Any?

    constructor(provider: () -> Any?) {
        this.provider = provider
    }
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke() as ViewModelStoreOwner
    }
}
