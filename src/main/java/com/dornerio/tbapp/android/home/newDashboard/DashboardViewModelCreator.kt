/*
 * Builds a new DashboardViewModel from a DashboardRepository fed with the fragment's resources and
 * the application held by LegacyModule.
 */
package com.dornerio.tbapp.android.home.newDashboard

import app.channel.LegacyModule
import com.dornerio.tbapp.repos.DashboardRepository
import app.dashboard.viewmodel.DashboardViewModel

class DashboardViewModelCreator(private val fragment: HomeFragment) : () -> DashboardViewModel {
    override fun invoke(): DashboardViewModel {
        // Reading fragment.resources needs an attached fragment, so call invoke only after
        // attachment.
        return DashboardViewModel(DashboardRepository(fragment.resources), LegacyModule.application)
    }
}
