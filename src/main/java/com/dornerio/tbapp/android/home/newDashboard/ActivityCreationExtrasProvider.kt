/*
 * Returns the producer's CreationExtras when a producer was supplied; with a null producer it
 * falls back to the host activity's default extras.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // requireActivity throws if the fragment has no activity yet.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
