/*
 * Builds a FragmentManagerViewModel around a new FragmentManagerRepo on each call, keeping no
 * state in the object.
 */
package com.dornerio.tbapp.android.home.newDashboard

import com.dornerio.tbapp.repo.repositories.fragmentManager.FragmentManagerRepo
import app.emi.access.FragmentManagerViewModel

object FragmentManagerViewModelCreator : () -> FragmentManagerViewModel {
    override fun invoke(): FragmentManagerViewModel {
        return FragmentManagerViewModel(FragmentManagerRepo())
    }
}
