/*
 * Wraps a fragment in a no-argument function that returns it.
 */
package com.dornerio.tbapp.android.selvoLia.selectDashboard.fragment

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
