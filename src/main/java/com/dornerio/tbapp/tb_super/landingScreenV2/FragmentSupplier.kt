/*
 * Returns the Fragment captured at construction each time it is invoked.
 */
package com.dornerio.tbapp.tb_super.landingScreenV2

import androidx.fragment.app.Fragment

class FragmentSupplier(val fragment: Fragment)  : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
