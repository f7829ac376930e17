/*
 * Wraps a fragment as a no-argument function that returns that same fragment on each call.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider2(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
