/*
 * Builds a new EmiAccessSharedViewModel from the TestBookSelectFragment's resources on every call,
 * so the fragment must already be attached.
 */
package com.dornerio.tbapp.select.testbookSelect.views.fragments

import app.emi.access.EmiAccessSharedViewModel

/**
 * Creates an [EmiAccessSharedViewModel] from the resources of [TestBookSelectFragment].
 */
internal class LazyResourceHelper(private val fragment: TestBookSelectFragment) : () -> EmiAccessSharedViewModel {
    override fun invoke(): EmiAccessSharedViewModel {
        return EmiAccessSharedViewModel(
            fragment.resources
        )
    }
}
