/*
 * Returns, on each call, the view model store of the fragment's host activity; requireActivity
 * throws if the fragment is not attached.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreGetter(val `$this_activityViewModels`: Fragment) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        val viewModelStore = `$this_activityViewModels`.requireActivity().viewModelStore
        return viewModelStore
    }
}
