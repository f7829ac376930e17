/*
 * Returns the very fragment passed at construction on each call.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
