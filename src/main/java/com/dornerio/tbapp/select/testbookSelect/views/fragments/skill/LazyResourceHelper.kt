package com.dornerio.tbapp.select.testbookSelect.views.fragments.skill

import app.emi.access.EmiAccessSharedViewModel

/**
 * Creates an [EmiAccessSharedViewModel] from the resources of [CalveDexFragment].
 */
internal class LazyResourceHelper(private val fragment: CalveDexFragment) : () -> EmiAccessSharedViewModel {
    /**
     * Reads resources on each call, so it must run only while the CalveDexFragment is
     * attached.
     */
    override fun invoke(): EmiAccessSharedViewModel {
        return EmiAccessSharedViewModel(
            fragment.resources
        )
    }
}
