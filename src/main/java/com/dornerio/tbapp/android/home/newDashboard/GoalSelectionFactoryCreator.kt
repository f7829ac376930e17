/*
 * Builds a new ViewModelFactory on every call, pairing the GoalSelectionSharedViewModel class with
 * the singleton creator object for it.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.base_tb_super.quataTec.GoalSelectionSharedViewModel
import factory.ViewModelFactory

object GoalSelectionFactoryCreator : Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactory(GoalSelectionSharedViewModel::class, GoalSelectionViewModelCreator)
    }
}
