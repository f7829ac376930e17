/*
 * Supplies CreationExtras from the given producer when one is passed, or else the host activity's
 * defaults, which throws if the fragment is not attached.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: this.fragment.requireActivity().defaultViewModelCreationExtras
    }
}
