/*
 * Adapts any owner-producing function into this class type, delegating each call to it unchanged.
 */
package com.dornerio.tbapp.tb_super.landingScreen

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke() = provider.invoke()
}
