/*
 * Returns a newly constructed MasterclassDashboardVMFactory on every call, keeping no state
 * between calls.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.masterclass.v2.viewModels.MasterclassDashboardVMFactory

object MasterclassFactoryCreator : Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory {
        return MasterclassDashboardVMFactory()
    }
}
