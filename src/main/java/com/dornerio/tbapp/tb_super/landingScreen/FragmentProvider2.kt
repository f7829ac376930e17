/*
 * Wraps a fixed fragment as a producer that always returns it.
 */
package com.dornerio.tbapp.tb_super.landingScreen

import androidx.fragment.app.Fragment

class FragmentProvider2(private val fragment: Fragment) : () -> Fragment {

    override fun invoke() = fragment
}
