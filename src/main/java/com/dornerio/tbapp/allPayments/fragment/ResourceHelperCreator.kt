/*
 * Builds an EmiAccessSharedViewModel from the fragment's resources, read at invoke time, so the
 * fragment must then be attached to a context.
 */
package com.dornerio.tbapp.allPayments.fragment

import app.emi.access.EmiAccessSharedViewModel

class ResourceHelperCreator(private val fragment: AllPaymentFragment) : () -> EmiAccessSharedViewModel {
    override fun invoke(): EmiAccessSharedViewModel {
        return  EmiAccessSharedViewModel(fragment.resources)
    }
}
