/*
 * Supplies CreationExtras for a view model lookup: the given producer's result when a producer
 * exists, otherwise the hosting activity's default creation extras.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasProvider2(
    private val producer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return producer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
