/*
 * Adapts a fixed fragment to a () -> Fragment, returning it unchanged.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.fragment.app.Fragment

class FragmentSupplier(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
