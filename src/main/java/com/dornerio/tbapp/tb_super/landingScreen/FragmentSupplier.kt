/*
 * Exposes a fixed fragment as a () -> Fragment function that returns the same instance.
 */
package com.dornerio.tbapp.tb_super.landingScreen

import androidx.fragment.app.Fragment

class FragmentSupplier(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
