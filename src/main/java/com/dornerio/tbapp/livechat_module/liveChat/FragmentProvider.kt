/*
 * Returns the same fragment captured at construction on every call.
 */
package com.dornerio.tbapp.livechat_module.liveChat

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
