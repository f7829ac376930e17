/*
 * Adapts a producer of ViewModelStoreOwner into a function type, calling it anew each time.
 */
package com.dornerio.tbapp.tb_super.landingScreenV2

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplierTwo(private val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer.invoke()
}
