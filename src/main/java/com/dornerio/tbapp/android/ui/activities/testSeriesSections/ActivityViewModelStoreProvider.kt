/*
 * Returns the host activity's ViewModelStore, so view models are shared with the activity; it
 * throws when the fragment is not attached.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.fragment.requireActivity().viewModelStore
    }
}
