/*
 * Singleton creator that returns a new GoalSelectionSharedViewModel, built with no arguments, on
 * every invocation.
 */
package com.dornerio.tbapp.android.home.newDashboard

import com.dornerio.tbapp.base_tb_super.quataTec.GoalSelectionSharedViewModel

object GoalSelectionViewModelCreator : Function0<GoalSelectionSharedViewModel> {
    override operator fun invoke(): GoalSelectionSharedViewModel {
        return GoalSelectionSharedViewModel()
    }
}
