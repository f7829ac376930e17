/*
 * Returns the provider's current result cast to ViewModelStoreOwner; a null result or one of
 * another type throws on the cast.
 */
package com.dornerio.tbapp.select.assignmentModule

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val provider: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
