/*
 * Supplies a new MasterclassDashboardVMFactory on every call, so each ViewModel lookup receives
 * its own factory instance.
 */
package com.dornerio.tbapp.tb_super.postPurchase.dashboard

import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.masterclass.v2.viewModels.MasterclassDashboardVMFactory

internal object MasterclassVMFactoryProvider : kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = MasterclassDashboardVMFactory()
}
