/*
 * Each call creates a new SelvoLiaDashboardViewModel and a new SelvoLiaDashboardRepo from the
 * dashboard fragment's resources, so the fragment must be attached when it is invoked.
 */
package com.dornerio.tbapp.android.selvoLia.selectDashboard.fragment

import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardViewModel
import app.selvolia.dashboard.SelvoLiaDashboardRepo

class SelvoLiaDashboardViewModelFactory(private val fragment: SelvoLiaSelectDashboardFragment) : Function0<com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardViewModel> {
    override fun invoke(): SelvoLiaDashboardViewModel {
        return SelvoLiaDashboardViewModel(fragment.resources, SelvoLiaDashboardRepo(fragment.resources))
    }
}
