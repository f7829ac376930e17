/*
 * Wraps a fragment as a no-argument function that always returns it.
 */
package com.dornerio.tbapp.tb_super.landingScreen

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
