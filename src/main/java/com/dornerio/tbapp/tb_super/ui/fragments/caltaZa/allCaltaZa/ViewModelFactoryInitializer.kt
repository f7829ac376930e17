/*
 * Supplies the Factory for the list fragment's viewModels call, passing ViewModelFactory the view
 * model class and a CaltaZaViewModelFactory that builds it.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa

import androidx.lifecycle.ViewModelProvider
import pelnolor.viewmodel.GoalAllCaltaZaListViewModel
import viewmodelfactory.ViewModelFactory

class ViewModelFactoryInitializer : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = ViewModelFactory(
        GoalAllCaltaZaListViewModel::class,
        CaltaZaViewModelFactory()
    )
}
