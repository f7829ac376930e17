/*
 * Returns the same fragment it was built with on every call, for APIs expecting a fragment
 * producer.
 */
package com.dornerio.tbapp.tb_super.postPurchase.dashboard

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
