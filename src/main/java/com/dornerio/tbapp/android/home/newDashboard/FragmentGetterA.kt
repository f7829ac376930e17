/*
 * Returns the fragment it was built with, unchanged, each time it is invoked.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.fragment.app.Fragment

class FragmentGetterA(val `$this_viewModels`: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return `$this_viewModels`
    }
}
