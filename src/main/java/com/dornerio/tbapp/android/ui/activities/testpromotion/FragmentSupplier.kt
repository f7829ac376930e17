/*
 * Exposes a single stored fragment as a no-argument function, returning the same instance on every
 * invoke.
 */
package com.dornerio.tbapp.android.ui.activities.testpromotion

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

public class FragmentSupplier(@JvmField val fragment: Fragment) :
    Lambda<Fragment>(0), Function0<Fragment> {
    public override fun invoke(): Fragment = fragment
}
