/*
 * Returns the hosting activity's ViewModelStore on each call; requireActivity throws if the
 * fragment is detached.
 */
package com.dornerio.tbapp.tb_super.postPurchase.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
